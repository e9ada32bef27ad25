/*
 * requestDynamic fetches one page of dynamics, with page number and size as strings. The view
 * receives either Success with a DynamicMode or Fail with a message.
 */
package com.zenlalix.teachers.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.teachers.mvp.model.DynamicMode;

public interface DynamicContract {
    interface View extends BaseView {
        void Success(DynamicMode mode);
        void Fail(String msg);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestDynamic(String pageNo, String pageSize);
    }
}
