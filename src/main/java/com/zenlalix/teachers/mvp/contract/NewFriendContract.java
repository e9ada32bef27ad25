/*
 * Contract for the new-friend screen; view and presenter inherit only the base methods.
 */
package com.zenlalix.teachers.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;

public interface NewFriendContract {
    interface View extends BaseView {
    }
    abstract class Presenter extends BasePresenter<View> {
    }
}
