/*
 * Mutable holder of the four share values, each null until its setter runs. Being Serializable
 * lets the whole object go into a Bundle or Intent extra as one value, so a screen can pass what
 * to share to another without splitting it into separate extras.
 */
package com.zenlalix.teachers.mvp.model;

import java.io.Serializable;

// What a web page shares: title, text, picture and link; passed in bundles.
public class WxshareMode implements Serializable {
    private String title;
    private String content;
    private String picture;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
