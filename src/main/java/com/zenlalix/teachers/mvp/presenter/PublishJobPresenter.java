/*
 * Supports the homework publishing screen: it lists the classes available to the user, lists one
 * class's subjects and posts the homework. The view usually chains these calls: a class list from
 * getChildrenClassList gives a class id for showAllSubjects, and the chosen class and subject then
 * go into publishHomeWork. Each request rebuilds dataMap and runs on a new thread with callbacks
 * on the Android main thread. Success closes the passed activity instead of calling the view.
 */
package com.zenlalix.teachers.mvp.presenter;

import android.app.Activity;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.mvp.contract.PublishJobContract;
import com.zenlalix.teachers.mvp.model.RelaseClassMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class PublishJobPresenter extends PublishJobContract.Presenter {


    /**
     * Sends the same request as ReleaseClassPresenter.getChildrenClassList and hands the class
     * list to Success.
     */
    public void getChildrenClassList(String clientUserType) {
        dataMap=new HashMap<>();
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

    public void showAllSubjects(String id) {
        dataMap=new HashMap<>();
        dataMap.put("classId",id);
        RetrofitHelper.getApiStores().showAllSubjects(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<String>>(this) {
                    @Override
                    public void onSuccess(BasicResponse<List<String>> response) {
                        // Subject names come back as plain strings and use a callback separate
                        // from the class list's.
                        mView.SubSuccess(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    public void publishHomeWork(String content,String classId,String course,Activity activity) {
        dataMap=new HashMap<>();
        dataMap.put("informationContent",content);
        dataMap.put("classId",classId);
        dataMap.put("course",course);
        RetrofitHelper.getApiStores().publishHomeWork(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Object>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<Object> response) {
                        // The activity captured from the arguments is finished on the main thread,
                        // so the caller must pass the screen it wants closed.
                        activity.finish();
                    }
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }
}
