/*
 * Shows a centered dialog with a tips text and two buttons; two key phrases in the text are
 * recolored, enlarged and made tappable, and each one opens a web page screen. The constructor
 * inflates the data-binding layout before onCreate runs. onCreate then sets that layout as
 * content, sizes the window from the display size and wires the text and buttons. The buttons only
 * forward to an optional OnAgreementListener; the dialog never dismisses itself, so the listener
 * decides what happens next.
 */
package com.zenlalix.teachers.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.zenlalix.teachers.R;
import com.zenlalix.teachers.databinding.DialogAgreementBinding;
import com.zenlalix.teachers.ui.activity.WebviewActivity;
import com.tamsiree.rxkit.RxActivityTool;

public class AgreementDialog extends Dialog {

    private String TAG = getClass().getSimpleName();
    private DialogAgreementBinding mBind;
    private Context mContext;
    private OnAgreementListener onAgreementListener;

    public AgreementDialog(Context context) {
        // The dialog_custom theme is applied here; the window size itself is set later in
        // initLayoutParam.
        super(context, R.style.dialog_custom);
        // A window feature must be requested before content is set, so this runs in the
        // constructor, ahead of setContentView in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The context is cast to Activity in initLayoutParam, so the dialog must be built with an
        // Activity context or showing it throws ClassCastException.
        mContext = context;
        //结合layout布局文件生成view对象
        mBind = DataBindingUtil.inflate(LayoutInflater.from(getContext()),getLayoutId(),null,false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root comes from the binding inflated in the constructor with no parent, so this view
        // is attached to the window only here.
        setContentView(mBind.getRoot());
        initLayoutParam();
        initData();
    }

    /**
     * 初始化公共配置
     */
    private void initLayoutParam() {
        //初始化自定义Dialog的基本属性
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        // The decor padding is removed so the content can fill the width and height computed
        // below.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        Display display = ((Activity)mContext).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // The values are integer percentages of the display size, rounded down: a 1080 px wide
        // display gives 1080*70/100 = 756 px wide.
        wl.width = (display.getWidth() * 70) / 100; // 宽度
        // For example, a 2340 px tall display gives 2340*48/100 = 1123 px, with the fraction
        // dropped.
        wl.height = (display.getHeight() * 48) / 100; // 高度

        this.getWindow().setAttributes(wl);
        // Touches outside the dialog do not close it, so the user has to use a button or the back
        // key.
        setCanceledOnTouchOutside(false);
    }

    private void initData() {
        // A tapped link would otherwise flash a highlight background; a transparent color hides
        // it.
        mBind.tvAgreementContent.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans set in
        // getClickableSpan.
        mBind.tvAgreementContent.setMovementMethod(LinkMovementMethod.getInstance());
        mBind.tvAgreementContent.setText(getClickableSpan());
        // Neither button dismisses the dialog; with no listener set, a tap does nothing.
        mBind.btAgreementCancel.setOnClickListener(v -> {
            if(onAgreementListener != null){
                onAgreementListener.onCancel();
            }
        });
        mBind.btAgreementConfirm.setOnClickListener(v -> {
            if(onAgreementListener != null){
                onAgreementListener.onConfirm();
            }
        });
    }

    private SpannableString getClickableSpan() {
        String tips = mContext.getResources().getString(R.string.privacy_dialog_tips);
        String key1 = mContext.getResources().getString(R.string.privacy_tips_key1);
        String key2 = mContext.getResources().getString(R.string.privacy_tips_key2);
        // indexOf finds only the first occurrence, so only that one is styled. Both key strings
        // must occur in the tips string, because a -1 start makes setSpan throw.
        int key1Start = tips.indexOf(key1);
        int key2Start = tips.indexOf(key2);
        SpannableString spanString = new SpannableString(tips);
        //SpannableString(string)设置的是字体的颜色
        spanString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.agreement_high_light)),
                key1Start, key1Start + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.agreement_high_light)),
                key2Start, key2Start + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //SpanString的参数值是字号的大小，单位dp
        spanString.setSpan(new AbsoluteSizeSpan(16,true), key1Start, key1Start + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan(16,true), key2Start, key2Start + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Tapping the first phrase starts WebviewActivity with "title" and "url" extras in the
        // bundle.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            public void onClick(View widget) {
                Bundle bundle=new Bundle();
                bundle.putString("title","用户协议");
                bundle.putString("url","https://static.example/dist/index.html#/agreement");
               RxActivityTool.skipActivity(mContext, WebviewActivity.class,bundle);
            }
            // This drops the default link underline; the color comes from the ForegroundColorSpan
            // set above.
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spanString.setSpan(clickableSpan1, key1Start, key1Start + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // This span matches the first one but covers the second phrase and passes its own title
        // and url.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            public void onClick(View widget) {
                Bundle bundle=new Bundle();
                bundle.putString("title","隐私政策");
                bundle.putString("url","https://static.example/dist/index.html#/secret");
               RxActivityTool.skipActivity(mContext, WebviewActivity.class,bundle);
            }
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spanString.setSpan(clickableSpan2, key2Start, key2Start + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spanString;
    }

    /**
     * A null listener is allowed; the button handlers check for it before calling.
     */
    public void setOnAgreementListener(OnAgreementListener listener){
        this.onAgreementListener = listener;
    }

    /**
     * Only button taps call these methods, never a back press or another way of closing.
     */
    public interface OnAgreementListener{
        void onCancel();
        void onConfirm();
    }

    private int getLayoutId() {
        return R.layout.dialog_agreement;
    }
}
