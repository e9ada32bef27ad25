/*
 * The presenter looks users up by id through requestAddMore, and the view's Success receives the
 * matches as a list of AddMode.
 */
package com.zenlalix.teachers.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.teachers.mvp.model.AddMode;

import java.util.List;

public interface AddMoreContract {
    interface View extends BaseView {
        void Success(List<AddMode> response);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestAddMore(String id);
    }
}
