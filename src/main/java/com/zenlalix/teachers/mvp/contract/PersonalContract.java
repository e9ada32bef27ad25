/*
 * personinfo loads the teacher's data, which the view receives through Success. setPicUrl uploads
 * an image file. ModifyPic takes an id and an image URL, and Modifyparents takes app, used and
 * image URL values. Errors arrive through LoginFail with a message. ImgSuccess has a default empty
 * body, so a view that does not upload photos does not need to implement it.
 */
package com.zenlalix.teachers.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.teachers.bean.FileLoadBean;
import com.zenlalix.teachers.mvp.model.TeacherinfoMode;

import java.io.File;

public interface PersonalContract {
    interface View extends BaseView {
        void Success(TeacherinfoMode infoMode);
        void LoginFail(String msg);
        // Only the photo screen uploads; the others ignore it.
        default void ImgSuccess(FileLoadBean bean){}
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void personinfo();
        public abstract void setPicUrl(File file);
        public abstract void ModifyPic(String id, String img_url);
        public abstract void Modifyparents(String app, String used, String img_url);
    }
}
