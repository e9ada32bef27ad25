/*
 * Loads the teacher's home page data and hands it to the view. requestTeacherInfo sends an empty
 * dataMap as the request body on a new thread. It delivers the parsed content to mView.Success on
 * the Android main thread. Failures go only to the base onFail and never reach the view.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.mvp.contract.MeContract;
import com.zenlalix.teachers.mvp.model.TeacherinfoMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MePresenter extends MeContract.Presenter {
    @Override
    public void requestTeacherInfo() {

        // The map is empty, so the body carries no fields; the request still needs a body built
        // from it.
        dataMap=new HashMap<>();
        RetrofitHelper.getApiStores().teacherHomePage(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<TeacherinfoMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<TeacherinfoMode> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }
}
