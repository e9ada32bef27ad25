/*
 * Fetches a child's family details by child user id and gives the resulting FamilyInfoMode to the
 * view. The request runs on a new thread and reports back on the main thread.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.mvp.contract.FamilyInfoContract;
import com.zenlalix.teachers.mvp.model.FamilyInfoMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FamilyInfoPresenter extends FamilyInfoContract.Presenter {
    @Override
    public void requestFamily(String Id) {
        dataMap = new HashMap<>();
        // The id is sent under "childUserId", the same key the add-family request uses.
        dataMap.put("childUserId",Id);
        RetrofitHelper
                .getApiStores()
                .familyBaseInfo(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<FamilyInfoMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<FamilyInfoMode> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        // Failure only reaches the base handling; there is no toast and no view
                        // callback, so the screen gets no signal here.
                        super.onFail(message);
                    }
                });
    }
}
