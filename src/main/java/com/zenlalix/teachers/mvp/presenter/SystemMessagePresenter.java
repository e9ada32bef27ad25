/*
 * Requests one page of system messages for an app and device type, then passes the page or the
 * failure message to the view. Results arrive on the Android main thread, after the base observer
 * has seen any failure.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.mvp.contract.SystemMessageContract;
import com.zenlalix.teachers.mvp.model.SystemMessageMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SystemMessagePresenter extends SystemMessageContract.Presenter {

    @Override
    public void SystemMessage(String app,int pageNo,int pageSize ,String devicetype) {
        dataMap = new HashMap<>();
        dataMap.put("app",app);
        // The integer paging values become strings by concatenation; for example, pageNo 2 is sent
        // as "2".
        dataMap.put("pageNo",""+pageNo);
        dataMap.put("pageSize", ""+pageSize);
        // Concatenation also turns a null devicetype into the text "null" rather than leaving the
        // key empty.
        dataMap.put("deviceType",""+devicetype);
        RetrofitHelper.getApiStores().clientMessage(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SystemMessageMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<SystemMessageMode> response) {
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
