package com.telbelio.mvplibrary.retrofit;

/**
 * The server's envelope: code 200 is success, message tells why not, content is the answer.
 */
public class BasicResponse<T> {
    private int code;
    private String message;
    private T content;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getContent() {
        return content;
    }
}
