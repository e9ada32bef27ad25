/*
 * Declares a view and presenter pair that add nothing to BaseView and BasePresenter.
 */
package com.zenlalix.teachers.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;

public interface StudentCardContract {
    interface View extends BaseView{
    }
    abstract class Presenter extends BasePresenter<View> {
    }
}
