package com.telbelio.mvplibrary.base;

/**
 * What a presenter's ResponseObserver tells its view around each request.
 */
public interface BaseView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showError(int code, String msg) {
    }
}
