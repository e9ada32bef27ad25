/*
 * Requests one page of school notices for a given client user type and hands the result to the
 * view. The paging values arrive as strings and are sent as given. The call runs on a new thread,
 * and the result is delivered on the Android main thread.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.mvp.contract.SchoolInformContract;
import com.zenlalix.teachers.mvp.model.SchoolNotiveMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SchoolInformPresenter extends SchoolInformContract.Presenter{
    @Override
    public void RequestSchool(String PageNo, String PageSize, String type) {
        dataMap = new HashMap<>();
        dataMap.put("pageNo",PageNo);
        dataMap.put("pageSize",PageSize);
        dataMap.put("clientUserType",type);
        RetrofitHelper.getApiStores().querySchoolNoticePage(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SchoolNotiveMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<SchoolNotiveMode> response) {
                          // The content of the notice page is passed to the view as it is.
                          mView.Success(response.getContent());
                    }
                    @Override
                    public void onFail(String message) {
                        // Failures stop at the base observer; the view receives no callback for
                        // them.
                        super.onFail(message);
                    }
                });
    }
}
