package com.zenlalix.teachers.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.teachers.bean.ClassResBean;
import com.zenlalix.teachers.bean.FileLoadBean;

import java.util.List;

public interface ReleaseContract {
    interface View extends BaseView {
        void success(String message);
        /**
         * Receives the records of the uploaded files, one entry for each upload.
         */
        void ImgSuccess(List<FileLoadBean> filpath) ;
        void Fail(String message);
    }
    abstract class Presenter extends BasePresenter<View> {
           /**
            * Here subject is a list; in setRelease it is a single string.
            */
           public abstract void requestClass(String info, List<String> subject, List<String> accessUrl);
           public abstract void setPicUrl(List<String> path);
           /**
            * Takes the text, one subject, the uploaded URLs and the chosen classes in one call.
            */
           public abstract void setRelease(String info, String subject, List<String> accessUrl , List<ClassResBean.ClassBean> classBeans);
    }
}
