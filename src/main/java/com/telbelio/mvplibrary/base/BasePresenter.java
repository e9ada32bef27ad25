package com.telbelio.mvplibrary.base;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view while it is attached and the requests it started, which end with it.
 */
public class BasePresenter<V extends BaseView> {
    protected V mView;
    protected Map<String, Object> dataMap;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        compositeDisposable.clear();
    }

    public void addCompositeDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }
}
