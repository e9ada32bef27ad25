/*
 * A page of homework entries on top of PageMode's paging. Each entry carries class name, subject,
 * content and publish date as strings, read through getters only.
 */
package com.zenlalix.teachers.mvp.model;

// A page of the teacher's homework (classhomework/listHomework).
public class HomeWorkMode extends PageMode<HomeWorkMode.ResultBean> {
    public static class ResultBean {
        private String className;
        private String subject;
        private String content;
        private String publishDate;

        public String getClassName() {
            return className;
        }

        public String getSubject() {
            return subject;
        }

        public String getContent() {
            return content;
        }

        public String getPublishDate() {
            return publishDate;
        }
    }
}
