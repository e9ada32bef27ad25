/*
 * Builds each screen as a vertical LinearLayout, with a TitleBar on top when isVisibleTitle allows
 * it and the subclass's data-bound layout filling the rest. onCreate inflates the layout, sets the
 * content, makes the presenter from the first type argument and only then calls initComponent, so
 * mBind and mPresenter are ready there.
 */
package com.telbelio.mvplibrary.base;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;


/**
 * An activity with a data-bound layout under an optional title bar, and a presenter made from its first type argument.
 */
public abstract class BaseMvpActivity<P extends BasePresenter, B extends ViewDataBinding> extends BaseActivity {
    protected P mPresenter;
    protected B mBind;
    protected TitleBar titleBar;
    /** The navigation bar style a screen asks for. */
    protected int NavigationbarColor;
    private long lastBack;

    protected abstract int getLayoutId();

    protected abstract void initComponent();

    protected boolean isVisibleTitle() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBar(this);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(android.view.View v) {
                // The bar's left button acts like the back key.
                onBackPressed();
            }

            @Override
            public void onTitleClick(android.view.View v) {
            }

            @Override
            public void onRightClick(android.view.View v) {
            }
        });
        // The bar is always built and given a listener, but it is added to the layout only when
        // isVisibleTitle returns true.
        if (isVisibleTitle()) {
            root.addView(titleBar);
        }
        // Not attached at inflation; it is added next with both sizes -1, which is MATCH_PARENT.
        mBind = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), root, false);
        root.addView(mBind.getRoot(), new LinearLayout.LayoutParams(-1, -1));
        setContentView(root);
        // Null when the presenter class cannot be instantiated, such as an abstract one, so
        // onDestroy checks before detaching.
        mPresenter = BaseMvpFragment.createPresenter(getClass(), this);
        initComponent();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    protected void toastShow(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** A failed request's message, for the screens that are its presenter's view. */
    public void showError(int code, String msg) {
        toastShow(msg);
    }

    protected void exit() {
        // A second call within 2000 ms finishes the activity. With calls at t and t+1500 it
        // finishes; with t+2500 it only shows the toast again and restarts the window.
        if (System.currentTimeMillis() - lastBack > 2000) {
            lastBack = System.currentTimeMillis();
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
    }
}
