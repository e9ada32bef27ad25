/*
 * Sends the requests of the password recovery screens: ask for a verification code, submit an
 * account and code, change a password with a code, and set a new password. Each method fills the
 * inherited dataMap field with the request keys, turns it into a body with
 * RetrofitHelper.buildRequestBody, and calls one API endpoint. The call runs on a new thread and
 * results come back on the Android main thread. Success goes to the matching mView callback, and a
 * failure goes first to the base observer and then to mView.Fail.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.mvp.contract.RetrieveContract;
import com.zenlalix.teachers.mvp.model.LoginMode;
import com.zenlalix.teachers.utils.MD5Util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RetrievePresenter extends RetrieveContract.Presenter{
    @Override
    public void SendCode(String account) {
        // A fresh map is built on each call, so keys left by an earlier request, such as
        // verificationCode, are not sent again.
        dataMap = new HashMap<>();
        dataMap.put("userAccount",account);
        RetrofitHelper.getApiStores().SendCode(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LoginMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<LoginMode> response) {
                          // The response body is ignored; the view only learns that the code
                          // request succeeded.
                          mView.SendSuccess();
                    }

                    @Override
                    public void onFail(String message) {
                        // In every method here, the base observer sees the failure before the view
                        // is told.
                        super.onFail(message);
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void RetrievePassWord(String account, String code) {
        dataMap = new HashMap<>();
        dataMap.put("userAccount",account);
        dataMap.put("verificationCode",code);
        RetrofitHelper.getApiStores().RetrievePassword(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LoginMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<LoginMode> response) {
                        mView.Success(response.getContent());
                    }
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void ChangePassword(String account, String password, String confirmPassword, String code) {
        dataMap = new HashMap<>();
        dataMap.put("userAccount",account);
        // Passwords leave the device only as MD5 digests of the text plus a fixed suffix. The
        // password and confirmPassword are hashed separately, so equal inputs give equal digests;
        // for example, "abc" and "abc" both become md5("abc" + suffix).
        dataMap.put("password", MD5Util.md5(password+"exueyun"));
        dataMap.put("confirmPassword", MD5Util.md5(confirmPassword+"exueyun"));
        dataMap.put("verificationCode",code);
        RetrofitHelper.getApiStores().ChangePassword(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LoginMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<LoginMode> response) {
                        mView.Success(response.getContent());
                    }
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void NewPassWord(String password, String passwordAgain) {
        dataMap = new HashMap<>();
        // This uses the same hashing as ChangePassword, but no account or code is sent, only the
        // two digests.
        dataMap.put("password", MD5Util.md5(password+"exueyun"));
        dataMap.put("passwordAgain", MD5Util.md5(passwordAgain+"exueyun"));
        // Unlike the other three requests, this observer is built with mView as well as the
        // presenter.
        RetrofitHelper.getApiStores().updatePassword(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LoginMode>(mView,this) {
                    @Override
                    public void onSuccess(BasicResponse<LoginMode> response) {
                        mView.Success(response.getContent());
                    }
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.Fail(message);
                    }
                });
    }
}
