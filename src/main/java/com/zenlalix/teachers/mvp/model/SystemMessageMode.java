package com.zenlalix.teachers.mvp.model;

// A page of system messages; type "空间" messages carry a dynamic id in messageId.
public class SystemMessageMode extends PageMode<SystemMessageMode.ResultBean> {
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
