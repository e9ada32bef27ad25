/*
 * Drives three login-related requests: password or code login, sending a verification code, and
 * registering an id for the user. Each method fills a fresh dataMap, sends it on a new thread, and
 * reports back on the Android main thread through mView. Login results go to LoginSuccess.
 * Failures from all three requests go to LoginFail, so the view cannot tell from the callback
 * alone which request failed. SendCode success is reported through SendSuccess.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.mvp.contract.LoginContract;
import com.zenlalix.teachers.mvp.model.LoginMode;
import com.zenlalix.teachers.utils.MD5Util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LoginPresenter extends LoginContract.Presenter {


    @Override
    public void PassWordlogin(String mobile, String code, String loginType, String type,String password) {
        dataMap = new HashMap<>();
        dataMap.put("userAccount", mobile);
        dataMap.put("verificationCode", code);
        dataMap.put("loginType", loginType);
        dataMap.put("type", type);
        // A fixed suffix is appended before MD5 hashing, so for password "abc" the server gets
        // md5("abc" + suffix) and must expect that same digest; the plain password is not put in
        // the map.
        dataMap.put("password", MD5Util.md5(password + "exueyun"));
        RetrofitHelper.getApiStores().getLogin(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LoginMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<LoginMode> response) {
                        mView.LoginSuccess(response.getContent());
                    }
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.LoginFail(message);
                    }
                });


    }

    @Override
    public void SendCode(String mobile, String type) {
        dataMap = new HashMap<>();
        dataMap.put("userAccount", mobile);
        dataMap.put("type", type);
        RetrofitHelper.getApiStores().SendCode(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LoginMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<LoginMode> response) {
                            // The returned content is ignored; the view is only told that the code
                            // was sent.
                            mView.SendSuccess();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        // Code-sending errors reuse the login failure callback.
                        mView.LoginFail(message);
                    }
                });
    }

    @Override
    public void updataUserRegister(String type, String userId, String registerId) {
        dataMap = new HashMap<>();
        dataMap.put("type", type);
        dataMap.put("userId", userId);
        dataMap.put("registerId", registerId);
        RetrofitHelper.getApiStores().updataUserRegister(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LoginMode>(this) {
                    // A successful registration is not reported to the view; only failures reach
                    // LoginFail.
                    @Override
                    public void onSuccess(BasicResponse<LoginMode> response) {
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.LoginFail(message);
                    }
                });
    }
}
