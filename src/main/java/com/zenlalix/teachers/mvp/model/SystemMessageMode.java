package com.zenlalix.teachers.mvp.model;

import java.util.List;

// A page of system messages; type "空间" messages carry a dynamic id in messageId.
public class SystemMessageMode {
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
        private String messageId;
        private String type;
        private String message;
        private String messageTime;

        public String getMessageId() {
            return messageId;
        }

        public String getType() {
            return type;
        }

        public String getMessage() {
            return message;
        }

        public String getMessageTime() {
            return messageTime;
        }
    }
}
