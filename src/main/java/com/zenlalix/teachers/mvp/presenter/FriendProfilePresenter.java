/*
 * Loads the dynamic pictures of another user within a class and passes them to the view. A failure
 * shows the message as a toast. The request runs on a new thread, and its result comes back on the
 * main thread.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.mvp.contract.FriendProfileContract;
import com.zenlalix.teachers.mvp.model.DynamicPicMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FriendProfilePresenter extends FriendProfileContract.Presenter {
    @Override
    public void requestImage(String userId, String classId) {

        dataMap = new HashMap<>();
        // The user id is sent under the key "code", with the class id beside it.
        dataMap.put("code",userId);
        dataMap.put("classId",classId);

        RetrofitHelper.getApiStores()
                .queryOtherPersonalDynamic(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<DynamicPicMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<DynamicPicMode> response) {
                        // Success passes the DynamicPicMode content straight to the view.
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }
}
