package com.zenlalix.teachers.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.teachers.bean.SpaceListBean;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.mvp.contract.SpaceContract;
import com.zenlalix.teachers.mvp.model.BaseMode;
import com.zenlalix.teachers.view.CommentsViews;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SpacePresenter extends SpaceContract.Presenter {

    @Override
    public void init(String PageNo, String PageRow, String type) {
        dataMap = new HashMap<>();
        dataMap.put("pageNo", PageNo);
        dataMap.put("pageSize", PageRow);
        dataMap.put("clientUserType", type);
        RetrofitHelper.getApiStores().getDynamic(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SpaceListBean>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<SpaceListBean> response) {
                        mView.success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void givelike(String type, String user, String id) {
        dataMap = new HashMap<>();
        dataMap.put("clientUserType", type);
        dataMap.put("classId", user);
        dataMap.put("dynamicId", id);
        RetrofitHelper.getApiStores().likeDynamic(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        mView.Success(0);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    @Override
    public void comments(String id, String name, String classId, String scheid, String type, String comment, String commentType,
                         String dymic, String create,int position) {
        dataMap = new HashMap<>();
        dataMap.put("classId", id);
        dataMap.put("userName", name);
        dataMap.put("currentId", classId);
        dataMap.put("mainType", scheid);
        dataMap.put("clientUserType", type);
        dataMap.put("commentContent", comment);
        dataMap.put("commentType", commentType);
        dataMap.put("dynamicId", dymic);
        dataMap.put("createUserId", create);
        RetrofitHelper.getApiStores().addComment(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<String>(this) {
                    @Override
                    public void onSuccess(BasicResponse<String> response) {
                        mView.Success(commentType,name,comment,position,response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    @Override
    public void deleteDymic(String id) {
        dataMap = new HashMap<>();
        dataMap.put("dynamicId", id);
        RetrofitHelper.getApiStores().deleteDynamic(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        mView.Success(2);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    @Override
    public void Myinit(String PageNo, String PageRow, String type) {
        dataMap = new HashMap<>();
        dataMap.put("pageNo", PageNo);
        dataMap.put("pageSize", PageRow);
        dataMap.put("clientUserType", type);
        RetrofitHelper.getApiStores().queryMyDynamic(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SpaceListBean>(this) {
                    @Override
                    public void onSuccess(BasicResponse<SpaceListBean> response) {
                        mView.success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void othersinit(String PageNo, String PageRow, String type, String id) {
        dataMap = new HashMap<>();
        dataMap.put("code", PageNo);
        dataMap.put("classId", PageRow);
        dataMap.put("pageNo", type);
        dataMap.put("pageSize", id);
        RetrofitHelper.getApiStores().queryOtherPersonalDynamicList(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SpaceListBean>(this) {
                    @Override
                    public void onSuccess(BasicResponse<SpaceListBean> response) {
                        mView.success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void deletecomment(CommentsViews views, String id, int parentindex, int childindex) {
        dataMap = new HashMap<>();
        dataMap.put("commentId", id);
        RetrofitHelper.getApiStores().deleteCommentById(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        mView.DeleteSuccess(views,parentindex,childindex);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }
}
