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
        dataMap = new HashMap<>();
        dataMap.put("dynamicId", id);
        RetrofitHelper.getApiStores().queryDynamicById(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SpaceListBean>(this) {
                    @Override
                    public void onSuccess(BasicResponse<SpaceListBean> response) {
                         mView.Success(response.getContent());
                    }
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }

    @Override
    public void givelike(String type, String user, String id) {
        dataMap = new HashMap<>();
        dataMap.put("clientUserType",type);
        dataMap.put("classId",user);
        dataMap.put("dynamicId",id);
        RetrofitHelper.getApiStores().likeDynamic(RetrofitHelper.buildRequestBody(dataMap))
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

    @Override
    public void comments(String id, String name, String classId, String scheid, String type, String message, String commentType,
                         String dymic, String create) {
        dataMap = new HashMap<>();
        dataMap.put("classId",id);
        dataMap.put("userName",name);
        dataMap.put("currentId",classId);
        dataMap.put("mainType",scheid);
        dataMap.put("clientUserType",type);
        dataMap.put("commentContent",message);
        dataMap.put("commentType",commentType);
        dataMap.put("dynamicId",dymic);
        dataMap.put("createUserId",create);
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
