/*
 * One page of class notices: the paging comes from PageMode, and each ResultBean is one notice. A
 * notice carries its id, class, teacher, content, link and publish time, plus read and unread
 * counts. The fields are private and have getters only, with no setters.
 */
package com.zenlalix.teachers.mvp.model;

// A page of class notices (classNotice/getClassNoticeTableData).
public class ClassNoticeMode extends PageMode<ClassNoticeMode.ResultBean> {
    public static class ResultBean {
        private String noticeId;
        private String className;
        private String teacherNickName;
        /**
         * These counts are Integer rather than int, so a missing count stays null, and unboxing a
         * null into an int throws NullPointerException.
         */
        private Integer unReadNum;
        private Integer readNum;
        private String content;
        private String accessUrl;
        private String publishTime;

        public String getNoticeId() {
            return noticeId;
        }

        public String getClassName() {
            return className;
        }

        public String getTeacherNickName() {
            return teacherNickName;
        }

        public Integer getUnReadNum() {
            return unReadNum;
        }

        public Integer getReadNum() {
            return readNum;
        }

        public String getContent() {
            return content;
        }

        public String getAccessUrl() {
            return accessUrl;
        }

        public String getPublishTime() {
            return publishTime;
        }
    }
}
