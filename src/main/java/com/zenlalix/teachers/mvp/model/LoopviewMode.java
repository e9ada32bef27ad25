package com.zenlalix.teachers.mvp.model;

// One entry of the wheel picker: shown content and an optional id.
public class LoopviewMode {
    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
