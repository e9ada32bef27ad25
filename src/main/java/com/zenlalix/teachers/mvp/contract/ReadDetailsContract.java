/*
 * readDetail asks for the read status of one notice by id. The view gets a ReadDeatilMode through
 * Success, or an error message through Fail.
 */
package com.zenlalix.teachers.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.teachers.mvp.model.ReadDeatilMode;

public interface ReadDetailsContract {
    interface View extends BaseView {
        void Success(ReadDeatilMode readDeatilMode);
        void Fail(String msg);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void readDetail(String noticeId);
    }
}
