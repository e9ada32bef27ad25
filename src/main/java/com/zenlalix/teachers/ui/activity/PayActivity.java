/*
 * Payment screen with two options. Tapping the first row marks it selected and starts an Alipay
 * payment, and tapping the second marks it and builds a WeChat pay request. The Alipay call runs
 * on a new thread, and its result map comes back to the main thread through mHandler as an
 * SDK_PAY_FLAG message, where the status code picks the toast. selector only swaps the two
 * indicator images, and the first option is shown selected when the screen opens.
 */
package com.zenlalix.teachers.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.bean.PayResult;
import com.zenlalix.teachers.bean.WxpayBean;
import com.zenlalix.teachers.databinding.ActivityPayBinding;
import com.zenlalix.teachers.mvp.presenter.PayPrementer;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 支付界面
 */
public class PayActivity extends BaseMvpActivity<PayPrementer, ActivityPayBinding> {


    //支付宝
    public static final String APPID = "";

    //支付宝私钥
    public static final String RSA_PRIVATE = "";
    public static final String RSA2_PRIVATE = "";
    /**
     * Message code that links the worker thread's post to the matching case in mHandler; messages
     * with any other what value fall to default and are ignored.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread, so the toasts in handleMessage run on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by PayTask.payV2, wrapped in PayResult so the
                    // status and result fields can be read.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        RxToast.showToast( "支付成功");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        RxToast.showToast( "支付结果" );
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void initComponent() {

        titleBar.setTitle("支付");
        titleBar.setBackgroundColor(getResources().getColor(R.color.white));
        mBind.reZfb.setOnClickListener(v->{
            selector(1);
            payV2(v);
        });
        mBind.reWx.setOnClickListener(v->{
            selector(2);
            toWechatPay(null);
        });
        selector(1);
    }



    /**
     * 支付宝支付业务
     */
    public void payV2(View v) {
        // The payment is only started when APPID is non-empty and at least one of the two keys is
        // non-empty; otherwise a configuration-error toast is shown and nothing else happens.
        if (TextUtils.isEmpty(APPID) || (TextUtils.isEmpty(RSA2_PRIVATE) && TextUtils.isEmpty(RSA_PRIVATE))) {
            RxToast.showToast( "配置错误");
            return;
        }
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                // payV2 does not return until the payment flow finishes, which is why it runs on
                // payThread and not on the UI thread.
                Map<String, String> result = alipay.payV2("", true);
                Log.i("msp", result.toString());

                // The result is not shown here because this code runs off the UI thread; it is
                // posted to mHandler instead.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    // IWXAPI 是第三方app和微信通信的openapi接口
    private void toWechatPay(WxpayBean payBean) {
        // The api is registered under the same appId that goes into the request. Every PayReq
        // field except the fixed packageValue is copied from payBean, and timeStamp is turned into
        // a string.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, payBean.getAppid());
        // 将应用的appId注册到微信
        api.registerApp(payBean.getAppid());
        PayReq req = new PayReq();
        req.appId = payBean.getAppid();
        req.partnerId = payBean.getPartnerid();
        req.prepayId = payBean.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = payBean.getNoncestr();
        req.timeStamp = String.valueOf(payBean.getTimestamp());
        req.sign = payBean.getSign();
        api.sendReq(req);
    }


    /**
     * type 1 highlights the first row, and any other value highlights the second, so there are
     * only two visual states.
     */
    private void selector(int type) {
        if (type == 1) {
            mBind.imgSlectorOne.setImageResource(R.drawable.icon_zf_no);
            mBind.imgSlectorTwo.setImageResource(R.drawable.icon_zf_off);
        } else {
            mBind.imgSlectorOne.setImageResource(R.drawable.icon_zf_off);
            mBind.imgSlectorTwo.setImageResource(R.drawable.icon_zf_no);
        }
    }


}
