package com.zenlalix.teachers.mvp.model;

import java.util.List;

// A page of class notices (classNotice/getClassNoticeTableData).
public class ClassNoticeMode {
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
        private String noticeId;
        private String className;
        private String teacherNickName;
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
