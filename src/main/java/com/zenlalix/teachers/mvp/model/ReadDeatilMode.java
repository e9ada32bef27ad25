/*
 * Holds two lists for one notice: parents who read it and parents who did not. Both lists share
 * one entry shape of parent name, student name, relation, phone and image.
 */
package com.zenlalix.teachers.mvp.model;

import java.util.List;

// Who read a class notice and who did not (classNotice/readDetail).
public class ReadDeatilMode {
    private List<ReadBean> read;
    private List<NoReadBean> noRead;

    public List<ReadBean> getRead() {
        return read;
    }

    public List<NoReadBean> getNoRead() {
        return noRead;
    }

    public static class ReadBean {
        private String parentName;
        private String studentName;
        private String relation;
        private String phone;
        private String image;

        public String getParentName() {
            return parentName;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getRelation() {
            return relation;
        }

        public String getPhone() {
            return phone;
        }

        public String getImage() {
            return image;
        }
    }

    /**
     * An empty subtype, so any field added to ReadBean appears in both lists.
     */
    public static class NoReadBean extends ReadBean {
    }
}
