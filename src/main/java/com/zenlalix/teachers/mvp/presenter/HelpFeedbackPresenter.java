/*
 * Sends user feedback and uploads image files for it. setPicUrl uploads the local files first and
 * returns a FileLoadBean list to the view. requestFeedback then posts the text, app details, phone
 * and a list of access URLs as one request body. Each request runs on a new thread and reports
 * back on the main thread. Feedback success calls HelpSuccess, and failures either show a toast or
 * go to the view's Fail.
 */
package com.zenlalix.teachers.mvp.presenter;

import android.text.TextUtils;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.teachers.bean.FileLoadBean;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.mvp.contract.HlepFeedbackContract;
import com.zenlalix.teachers.mvp.model.BaseMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpFeedbackPresenter extends HlepFeedbackContract.Presenter {
    @Override
    public void requestFeedback(String appType, String clientType, String versionName, String feedback, List<String> accessUrl, String phone) {
        dataMap = new HashMap<>();
        dataMap.put("appType", appType);
        dataMap.put("clientType", clientType);
        dataMap.put("versionName", versionName);
        dataMap.put("feedbackContent", feedback);
        // The URL list is stored as one value, so the body carries it as an array, not as separate
        // fields.
        dataMap.put("accessUrl", accessUrl);
        dataMap.put("phone", phone);
        RetrofitHelper.getApiStores()
                .addFeedback(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        // HelpSuccess takes no arguments; a failure shows a toast and is not
                        // passed to the view.
                        mView.HelpSuccess();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);

                    }
                });
    }

    @Override
    public void setPicUrl(List<String> path) {
        // A raw Map, kept separate from dataMap, maps each part key to its file part.
        Map map = new HashMap<>();
        for (String filePath : path) {
            // TextUtils.isEmpty is true for both null and "", so blank entries are skipped and not
            // turned into File objects.
            if (TextUtils.isEmpty(filePath)) continue;
            File file = new File(filePath);
            // The key embeds quote characters so that, used as the part name in a multipart
            // header, it names the part "files" and adds the file's name as filename. Two paths
            // with the same file name give the same key, so only the last one stays in the map.
            map.put("files\"; filename=\"" + file.getName(), RetrofitHelper.buildFromData(file));
        }
        // If every path was blank, the map is empty and the upload request is still sent.
        RetrofitHelper.getApiStores().batchUpload(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<FileLoadBean>>(this) {
                    @Override
                    public void onSuccess(BasicResponse<List<FileLoadBean>> response) {
                        // The uploaded-file list goes to ImgSuccess, so the caller can pass the
                        // resulting URLs to requestFeedback.
                        mView.ImgSuccess(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    // Unlike feedback failures, upload failures go to the view and not to a toast.
                    mView.Fail(message);
                    }
                });
    }

}
