/*
 * Asks the server how many system messages are unread and passes the count model to the view.
 * requestMessagenubmer puts the app and start time into a fresh dataMap and sends it on a new
 * thread. The success content goes to mView.Success on the main thread. Failures stop at the base
 * onFail.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.mvp.contract.MessageContract;
import com.zenlalix.teachers.mvp.model.MessageNumberMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MessagePresenter extends MessageContract.Presenter {


    @Override
    public void requestMessagenubmer(String app, String startTime) {
        dataMap=new HashMap<>();
        // Both values are stored as given; a null argument is still stored under its key.
        dataMap.put("app",app);
        dataMap.put("startTime",startTime);
        RetrofitHelper.getApiStores().getUnReadSysMessageNum(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<MessageNumberMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<MessageNumberMode> response) {
                        mView.Success(response.getContent());
                    }

                    // The view gets no failure callback, so it keeps whatever it showed before.
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }
}
