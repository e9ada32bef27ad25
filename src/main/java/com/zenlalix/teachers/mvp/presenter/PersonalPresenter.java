/*
 * Loads the teacher's profile, uploads a picture file and saves profile changes. An edit usually
 * takes two steps: setPicUrl uploads the file and hands the returned FileLoadBean to ImgSuccess,
 * then the view passes the resulting URL to ModifyPic or Modifyparents. Every request runs on a
 * new thread and calls back on the Android main thread. Both save methods report success as
 * Success(null), so the view must reload or update itself rather than read returned data. Each
 * JSON request rebuilds the shared dataMap first.
 */
package com.zenlalix.teachers.mvp.presenter;

import android.util.Log;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.teachers.bean.FileLoadBean;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.mvp.contract.PersonalContract;
import com.zenlalix.teachers.mvp.model.BaseMode;
import com.zenlalix.teachers.mvp.model.TeacherinfoMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import okhttp3.MultipartBody;

public class PersonalPresenter extends PersonalContract.Presenter {


    @Override
    public void personinfo() {
        dataMap=new HashMap<>();
        // Uses the same endpoint and empty body as MePresenter.requestTeacherInfo.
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

    @Override
    public void setPicUrl(File file) {
        // The file goes out as a single multipart part named "file", carrying the file's own name;
        // the file must not be null, since its name is read here.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), RetrofitHelper.buildFromData(file));
        RetrofitHelper.getApiStores().upload(part)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<FileLoadBean>(this) {
                    @Override
                    public void onSuccess(BasicResponse<FileLoadBean> response) {
                        mView.ImgSuccess(response.getContent());
                    }
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        // An upload failure is only logged; the view is not told.
                        Log.e("11", "onFail: ——————"+message );
                    }
                });
    }

    @Override
    public void ModifyPic(String id, String img_url) {
        dataMap=new HashMap<>();
        dataMap.put("childUserId",id);
        dataMap.put("image",img_url);
        RetrofitHelper.getApiStores().updateChildImage(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(this) {

                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        // Null is passed because the save endpoint's BaseMode content is not
                        // forwarded.
                        mView.Success(null);
                    }


                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });

    }

    @Override
    public void Modifyparents(String app,String userName,String img_url) {
        dataMap=new HashMap<>();
        dataMap.put("app",app);
        // A null name or image leaves that key out of the map, so only the fields given are sent.
        // For example, Modifyparents(app, null, url) sends app and image only.
        if (userName!=null)dataMap.put("userName",userName);
        if (img_url!=null)dataMap.put("image",img_url);
        RetrofitHelper.getApiStores().updateUserInf(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        mView.Success(null);
                    }
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        // The server message is appended directly after a fixed prefix, with no
                        // separator.
                        RxToast.showToast("修改失败"+message);
                    }
                });
    }
}
