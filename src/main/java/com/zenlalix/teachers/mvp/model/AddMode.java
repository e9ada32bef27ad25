package com.zenlalix.teachers.mvp.model;

// A user found by the id a QR code holds (getQcodeByMessage); qcode is the IM id.
public class AddMode {
    private String qcode;
    private String userName;

    public String getQcode() {
        return qcode;
    }
}
