// Stand-in for the app-update library's settings: keeps what the app sets.
package com.azhon.appupdate.config;

public class UpdateConfiguration {
    private boolean enableLog, jumpInstallPage, showNotification, showBgdToast, forcedUpgrade;
    private int dialogButtonTextColor;

    public UpdateConfiguration setEnableLog(boolean v) {
        enableLog = v;
        return this;
    }

    public UpdateConfiguration setJumpInstallPage(boolean v) {
        jumpInstallPage = v;
        return this;
    }

    public UpdateConfiguration setDialogButtonTextColor(int v) {
        dialogButtonTextColor = v;
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean v) {
        showNotification = v;
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean v) {
        showBgdToast = v;
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean v) {
        forcedUpgrade = v;
        return this;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }
}
