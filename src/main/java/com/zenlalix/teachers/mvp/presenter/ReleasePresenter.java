/*
 * Publishes class posts and notices, and uploads the images they use. setPicUrl sends a batch of
 * local files and hands the returned file list to ImgSuccess. The view then passes the resulting
 * URLs into setRelease, which posts a dynamic to the given classes, or requestClass, which posts a
 * notice. Each request runs on a new thread with callbacks on the Android main thread. Failures
 * from all three go to mView.Fail, and both publish calls pass the server's message to success.
 */
package com.zenlalix.teachers.mvp.presenter;

import android.text.TextUtils;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.teachers.bean.ClassResBean;
import com.zenlalix.teachers.bean.FileLoadBean;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.mvp.contract.ReleaseContract;
import com.zenlalix.teachers.mvp.model.BaseMode;
import com.zenlalix.teachers.utils.MyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ReleasePresenter extends ReleaseContract.Presenter {



    @Override
    public void setRelease(String clientUserType, String dynamicContent,  List<String> urls, List<ClassResBean.ClassBean> classResDtos) {
        dataMap=new HashMap<>();
        dataMap.put("clientUserType",clientUserType);
        dataMap.put("dynamicContent",dynamicContent);
        // The map always holds the dynamicPicUrl key; without pictures its value is null.
        if (urls!=null) {
            dataMap.put("dynamicPicUrl", urls);
        }else {
            dataMap.put("dynamicPicUrl", null);
        }
        dataMap.put("classResDtos",classResDtos);
        RetrofitHelper.getApiStores().userDynamic(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {

                        // The view receives the response message text rather than its content.
                        mView.success(response.getMessage());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void setPicUrl(List<String> filePath) {
        // A LinkedHashMap keeps the parts in the same order as the paths in filePath; filePath
        // itself must not be null.
        Map<String, RequestBody> params = new LinkedHashMap<>();
        for (String path : filePath) {
            // Null or empty paths are skipped, so an all-empty list sends an empty batch.
            if (TextUtils.isEmpty(path))continue;
            // Two paths with the same file name build the same key, so the later file replaces the
            // earlier one's body and only one part is sent for that name.
            File file = new File(path);
            // the key carries the file name into the part's Content-Disposition header
            params.put("files\"; filename=\"" + MyUtils.encodeHeadInfo(file.getName()), RetrofitHelper.buildFromData(file));
        }
        RetrofitHelper.getApiStores().batchUpload(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<FileLoadBean>>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<List<FileLoadBean>> response) {
                        mView.ImgSuccess(response.getContent());
                    }
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.Fail(message);
                    }
                });

    }

    @Override
    public void requestClass(String content, List<String> imageUrls, List<String> classIds) {
        dataMap=new HashMap<>();
        dataMap.put("informationContent",content);
        // Only the first URL is sent, under accessUrl; a non-null list must hold at least one
        // element or get(0) throws. With no images, accessUrl is left out and dynamicPicUrl is set
        // to null instead.
        if (imageUrls!=null) {
            dataMap.put("accessUrl", imageUrls.get(0));
        }else{
            dataMap.put("dynamicPicUrl", null);
        }
        dataMap.put("classIds",classIds);
        RetrofitHelper.getApiStores().publishNotice(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        // As in setRelease, the view gets the response message text.
                        mView.success(response.getMessage());
                    }
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.Fail(message);
                    }
                });
    }
}
