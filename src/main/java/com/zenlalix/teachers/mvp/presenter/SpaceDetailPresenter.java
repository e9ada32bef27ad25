/*
 * Drives a single class-space post: loading it by id, liking it, adding a comment and deleting it.
 * Each method fills the inherited dataMap with the keys one endpoint expects, builds the body
 * through RetrofitHelper, runs the call on a new thread and observes it on the Android main
 * thread. The load passes the post content to the view. Like, comment and delete all report
 * through the same argument-less StateSuccess callback, so the view cannot tell them apart by the
 * callback alone. Every failure goes to the base observer and then to a toast.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.teachers.bean.SpaceListBean;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.mvp.contract.SpaceDetailContract;
import com.zenlalix.teachers.mvp.model.BaseMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SpaceDetailPresenter extends SpaceDetailContract.Presenter{
    @Override
    public void RequestSpace(String id) {
        // The map is reassigned on each call, so keys from an earlier request, such as
        // commentContent, are not carried into this one.
        dataMap = new HashMap<>();
        dataMap.put("dynamicId", id);
        RetrofitHelper.getApiStores().queryDynamicById(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SpaceListBean>(this) {
                    @Override
                    public void onSuccess(BasicResponse<SpaceListBean> response) {
                         // The loaded post, typed as SpaceListBean, is passed on unchanged.
                         mView.Success(response.getContent());
                    }
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        // In every method of this presenter, errors are shown as a toast rather
                        // than through the view.
                        RxToast.showToast(message);
                    }
                });
    }

    @Override
    public void givelike(String clientUserType, String classId, String dynamicId) {
        dataMap = new HashMap<>();
        dataMap.put("clientUserType",clientUserType);
        dataMap.put("classId",classId);
        dataMap.put("dynamicId",dynamicId);
        RetrofitHelper.getApiStores().likeDynamic(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                          // The response content is not read; the view only learns that the like
                          // went through.
                          mView.StateSuccess();
                    }
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }

    /**
     * The message parameter is sent under the key commentContent; each other argument is sent
     * under a key of its own name.
     */
    @Override
    public void comments(String classId, String userName, String currentId, String mainType, String clientUserType, String message, String commentType,
                         String dynamicId, String createUserId) {
        dataMap = new HashMap<>();
        dataMap.put("classId",classId);
        dataMap.put("userName",userName);
        dataMap.put("currentId",currentId);
        dataMap.put("mainType",mainType);
        dataMap.put("clientUserType",clientUserType);
        dataMap.put("commentContent",message);
        dataMap.put("commentType",commentType);
        dataMap.put("dynamicId",dynamicId);
        dataMap.put("createUserId",createUserId);
        // The comment endpoint answers with a String body here, which StateSuccess does not
        // receive.
        RetrofitHelper.getApiStores().addComment(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<String>(this) {
                    @Override
                    public void onSuccess(BasicResponse<String> response) {
                           mView.StateSuccess();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }

    @Override
    public void deleteDymic(String id) {
        // The post is deleted by its id alone; no class or user keys are sent.
        dataMap = new HashMap<>();
        dataMap.put("dynamicId",id);
        RetrofitHelper.getApiStores().deleteDynamic(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                          mView.StateSuccess();
                    }
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }
}
