// Stand-in for the app-update library's settings: keeps the forced-upgrade flag the app sets.
package com.azhon.appupdate.config;

public class UpdateConfiguration {
    private boolean forcedUpgrade;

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
        forcedUpgrade = v;
        return this;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }
}
