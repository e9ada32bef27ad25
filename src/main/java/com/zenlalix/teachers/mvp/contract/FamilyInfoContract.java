/*
 * requestFamily loads one family by id. The view gets a FamilyInfoMode through Success, or an
 * error message through Fail.
 */
package com.zenlalix.teachers.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.teachers.mvp.model.FamilyInfoMode;

public interface FamilyInfoContract {
    interface View extends BaseView {
        void Success(FamilyInfoMode mode);
        void Fail(String msg);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestFamily(String Id);
    }
}
