/*
 * Read-only holder for token, scode, userSign, userId and schoolId. It has no setters, and
 * implementing Serializable lets it be stored whole.
 */
package com.zenlalix.teachers.mvp.model;

import java.io.Serializable;

// Sign-in answer; kept whole under Constant.LOGININFO, hence Serializable.
public class LoginMode implements Serializable {
    private String token;
    private String scode;
    private String userSign;
    private String userId;
    private String schoolId;

    public String getToken() {
        return token;
    }

    public String getScode() {
        return scode;
    }

    public String getUserSign() {
        return userSign;
    }

    public String getUserId() {
        return userId;
    }

    public String getSchoolId() {
        return schoolId;
    }
}
