package com.zenlalix.teachers.mvp.model;

import java.util.List;

// A page of the teacher's homework (classhomework/listHomework).
public class HomeWorkMode {
    private PageMapBean pageMap;
    private List<ResultBean> result;

    public PageMapBean getPageMap() {
        return pageMap;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class PageMapBean {
        private int totalPage;

        public int getTotalPage() {
            return totalPage;
        }
    }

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
