/*
 * Drives the class-space feed: loading pages of posts from everyone, from the current user or from
 * another user, and liking, commenting on and deleting posts or comments. Each method fills the
 * inherited dataMap, sends it through RetrofitHelper on a new thread and handles the answer on the
 * Android main thread. The three list loaders report through mView.success and mView.Fail. The
 * actions report through Success or DeleteSuccess and leave failures to the base observer. Values
 * such as position and the comment indexes are not sent; they are captured and handed back to the
 * view so it can find the right item.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.teachers.bean.SpaceListBean;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.mvp.contract.SpaceContract;
import com.zenlalix.teachers.mvp.model.BaseMode;
import com.zenlalix.teachers.view.CommentsViews;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SpacePresenter extends SpaceContract.Presenter {

    @Override
    public void init(String PageNo, String PageRow, String type) {
        // The map is built anew on each call, so keys from a comment or delete request do not leak
        // into the page query.
        dataMap = new HashMap<>();
        dataMap.put("pageNo", PageNo);
        dataMap.put("pageSize", PageRow);
        dataMap.put("clientUserType", type);
        // Only this loader builds its observer with mView as well as the presenter; Myinit and
        // othersinit pass the presenter alone.
        RetrofitHelper.getApiStores().getDynamic(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SpaceListBean>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<SpaceListBean> response) {
                        mView.success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void givelike(String clientUserType, String classId, String dynamicId) {
        dataMap = new HashMap<>();
        dataMap.put("clientUserType", clientUserType);
        dataMap.put("classId", classId);
        dataMap.put("dynamicId", dynamicId);
        RetrofitHelper.getApiStores().likeDynamic(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        // The integer tells the view which action finished: 0 here for a like, and
                        // 2 after a delete.
                        mView.Success(0);
                    }

                    @Override
                    public void onFail(String message) {
                        // On failure, the like, comment and both delete requests do nothing beyond
                        // what the base observer does.
                        super.onFail(message);
                    }
                });
    }

    /**
     * position is not part of the request; it is kept only so the success callback can name the
     * list item the comment belongs to.
     */
    @Override
    public void comments(String classId, String userName, String currentId, String mainType, String clientUserType, String comment, String commentType,
                         String dynamicId, String createUserId,int position) {
        dataMap = new HashMap<>();
        dataMap.put("classId", classId);
        dataMap.put("userName", userName);
        dataMap.put("currentId", currentId);
        dataMap.put("mainType", mainType);
        dataMap.put("clientUserType", clientUserType);
        dataMap.put("commentContent", comment);
        dataMap.put("commentType", commentType);
        dataMap.put("dynamicId", dynamicId);
        dataMap.put("createUserId", createUserId);
        RetrofitHelper.getApiStores().addComment(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<String>(this) {
                    @Override
                    public void onSuccess(BasicResponse<String> response) {
                        // This echoes the sent commentType, userName and comment text with the
                        // position, plus the String content of the response. For example, a reply
                        // at position 3 comes back as Success(type, name, text, 3, content).
                        mView.Success(commentType,userName,comment,position,response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    @Override
    public void deleteDymic(String id) {
        dataMap = new HashMap<>();
        dataMap.put("dynamicId", id);
        RetrofitHelper.getApiStores().deleteDynamic(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        // The view learns that a post was deleted but not which one; only the code
                        // 2 is passed.
                        mView.Success(2);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    @Override
    public void Myinit(String PageNo, String PageRow, String type) {
        // This sends the same page keys as init, but to the endpoint for the current user's own
        // posts.
        dataMap = new HashMap<>();
        dataMap.put("pageNo", PageNo);
        dataMap.put("pageSize", PageRow);
        dataMap.put("clientUserType", type);
        RetrofitHelper.getApiStores().queryMyDynamic(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SpaceListBean>(this) {
                    @Override
                    public void onSuccess(BasicResponse<SpaceListBean> response) {
                        mView.success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void othersinit(String userId, String classId, String pageNo, String pageSize) {
        dataMap = new HashMap<>();
        // The user id is sent under the key code, together with the class id and the paging
        // values.
        dataMap.put("code", userId);
        dataMap.put("classId", classId);
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);
        RetrofitHelper.getApiStores().queryOtherPersonalDynamicList(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SpaceListBean>(this) {
                    @Override
                    public void onSuccess(BasicResponse<SpaceListBean> response) {
                        mView.success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void deletecomment(CommentsViews views, String commentId, int parentindex, int childindex) {
        // Only the comment id is sent. The views, parentindex and childindex values stay on the
        // client and are passed back on success, so the view can locate the comment that was
        // deleted.
        dataMap = new HashMap<>();
        dataMap.put("commentId", commentId);
        RetrofitHelper.getApiStores().deleteCommentById(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        mView.DeleteSuccess(views,parentindex,childindex);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }
}
