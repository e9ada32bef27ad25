/*
 * Contract for the class-notice list. SetClassInfo asks for one page of a class's notices, passing
 * page number and size as strings, and the view gets it as a ClassNoticeMode through Success.
 * requestdelete removes a notice by id and reports back through deleteSuccess.
 */
package com.zenlalix.teachers.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.teachers.mvp.model.ClassNoticeMode;

public interface ClassInformContract {
    interface View extends BaseView {
        void Success(ClassNoticeMode mode);
        void deleteSuccess();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void SetClassInfo(String clasid, String pageNo, String pageSize);
        public abstract void requestdelete(String id);
    }
}
