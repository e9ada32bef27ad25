/*
 * The view receives the classes it can publish to as RelaseClassMode items through Success, and
 * subject names through SubSuccess. The presenter declares no request methods.
 */
package com.zenlalix.teachers.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.teachers.mvp.model.RelaseClassMode;

import java.util.List;

public interface PublishJobContract {
    interface View extends BaseView {
        void Success(List<RelaseClassMode> classList);
        void SubSuccess(List<String> subjects);
    }
    abstract class Presenter extends BasePresenter<View> {
    }
}
