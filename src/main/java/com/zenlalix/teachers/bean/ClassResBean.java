/*
 * Holds nothing itself; its nested ClassBean carries the class id, student id and class name of
 * one entry.
 */
package com.zenlalix.teachers.bean;

// Classes a dynamic is published to (classResDtos of publishDynamic).
public class ClassResBean {

    /**
     * Only setters exist, so nothing shown here reads these fields back.
     */
    public static class ClassBean {
        private String classId;
        private String studentId;
        private String className;

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public void setClassName(String className) {
            this.className = className;
        }
    }
}
