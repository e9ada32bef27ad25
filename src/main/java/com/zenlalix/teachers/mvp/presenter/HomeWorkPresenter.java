/*
 * Requests one page of homework from the server and passes it to the view. listHomework packs the
 * page number and size into the inherited dataMap and turns it into a request body. The call runs
 * on a new thread and its callbacks arrive on the Android main thread. The response content goes
 * to the view's Success, and a failure message is shown as a toast.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.mvp.contract.HomeWorkContract;
import com.zenlalix.teachers.mvp.model.HomeWorkMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class HomeWorkPresenter extends HomeWorkContract.Presenter {

    @Override
    public void listHomework(int pageNo, int pageSize) {
        // dataMap is replaced rather than cleared, so no keys from an earlier request carry into
        // this one.
        dataMap = new HashMap<>();
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);
        RetrofitHelper.getApiStores().listHomework(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<HomeWorkMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<HomeWorkMode> response) {
                        // The view receives only the unwrapped content, not the response envelope.
                        mView.Success(response.getContent());
                    }
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        // The toast is shown after the base onFail has run, with the server's
                        // message as given.
                        RxToast.showToast(message);
                    }
                });

    }


}
