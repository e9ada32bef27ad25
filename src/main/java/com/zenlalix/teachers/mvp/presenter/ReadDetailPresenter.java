/*
 * Fetches the read details of one notice and passes them to the view. readDetail sends the notice
 * id in a fresh dataMap on a new thread. The parsed ReadDeatilMode goes to mView.Success on the
 * Android main thread. Failures go only to the base onFail.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.mvp.contract.ReadDetailsContract;
import com.zenlalix.teachers.mvp.model.ReadDeatilMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ReadDetailPresenter extends ReadDetailsContract.Presenter {

    @Override
    public void readDetail(String noticeId) {
        dataMap=new HashMap<>();
        // The notice id is the only field; it is sent as given, with no check for null or empty.
        dataMap.put("noticeId",noticeId);
        RetrofitHelper.getApiStores().readDetail(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ReadDeatilMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<ReadDeatilMode> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }
}
