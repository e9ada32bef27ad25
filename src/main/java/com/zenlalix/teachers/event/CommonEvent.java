package com.zenlalix.teachers.event;

/**
 * EventBus message: type 1 carries a new user name in content, type 2 closes the home screen on logout.
 */
public class CommonEvent {
    public int type;
    public String content;

    public CommonEvent(int type, String content) {
        this.type = type;
        this.content = content;
    }
}
