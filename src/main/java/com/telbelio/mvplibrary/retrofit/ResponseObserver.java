/*
 * Base RxJava observer for Retrofit calls whose body is a BasicResponse envelope. Subclasses
 * supply onSuccess and may override onFail and onFinish. onSubscribe gives the Disposable to the
 * presenter and shows the view's loading state, and onNext or onError hides it again. A code of
 * 200 goes to onSuccess. Any other code, and each transport or parse error, is mapped through
 * onException to an onFail call that shows the error on the view. onFinish runs at the end of both
 * onNext and onError.
 */
package com.telbelio.mvplibrary.retrofit;

import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.telbelio.mvplibrary.retrofit.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class ResponseObserver<T> implements Observer<BasicResponse<T>> {

    /**
     * Optional. When null, as with the presenter-only constructor, no loading state or error is
     * shown.
     */
    protected BaseView view;
    /**
     * Receives each subscription's Disposable in onSubscribe; registration is skipped when this is
     * null.
     */
    protected BasePresenter basePresenter;

    /**
     * Codes 1004 to 1008 and 100000 are local codes. 402 and 406 matter only when the server's own
     * code field carries them into onException.
     */
    public static final int BAD_NETWORK = 1007;//服务器异常
    public static final int CONNECT_ERROR = 1006;//连接错误
    public static final int CONNECT_TIMEOUT = 1005;//连接超时
    public static final int NETWORK_ERROR = 100000;//网络错误
    public static final int NOT_TRUE_OVER = 1004;//过期
    public static final int REQUEST_FAIL = 10001;
    public static final int PARAM_ERROR = 402;//请求参数有错误
    public static final int SERVICE_ERROR = 406;//不接受的报头
    public static final int PARSE_ERROR = 1008;//解析异常

    /**
     * When false, onFail shows nothing even with a view set, though loading is still shown and
     * hidden.
     */
    private boolean isToast=true;

    public ResponseObserver(BasePresenter basePresenter) {
        this.basePresenter = basePresenter;
    }

    public ResponseObserver(BaseView view, BasePresenter basePresenter) {
        this.view = view;
        this.basePresenter = basePresenter;
    }

    public ResponseObserver(BaseView view, boolean isToast,BasePresenter basePresenter) {
        this.view = view;
        this.isToast = isToast;
        this.basePresenter = basePresenter;
    }


    @Override
    public void onSubscribe(Disposable d) {
        if (basePresenter!=null) {
            basePresenter.addCompositeDisposable(d);
        }
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(BasicResponse<T> tBasicResponse) {
        Log.i("onNext","onNext: ");
        try {
            if (view!=null){
                view.hideLoading();
            }
            // Any code other than 200, for example 402, goes to onException instead of onSuccess.
            if (200 == tBasicResponse.getCode()) {
                onSuccess(tBasicResponse);
            } else {
                //要是状态码不对，也当成一种异常处理
                onException(tBasicResponse.getCode(),tBasicResponse.getMessage());
            }
        } catch (Exception e) {
            // This also catches exceptions thrown from onSuccess, reporting them as PARSE_ERROR
            // with the exception's text.
            e.printStackTrace();
            onFail(PARSE_ERROR, e.toString());
        }
        // Runs after success and failure alike, including after a caught exception.
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideLoading();
        }
        // Order matters here. Retrofit's HttpException for a failed HTTP status maps to
        // BAD_NETWORK. SocketTimeoutException is an InterruptedIOException, so timeouts land in
        // CONNECT_TIMEOUT. Anything unmatched falls through to PARSE_ERROR with its toString text.
        if (e instanceof HttpException) {
            //   HTTP错误
            onException(BAD_NETWORK,"");
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            //   连接错误
            onException(CONNECT_ERROR,"");
        } else if (e instanceof InterruptedIOException) {
            //  连接超时
            onException(CONNECT_TIMEOUT,"");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            //  解析错误
            onException(PARSE_ERROR,"");
            e.printStackTrace();
        }else if (e instanceof ApiException) {
            // ApiException, the type the body converter throws for a non-200 code, carries the
            // server's message, which onFail(String) reports under PARSE_ERROR.
            onFail(e.getMessage());
            e.printStackTrace();
        }else if (e!=null){
            onFail(PARSE_ERROR,e.toString());
        }else {
            onFail(PARSE_ERROR,"未知错误");
        }
        onFinish();
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(BasicResponse<T> basicResponse);

    /**
     * Connection, timeout and HTTP-error codes get fixed messages. Codes 1008, 402, 406 and 1004
     * pass msg on under PARSE_ERROR, and any other code passes through unchanged. For example,
     * server code 402 with message m shows (1008, m), while server code 500 shows (500, m).
     */
    private void onException(int code,String msg) {
        switch (code) {
            case CONNECT_ERROR:  //连接错误

                onFail("连接错误");
                break;

            case CONNECT_TIMEOUT:  //连接超时

                onFail("连接超时");
                break;

            case BAD_NETWORK:  //服务器异常

                onFail("网络超时");
                break;
            case PARSE_ERROR:

                onFail(msg);
                break;

            case PARAM_ERROR: //请求参数有错误
            case SERVICE_ERROR:

                onFail(msg);
                break;
            case NOT_TRUE_OVER:

                onFail(msg);
                break;
            default:

                onFail(code, msg);
                break;
        }
    }

    public void onFail(String errorMsg) {
        onFail(PARSE_ERROR, errorMsg);
    }

    /**
     * Default handling only calls view.showError, and only when a view is set and isToast is true;
     * subclasses can override it.
     */
    public void onFail(int code, String errorMsg) {
        if (view!=null&&isToast){
            view.showError(code,errorMsg);
        }
    }

    /**
     * Empty hook, called last by onNext and onError but not by onComplete.
     */
    public void onFinish() {

    }
}
