package com.zenlalix.teachers.mvp.model;

import java.util.List;

// A page of results with the page count, as the paged lists answer.
public class PageMode<R> {
    private PageMapBean pageMap;
    private List<R> result;

    public PageMapBean getPageMap() {
        return pageMap;
    }

    public List<R> getResult() {
        return result;
    }

    public static class PageMapBean {
        private int totalPage;

        public int getTotalPage() {
            return totalPage;
        }
    }
}
