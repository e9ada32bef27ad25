/*
 * Plain read-only holder for a version-check reply: no field has a setter, so values come only
 * from whatever builds the object, and callers read them through the getters.
 */
package com.zenlalix.teachers.mvp.model;

// Version check answer; forceUpdate "0" means no update (message says why).
public class VersionMode {
    /**
     * A String rather than a boolean or int, so callers test it with string equality, for example
     * "0".equals(...).
     */
    private String forceUpdate;
    private String message;
    private int versionCode;
    private String versionName;
    private String updateUrl;
    private String updateContent;

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getMessage() {
        return message;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getUpdateContent() {
        return updateContent;
    }
}
