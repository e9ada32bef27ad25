/*
 * Holds the teacher's profile: name, exueCode, image, phone, regions and the list of classes
 * taught. Each class has an id, name, course and school name. The outer class and the nested class
 * bean both implement Serializable, so the whole object, with its list of classes, can go into a
 * bundle.
 */
package com.zenlalix.teachers.mvp.model;

import java.io.Serializable;
import java.util.List;

// The teacher's home page (myOwner/teacherHomePage); passed in bundles, hence Serializable.
public class TeacherinfoMode implements Serializable {
    private String userName;
    private String exueCode;
    private String image;
    private String phone;
    private String regions;
    private List<ClassBaseInfoBean> classBaseInfo;

    public String getUserName() {
        return userName;
    }

    public String getExueCode() {
        return exueCode;
    }

    public String getImage() {
        return image;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegions() {
        return regions;
    }

    /**
     * Returns the list itself rather than a copy, so changing the returned list changes this
     * object.
     */
    public List<ClassBaseInfoBean> getClassBaseInfo() {
        return classBaseInfo;
    }

    public static class ClassBaseInfoBean implements Serializable {
        /**
         * Public and writable, unlike the getter-only fields, so a screen can mark a class as
         * picked; it starts as false.
         */
        public boolean isSelect;
        private String classId;
        private String className;
        private String course;
        private String schoolName;

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getCourse() {
            return course;
        }

        public String getSchoolName() {
            return schoolName;
        }
    }
}
