/*
 * Loads pages of class notices and deletes single notices. Each method builds a fresh dataMap and
 * sends it as a request body. The request runs on a new thread and reports back on the main
 * thread. Success goes to the view, and failure shows the server message as a toast.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.mvp.contract.ClassInformContract;
import com.zenlalix.teachers.mvp.model.BaseMode;
import com.zenlalix.teachers.mvp.model.ClassNoticeMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ClassInformPresenter extends ClassInformContract.Presenter {
    @Override
    public void SetClassInfo(String clasid, String pageNo, String pageSize) {
        dataMap = new HashMap<>();
        // The class id is sent under the key "app", not under a class-related key.
        dataMap.put("app",clasid);
        dataMap.put("pageNo",pageNo);
        dataMap.put("pageSize",pageSize);
        // Paging values go out as the strings the caller passed; nothing here checks them.
        RetrofitHelper.getApiStores().classNotice(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ClassNoticeMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<ClassNoticeMode> response) {
                        // Passes the whole ClassNoticeMode page on; merging pages is up to the
                        // view.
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
    public void requestdelete(String id) {
        dataMap = new HashMap<>();
        // The delete request carries only the notice id.
        dataMap.put("noticeId",id);
        RetrofitHelper.getApiStores().removeNotice(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        // deleteSuccess takes no arguments, so the view must remember which notice
                        // it asked to remove.
                        mView.deleteSuccess();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }
}
