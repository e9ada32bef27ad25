/*
 * Declares a view that gets a SystemMessageMode page or an error, and a presenter that requests
 * system messages.
 */
package com.zenlalix.teachers.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.teachers.mvp.model.SystemMessageMode;

public interface SystemMessageContract {
    interface View extends BaseView{
        void Success(SystemMessageMode content);
        void Fail(String error);

    }
    abstract class Presenter extends BasePresenter<View> {
           /**
            * Here pageNo and pageSize are ints, while most other contracts pass paging values as
            * strings.
            */
           public abstract void SystemMessage(String app, int pageNo,int pageSize,String deviceType);

    }
}
