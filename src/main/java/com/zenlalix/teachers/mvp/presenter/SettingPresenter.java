/*
 * Sends logout and version-check requests for the settings screen. Both run on a new thread and
 * report back on the Android main thread. Success goes to the view, while a failure is shown as a
 * toast after the base observer has seen it.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.mvp.contract.SettingContract;
import com.zenlalix.teachers.mvp.model.BaseMode;
import com.zenlalix.teachers.mvp.model.VersionMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SettingPresenter extends SettingContract.Presenter{
    @Override
    public void Logout() {
        // This method puts no keys of its own, so the body is built from the inherited dataMap
        // field as it currently stands.
        RetrofitHelper.getApiStores().loginOut(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                         mView.Success();
                    }
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }

    @Override
    public void VersionChecking(String clientType, String appType, String version) {
        // A local map is used here, so the shared dataMap field is left as it was.
        Map<String, String> map = new HashMap<>();
        map.put("clientType",clientType);
        map.put("appType",appType);
        map.put("versionCode",version);
        // Unlike the logout request, the observer is built with null instead of the presenter.
        RetrofitHelper.getApiStores().checkVersion(RetrofitHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<VersionMode>(null) {
                    @Override
                    public void onSuccess(BasicResponse<VersionMode> response) {
                        // The null check guards the view call; without a response, nothing is
                        // reported to the view.
                        if (response!=null)
                        mView.VersionSuccess(response.getContent());
                    }
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }
}
