/*
 * listHomework asks for one page of homework, with page number and size as integers. The view
 * receives the page as a HomeWorkMode through Success.
 */
package com.zenlalix.teachers.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.teachers.mvp.model.HomeWorkMode;

public interface HomeWorkContract {
    interface View extends BaseView {
        void Success(HomeWorkMode mode);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void listHomework(int pageNo, int pageSize);
    }
}
