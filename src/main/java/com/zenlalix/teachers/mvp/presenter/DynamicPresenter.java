/*
 * Requests one page of information items and passes the resulting DynamicMode to the view. On
 * failure the message goes to the view's Fail. The request runs on a new thread, and the callbacks
 * come back on the main thread.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.mvp.contract.DynamicContract;
import com.zenlalix.teachers.mvp.model.DynamicMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class DynamicPresenter extends DynamicContract.Presenter {
    @Override
    public void requestDynamic(String pageNo, String pageSize) {
        // A new map for each request, so only pageNo and pageSize are sent.
        dataMap = new HashMap<>();
        dataMap.put("pageNo",pageNo);
        dataMap.put("pageSize",pageSize);
        // The map is turned into a request body before the call.
        RetrofitHelper.getApiStores().ClientSysteminformation(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<DynamicMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<DynamicMode> response) {
                        // The page is passed on unchanged; any empty list or null fields reach the
                        // view as they are.
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        // The base observer has no view here, so the view hears of it through Fail.
                        super.onFail(message);
                        mView.Fail(message);
                    }
                });
    }
}
