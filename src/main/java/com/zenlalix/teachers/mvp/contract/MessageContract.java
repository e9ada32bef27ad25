/*
 * requestMessagenubmer sends an app value and a start time, and the view receives a
 * MessageNumberMode through Success. The contract declares no failure callback.
 */
package com.zenlalix.teachers.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.teachers.mvp.model.MessageNumberMode;

public interface MessageContract {
    interface View extends BaseView {
        void Success(MessageNumberMode mode);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestMessagenubmer(String app, String startTime);
    }
}
