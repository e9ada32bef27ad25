package com.zenlalix.teachers.mvp.model;

import java.io.Serializable;

// A class the user may publish to (userDynamic/getChildrenClassList); isSelect true means not chosen.
public class RelaseClassMode implements Serializable {
    public boolean isSelect = true;
    private String classId;
    private String className;
    private String studentId;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public String getStudentId() {
        return studentId;
    }
}
