// Stand-in for the app-update library's settings (its dialogs and notification are the device's part).
package com.azhon.appupdate.config;

public class UpdateConfiguration {
    public UpdateConfiguration setEnableLog(boolean v) {
        return this;
    }

    public UpdateConfiguration setJumpInstallPage(boolean v) {
        return this;
    }

    public UpdateConfiguration setDialogButtonTextColor(int v) {
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean v) {
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean v) {
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean v) {
        return this;
    }
}
