/*
 * Holds three unread counts: class notices, school notices and system messages. Each is an int
 * that stays 0 until set.
 */
package com.zenlalix.teachers.mvp.model;

public class MessageNumberMode {

    private int classNotice;
    private int schoolNotice;
    private int sys;

    public int getClassNotice() {
        return classNotice;
    }

    public void setClassNotice(int classNotice) {
        this.classNotice = classNotice;
    }

    public int getSys() {
        return sys;
    }

    public void setSys(int sys) {
        this.sys = sys;
    }

    public int getSchoolNotice() {
        return schoolNotice;
    }

    public void setSchoolNotice(int schoolNotice) {
        this.schoolNotice = schoolNotice;
    }
}
