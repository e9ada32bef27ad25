/*
 * Contract for adding family. requestFamliy takes an id and the parent entries to submit, and the
 * view declares no callbacks of its own.
 */
package com.zenlalix.teachers.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.teachers.mvp.model.AddFamliyMode;

import java.util.List;

public interface AddFamilyContract {
    interface View extends BaseView {
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestFamliy(String id, List<AddFamliyMode.ParentsBean> parents);
    }
}
