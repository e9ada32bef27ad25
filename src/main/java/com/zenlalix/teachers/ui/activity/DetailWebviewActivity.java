/*
 * Shows a web page in a WebView and, when share data comes with the launching intent, offers a
 * popup of share actions from the title bar's right button. initComponent reads the intent extras,
 * merges the two possible share payloads into wxshareMode, sets up the WebView and wires the title
 * bar. A right click builds a fresh TakePhotoPopWin through showPopFormBottom. The popup's buttons
 * report back to onClickListener, which reads wxshareMode and url and dismisses the popup held in
 * takePhotoPopWin.
 */
package com.zenlalix.teachers.ui.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.hjq.bar.OnTitleBarListener;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.databinding.ActivityDynamincDetailBinding;
import com.zenlalix.teachers.im.contact.AddressBookActivity;
import com.zenlalix.teachers.mvp.contract.DynamincDetailContract;
import com.zenlalix.teachers.mvp.model.WxshareMode;
import com.zenlalix.teachers.mvp.presenter.DynamincDetailPresenter;
import com.zenlalix.teachers.ui.pop.TakePhotoPopWin;
import com.zenlalix.teachers.utils.HtmlUtils;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxClipboardTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.qcloud.tim.uikit.modules.message.ShareMode;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class DetailWebviewActivity extends BaseMvpActivity<DynamincDetailPresenter, ActivityDynamincDetailBinding> implements DynamincDetailContract.View {
    /**
     * Page to load and to copy. It comes from the "url" extra, or is replaced by the ShareMode
     * link when only that payload is given.
     */
    String url;
    ShareMode shareMode;
    TakePhotoPopWin takePhotoPopWin;
    /**
     * Share payload used by every popup action; when it is null the right button stays hidden and
     * onClick does nothing.
     */
    WxshareMode wxshareMode;

    @Override
    public void initComponent() {
        titleBar.setRightIcon(getResources().getDrawable(R.mipmap.icon_right_group));
        url = getIntent().getStringExtra("url");
        wxshareMode = (WxshareMode) getIntent().getSerializableExtra("share");
        shareMode = (ShareMode)getIntent().getSerializableExtra("shareMode");
        // A ShareMode is converted only when no WxshareMode came with the intent, so the "share"
        // extra wins when both are present; the ShareMode link also becomes the page URL.
        if(shareMode!= null && wxshareMode == null){
            wxshareMode = new WxshareMode();
            wxshareMode.setContent(shareMode.getDesc());
            wxshareMode.setTitle(shareMode.getText());
            wxshareMode.setPicture(shareMode.getIcon());
            wxshareMode.setUrl(shareMode.getLink());
            url = shareMode.getLink();
        }
        // The share button is shown only when some share data exists, so the popup cannot be
        // opened without it.
        if(wxshareMode != null){
            titleBar.getRightView().setVisibility(View.VISIBLE);
        }else{
            titleBar.getRightView().setVisibility(View.GONE);
        }
        if (url!= null)
        mBind.mWebview.loadUrl(url);
        Log.d("null", "URL------------- " + url);
        mBind.mWebview.getSettings().setJavaScriptEnabled(true);
        // setMixedContentMode exists only from API 21, hence the version check; compatibility mode
        // lets an HTTPS page load some HTTP content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBind.mWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mBind.mWebview.setWebChromeClient(new WebChromeClient() {
        });
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                showPopFormBottom(v);
            }
        });

    }

    public void showPopFormBottom(View v) {
        // A new popup is built on each click and kept in the field, so the click listener and the
        // share callbacks can dismiss the one that is showing.
        takePhotoPopWin = new TakePhotoPopWin(this, onClickListener);
        takePhotoPopWin.showAtLocation((View) findViewById(R.id.main_view), Gravity.CENTER, 0, 0);

    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        // Closes the popup with a toast once a share succeeds or fails; start and cancel leave the
        // popup open.
        private UMShareListener umShareListener = new UMShareListener() {
            @Override
            //开始分享
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            //分享成功
            public void onResult(SHARE_MEDIA platform) {
                RxToast.showToast("分享成功");
                takePhotoPopWin.dismiss();
            }

            @Override
            //分享失败
            public void onError(SHARE_MEDIA platform, Throwable t) {
                RxToast.showToast("分享失败");
                takePhotoPopWin.dismiss();
            }

            @Override
            //分享取消
            public void onCancel(SHARE_MEDIA platform) {
            }
        };

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {
            // The web card is rebuilt from wxshareMode on every click, before the pressed button
            // is checked, and its description has HTML tags stripped by HtmlUtils.
            if (wxshareMode != null) {
                UMWeb web = new UMWeb(wxshareMode.getUrl());//动态的H5
                web.setTitle(wxshareMode.getTitle());//标题
                web.setThumb(new UMImage(mContext, wxshareMode.getPicture()));  //缩略图
                web.setDescription(HtmlUtils.delHTMLTag(wxshareMode.getContent()));//描述
                switch (v.getId()) {
                    case R.id.share_refresh:
                        mBind.mWebview.reload();
                        takePhotoPopWin.dismiss();
                        break;
                    case R.id.share_friend:
                        // Passes the share payload to the contact list with fromType 1, then
                        // closes the popup.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("share",wxshareMode);
                        bundle.putInt("fromType",1);  //fromType区分从哪里过来
                        RxActivityTool.skipActivity(mContext, AddressBookActivity.class,bundle);
                        takePhotoPopWin.dismiss();
                        break;
                    case R.id.share_pyq:
                        // The two share buttons differ only in their target platform, and the
                        // popup stays open until umShareListener reports a result or an error.
                        new ShareAction(DetailWebviewActivity.this).withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener)
                                .share();
                        break;
                    case R.id.share_wx:
                        new ShareAction(DetailWebviewActivity.this).withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener)
                                .share();
                        break;
                    case R.id.share_copy:
                        // Copies url rather than the share link, so with a "share" extra the
                        // copied address is the loaded page, which may differ from wxshareMode's
                        // URL.
                        RxClipboardTool.copyText(mContext, url);
                        RxToast.showToast("复制成功");
                        takePhotoPopWin.dismiss();
                        break;
                }
            }

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynaminc_detail;
    }

}
