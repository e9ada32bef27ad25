/*
 * requestTeacherInfo takes no arguments. It answers through Success with a TeacherinfoMode, or
 * through Fail with no arguments, so the view gets no error text.
 */
package com.zenlalix.teachers.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.teachers.mvp.model.TeacherinfoMode;

public interface MeContract {
    interface View extends BaseView {
        void Success(TeacherinfoMode info);
        void Fail();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestTeacherInfo();
    }
}
