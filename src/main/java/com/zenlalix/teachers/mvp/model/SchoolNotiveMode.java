/*
 * A page of school notices that carries its own totalPage and list instead of using PageMode. Each
 * notice has a subject, removeHtmlNoticeContent, school name, publish date and two links,
 * accessUrl and clientAccessUrl.
 */
package com.zenlalix.teachers.mvp.model;

import java.util.List;

// A page of school notices (schoolNotice/querySchoolNoticePage).
public class SchoolNotiveMode {
    /**
     * An int, so it reads 0 when never set, rather than null.
     */
    private int totalPage;
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String noticeSubject;
        private String removeHtmlNoticeContent;
        private String schoolName;
        private String accessUrl;
        private String clientAccessUrl;
        private String publishDate;

        public String getNoticeSubject() {
            return noticeSubject;
        }

        public String getRemoveHtmlNoticeContent() {
            return removeHtmlNoticeContent;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getAccessUrl() {
            return accessUrl;
        }

        public String getClientAccessUrl() {
            return clientAccessUrl;
        }

        public String getPublishDate() {
            return publishDate;
        }
    }
}
