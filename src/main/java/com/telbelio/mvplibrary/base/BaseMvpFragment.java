package com.telbelio.mvplibrary.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A fragment with a data-bound layout and a presenter made from its first type argument.
 */
public abstract class BaseMvpFragment<P extends BasePresenter, B extends ViewDataBinding> extends Fragment {
    protected P mPresenter;
    protected B mBind;
    protected Context mContext;
    protected Activity mActivity;

    protected abstract int getLayoutId();

    protected abstract void initComponent();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        mContext = mActivity;
        mBind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mPresenter = createPresenter(getClass(), this);
        initComponent();
        return mBind.getRoot();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    protected void toastShow(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /** A failed request's message, for the screens that are its presenter's view. */
    public void showError(int code, String msg) {
        toastShow(msg);
    }

    /**
     * Makes the presenter named by the first type argument and attaches the view; none for an abstract one.
     */
    @SuppressWarnings("unchecked")
    static <P extends BasePresenter> P createPresenter(Class<?> type, Object view) {
        while (!(type.getGenericSuperclass() instanceof ParameterizedType)) {
            type = type.getSuperclass();
        }
        Type argument = ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            P presenter = (P) ((Class<?>) argument).newInstance();
            if (view instanceof BaseView) {
                presenter.attachView((BaseView) view);
            }
            return presenter;
        } catch (Exception e) {
            return null;
        }
    }
}
