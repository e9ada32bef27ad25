/*
 * Shows the page given by the "title" and "url" intent extras in a WebView with JavaScript and DOM
 * storage on and caching off. onPageFinished stores the last finished URL in nextUrl, and the
 * title bar's left button uses it. The button finishes the screen while nothing has finished
 * loading or the last page is the starting URL; otherwise it steps the WebView back one page.
 */
package com.zenlalix.teachers.ui.activity;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hjq.bar.OnTitleBarListener;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.databinding.ActivityWebviewBinding;
import com.zenlalix.teachers.mvp.presenter.BasePresenter;

public class WebviewActivity extends BaseMvpActivity<BasePresenter, ActivityWebviewBinding> {

    /**
     * nextUrl stays null until the first page finishes loading.
     */
    String title,weburl,nextUrl;
    @Override
    public void initComponent() {
        title = getIntent().getStringExtra("title");
        weburl = getIntent().getStringExtra("url");
        // initSet runs before loadUrl so its settings apply to the first load; the WebViewClient
        // it installs is replaced by the one set later in this method.
        initSet();

        if (title!=null){
            titleBar.setTitle(title);
        }
        if (weburl!=null){
            mBind.mWebview.loadUrl(weburl);
        }
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The check compares with the exact starting string, so a redirect that changes
                // the URL makes the button go back instead of closing.
                if (nextUrl == null || nextUrl.equals(weburl)){
                    finish();
                }else {
                    mBind.mWebview.goBack();
                }
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        // Any WebViewClient keeps link navigation inside this WebView; this one also records each
        // finished URL.
        mBind.mWebview.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                nextUrl = url;
            }
        });

    }

    private void initSet() {
        WebSettings webSettings =  mBind.mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        // NARROW_COLUMNS is overwritten at the end of this method: TEXT_AUTOSIZING on KitKat and
        // later, NORMAL before it.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        //缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //不支持缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBlockNetworkLoads(false);
        //设置可以访问文件
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDisplayZoomControls(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // MIXED_CONTENT_ALWAYS_ALLOW lets an HTTPS page load HTTP content; this setting exists
            // only from Lollipop, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        //不显示横向的滚动条
        mBind.mWebview.setHorizontalScrollBarEnabled(false);
        //不显示竖向的滚动条
        mBind.mWebview.setVerticalScrollBarEnabled(false);

        // initComponent installs its own client after initSet returns, and that later one is the
        // client in effect.
        mBind.mWebview.setWebViewClient(new WebViewClient());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }
}
