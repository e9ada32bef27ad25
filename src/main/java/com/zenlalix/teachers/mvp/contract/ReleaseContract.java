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
        void ImgSuccess(List<FileLoadBean> uploadedFiles) ;
        void Fail(String message);
    }
    abstract class Presenter extends BasePresenter<View> {
           /**
            * Here the text comes first and the classes are given as ids; setRelease takes whole class beans.
            */
           public abstract void requestClass(String content, List<String> imageUrls, List<String> classIds);
           public abstract void setPicUrl(List<String> path);
           /**
            * Takes the client user type, the text, the uploaded URLs and the chosen classes in one call.
            */
           public abstract void setRelease(String clientUserType, String content, List<String> imageUrls , List<ClassResBean.ClassBean> classes);
    }
}
