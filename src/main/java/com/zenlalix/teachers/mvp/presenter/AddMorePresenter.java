/*
 * Looks up a list of AddMode entries for a scanned id and passes it to the view. The request runs
 * on a new thread, and its result comes back on the main thread.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.mvp.contract.AddMoreContract;
import com.zenlalix.teachers.mvp.model.AddMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class AddMorePresenter extends AddMoreContract.Presenter {
    @Override
    public void requestAddMore(String id) {
        dataMap = new HashMap<>();
        dataMap.put("id",id);
        RetrofitHelper.getApiStores()
                .getQcodeByMessage(dataMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<AddMode>>(this) {
                    @Override
                    public void onSuccess(BasicResponse<List<AddMode>> response) {
                        // The content list is passed straight on, and may be empty.
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        // On failure the toast shows a fixed prefix plus the id that was sent, not
                        // the server's message. The view is not told.
                        RxToast.showToast("扫描结果"+id);
                    }
                });
    }
}
