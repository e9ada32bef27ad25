package com.telbelio.mvplibrary.retrofit.exception;

/**
 * A server answer whose code is not 200.
 */
public class ApiException extends RuntimeException {
    public ApiException(int code, String message) {
        super(message);
    }
}
