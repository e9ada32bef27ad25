/*
 * Fetches the list of classes for the given client user type and hands it to the view.
 * getChildrenClassList puts that type into a fresh dataMap and calls the same endpoint as
 * PublishJobPresenter.getChildrenClassList. It delivers the list to mView.Success on the Android
 * main thread. Failures go only to the base onFail.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.mvp.contract.ReleaseClassContract;
import com.zenlalix.teachers.mvp.model.RelaseClassMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ReleaseClassPresenter extends ReleaseClassContract.Presenter {


    @Override
    public void getChildrenClassList(String clientUserType) {
        dataMap=new HashMap<>();
        // The user type is the only filter sent.
        dataMap.put("clientUserType",clientUserType);
        RetrofitHelper.getApiStores().getChildrenClassList(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<RelaseClassMode>>(this) {
                    @Override
                    public void onSuccess(BasicResponse<List<RelaseClassMode>> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }
}
