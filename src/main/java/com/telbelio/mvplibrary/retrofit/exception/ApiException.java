package com.telbelio.mvplibrary.retrofit.exception;

/**
 * A server answer whose code is not 200.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
