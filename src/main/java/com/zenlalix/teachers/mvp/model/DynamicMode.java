/*
 * Holds one page of information items and its paging counts. An outer object carries the totals
 * and the page number. A nested ListBean holds each item's subject, publisher, content, dates,
 * links and like state. Both classes implement Serializable, so a page can go into a Bundle or
 * Intent. Serializing the outer list needs its element type to be Serializable as well.
 */
package com.zenlalix.teachers.mvp.model;

import java.io.Serializable;
import java.util.List;

public class DynamicMode implements Serializable {

    /**
     * Total item count. Like the other int fields, it stays 0 when the data does not set it.
     */
    private int totalNum;
    /**
     * Number of pages, as supplied; nothing here derives it from totalNum.
     */
    private int totalPage;
    /**
     * The page number this object holds.
     */
    private int pageNum;
    /**
     * Items on this page; null until set.
     */
    private List<ListBean> list;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Returns the stored list reference itself, so changes to it show up in this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One information item. Its Serializable marker is what lets the outer page serialize with its
     * list.
     */
    public static class ListBean implements Serializable{

        private String informationId;
        private String informationSubject;
        private String informationPublisherId;
        private String informationPublisherName;

        /**
         * Publish status as a raw int; no codes are defined for it here.
         */
        private int publishStatus;
        private int readVolume;
        /**
         * Content as received. removeHtmlInformationContent holds a second form of the same text.
         */
        private String informationContent;
        private String createDate;
        private String publishDate;
        private String accessUrl;
        /**
         * Typed as Object, so it holds whatever the parser produces; callers must check the type
         * before casting.
         */
        private Object publishRegion;
        /**
         * Also an Object, not an int like readVolume, so it needs the same type check before use.
         */
        private Object likeVolume;
        /**
         * Whether the item is liked. It is false when it is never set.
         */
        private boolean likeStatus;
        /**
         * A second link kept beside accessUrl; this class does not choose between the two.
         */
        private String clientAccessUrl;
        private String removeHtmlInformationContent;

        public String getRemoveHtmlInformationContent() {
            return removeHtmlInformationContent;
        }

        public void setRemoveHtmlInformationContent(String removeHtmlInformationContent) {
            this.removeHtmlInformationContent = removeHtmlInformationContent;
        }

        public String getClientAccessUrl() {
            return clientAccessUrl;
        }

        public void setClientAccessUrl(String clientAccessUrl) {
            this.clientAccessUrl = clientAccessUrl;
        }

        public String getInformationId() {
            return informationId;
        }

        public void setInformationId(String informationId) {
            this.informationId = informationId;
        }

        public String getInformationSubject() {
            return informationSubject;
        }

        public void setInformationSubject(String informationSubject) {
            this.informationSubject = informationSubject;
        }

        public String getInformationPublisherId() {
            return informationPublisherId;
        }

        public void setInformationPublisherId(String informationPublisherId) {
            this.informationPublisherId = informationPublisherId;
        }

        public String getInformationPublisherName() {
            return informationPublisherName;
        }

        public void setInformationPublisherName(String informationPublisherName) {
            this.informationPublisherName = informationPublisherName;
        }

        public int getPublishStatus() {
            return publishStatus;
        }

        public void setPublishStatus(int publishStatus) {
            this.publishStatus = publishStatus;
        }

        public int getReadVolume() {
            return readVolume;
        }

        public void setReadVolume(int readVolume) {
            this.readVolume = readVolume;
        }

        public String getInformationContent() {
            return informationContent;
        }

        public void setInformationContent(String informationContent) {
            this.informationContent = informationContent;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public String getAccessUrl() {
            return accessUrl;
        }

        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }

        public Object getPublishRegion() {
            return publishRegion;
        }

        public void setPublishRegion(Object publishRegion) {
            this.publishRegion = publishRegion;
        }

        public Object getLikeVolume() {
            return likeVolume;
        }

        public void setLikeVolume(Object likeVolume) {
            this.likeVolume = likeVolume;
        }

        public boolean isLikeStatus() {
            return likeStatus;
        }

        public void setLikeStatus(boolean likeStatus) {
            this.likeStatus = likeStatus;
        }
    }
}
