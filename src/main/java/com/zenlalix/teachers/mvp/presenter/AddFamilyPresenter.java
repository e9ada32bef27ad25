/*
 * Sends one request that adds parents to a child user. The child id and an optional parent list go
 * into the presenter's dataMap. The map becomes a request body, runs off the main thread and shows
 * a toast with the result.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.mvp.contract.AddFamilyContract;
import com.zenlalix.teachers.mvp.model.AddFamliyMode;
import com.zenlalix.teachers.mvp.model.BaseMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class AddFamilyPresenter extends AddFamilyContract.Presenter {
    @Override
    public void requestFamliy(String id, List<AddFamliyMode.ParentsBean> parents) {
        // A fresh map for each call, so keys from an earlier request do not carry over.
        dataMap = new HashMap<>();
        dataMap.put("childUserId",id);
        // With a null list the "parents" key is left out entirely, rather than sent as null.
        if (parents!=null){
            dataMap.put("parents",parents);
        }

         RetrofitHelper
                .getApiStores()
                .addFamiilyParent(RetrofitHelper.buildRequestBody(dataMap))
                 .subscribeOn(Schedulers.newThread())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new ResponseObserver<BaseMode>(this) {
                     @Override
                     public void onSuccess(BasicResponse<BaseMode> response) {
                         // Success only shows a toast. The view is not called, so the screen must
                         // refresh itself if it needs to.
                         RxToast.showToast("添加成功");
                     }

                     @Override
                     public void onFail(String message) {
                        super.onFail(message);
                         // The server's failure message is shown as a toast after the base
                         // handling.
                         RxToast.showToast(message);
                     }
                 });

    }
}
