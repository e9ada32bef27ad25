/*
 * setPicUrl takes local picture paths and answers through ImgSuccess with a list of FileLoadBean.
 * requestFeedback submits app type, client type, version name, the feedback text, a list of access
 * URLs and a phone number, and answers through HelpSuccess. Fail carries an error message.
 */
package com.zenlalix.teachers.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.teachers.bean.FileLoadBean;

import java.util.List;

public interface HlepFeedbackContract {
    interface View extends BaseView {
        void ImgSuccess(List<FileLoadBean> model);
        void HelpSuccess();
        void Fail(String msg);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestFeedback(String appType, String clientType, String versionName, String feedback, List<String> accessUrl, String phone);
        public abstract void setPicUrl(List<String> path);
    }
}
