/*
 * Lists space posts ten per page, either the signed-in user's own or, when the intent carries a
 * ChatInfo with an id, another user's, and lets the user like, comment on and delete them.
 * Requests go out through SpacePresenter and come back through the view callbacks: success for a
 * page, Success(int) for a like or delete, Success with comment fields for a new comment,
 * DeleteSuccess for a removed comment and Fail for errors. Because answers arrive later, the
 * tapped row and its like state are saved in fields first and read back by those callbacks. Post
 * images open in the ImageWatcher, which loads them through Glide.
 */
package com.zenlalix.teachers.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.bean.SpaceListBean;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.ActivityMyDynamicBinding;
import com.zenlalix.teachers.mvp.contract.SpaceContract;
import com.zenlalix.teachers.mvp.presenter.SpacePresenter;
import com.zenlalix.teachers.ui.adapter.MyDymicAdapter;
import com.zenlalix.teachers.ui.dialog.CommentDialog;
import com.zenlalix.teachers.ui.pop.LikePopupWindow;
import com.zenlalix.teachers.utils.EmptyViewUtil;
import com.zenlalix.teachers.utils.GlideSimpleTarget;
import com.zenlalix.teachers.utils.MyUtils;
import com.zenlalix.teachers.utils.SPUtils;
import com.zenlalix.teachers.view.CommentsViews;
import com.zenlalix.teachers.view.OnPraiseOrCommentClickListener;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class MyDynamicActivity extends BaseMvpActivity<SpacePresenter, ActivityMyDynamicBinding> implements SpaceContract.View, ImageWatcher.OnPictureLongPressListener, ImageWatcher.Loader {

    /**
     * Built in initComponent over splist; its rows' edit and delete taps are routed back to this
     * activity.
     */
    MyDymicAdapter mAdapter;
    /**
     * Next page to request, counted from 1; refresh and onResume reset it to 1.
     */
    private int page = 1;
    /**
     * While true, success() replaces splist with the results. Refresh and load-more set it false,
     * so their results go through mAdapter.addData.
     */
    private boolean isClear = true;
    /**
     * Rows handed to the adapter; success and Success(2) change it and then notify the adapter.
     */
    List<SpaceListBean.ListBean> splist = new ArrayList<>();

    /**
     * Created on first use and then reused, so later taps only swap its listener, text and
     * position.
     */
    private LikePopupWindow likePopupWindow;
    /**
     * Rebuilt from the intent on every initData call; a null id selects the user's own posts.
     */
    private ChatInfo cInfo;
    /**
     * Like flag of the last tapped row, read by updateLike to decide whether to add or remove the
     * user's like.
     */
    private boolean isLike;
    /**
     * Like list of the last tapped row; when it is null, updateLike only refreshes the list.
     */
    private List<SpaceListBean.ListBean.LikePersonListBean> likeBean;
    /**
     * Index of the last tapped row, used by updateLike.
     */
    private int mPosition;
    /**
     * The row whose deletion was confirmed; Success(2) removes it.
     */
    private int deletePosition;


    @Override
    public void initComponent() {
        titleBar.setTitle("我的动态");
        mBind.imageWatcher.setTranslucentStatus(MyUtils.calcStatusBarHeight(mContext));
        mBind.imageWatcher.setErrorImageRes(R.mipmap.error_picture);
        mBind.imageWatcher.setOnPictureLongPressListener(this);
        mBind.imageWatcher.setLoader(this);

        // A refresh empties splist, tells the adapter, and restarts at page 1 before the request,
        // so its results replace the earlier pages. The spinner is stopped at once, not when the
        // response arrives.
        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            isClear = false;
            splist.clear();
            mAdapter.notifyDataSetChanged();
            initData();
            mBind.listSmartrefresh.finishRefresh();
        });
        // The page is advanced before the request; success() pulls it back when it passes the last
        // page, and Fail when the request fails.
        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            page++;
            isClear = false;
            initData();
            mBind.listSmartrefresh.finishLoadmore();
        });
        mBind.listRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyDymicAdapter(R.layout.item_space_list, mBind.imageWatcher,splist,this);
        mBind.listRecycle.setAdapter(mAdapter);
        EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_dynamic), R.mipmap.img_empty_dynamic);

        // updateLike() uses the row index, like list and like flag saved here when the server answers
        // later. A tap on another row before then redirects that update.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mPosition = position;
            likeBean = mAdapter.getData().get(position).getLikePersonList();
            // requireNonNull throws if the adapter has no item at this position instead of passing
            // null on.
            isLike = Objects.requireNonNull(mAdapter.getItem(position)).isIsLike();
            switch (view.getId()) {
                case R.id.iv_edit:
                    showLikePopupWindow(view, position, adapter.getData());
                    break;
                case R.id.tv_delete:
                    deleteCircleDialog(position, adapter.getData());
                    break;
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_dynamic;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, the first show included, and loads the first page afresh.
        page = 1;
        isClear = true;
        initData();
    }

    /**
     * 获取自己和他人主页的动态，通过是否传了“ID”判断，若传了“ID”，则说明是查看别人的动态，若没有传ID，则为自己的动态
     */
    private void initData() {
        // Starting from an empty ChatInfo means a missing or differently typed "content" extra
        // still gives a null id and falls through to the user's own posts.
        cInfo = new ChatInfo();
        if (getIntent().getSerializableExtra("content") instanceof ChatInfo) {
            cInfo = (ChatInfo) getIntent().getSerializableExtra("content");
        }
        if (cInfo.getId() != null) {
            titleBar.setTitle("他人动态");
            // Page number and page size go out as strings, with the size fixed at 10.
            mPresenter.othersinit(cInfo.getId(), cInfo.getClassId(), page + "", "10");
        } else {
            titleBar.setTitle("我的动态");
            mPresenter.Myinit(page + "", "10", Constant.clientUserType);
        }
    }

    @Override
    public void success(SpaceListBean bean) {
        // A page past the last one means nothing more is left: page is pulled back to totalPage
        // and load-more is turned off. E.g. with totalPage 3, a load-more from page 3 asks for
        // page 4, lands here and leaves page at 3.
        if (page > bean.getTotalPage()) {
            page = bean.getTotalPage();
            mBind.listSmartrefresh.setEnableLoadmore(false);
            mBind.listSmartrefresh.setLoadmoreFinished(true);
        } else {
            // True (from onResume) replaces the rows; false (refresh or load-more) appends through
            // the adapter, and an empty page appends nothing.
            if (isClear) {
                splist.clear();
                splist.addAll(bean.getList());
                mAdapter.notifyDataSetChanged();
            } else {
                if (bean.getList().size() > 0) {
                    mAdapter.addData(bean.getList());
                    mAdapter.notifyDataSetChanged();
                }
            }
            // Any page within range turns load-more back on, undoing an earlier end-of-list state
            // after a refresh.
            mBind.listSmartrefresh.setEnableLoadmore(true);
            mBind.listSmartrefresh.setLoadmoreFinished(false);
        }
    }

    /**
     * 通过 presenter 提交评论
     */
    public void initcomments(String classId, String parentName, String pid, String commentType, String userType, String content, String replyType, String replyPid, String userId, int position) {
        // The position travels with the request so the Success comment callback can find the row.
        mPresenter.comments(classId, parentName, pid, commentType, userType, content, replyType, replyPid, userId, position);
    }

    public void deletecomments(CommentsViews commentsView, String pid, int position, int mPosition) {
        // Both indexes return in DeleteSuccess: mPosition picks the post and position the comment
        // within it.
        mPresenter.deletecomment(commentsView, pid, position, mPosition);
    }

    private void showLikePopupWindow(View view, int position, List<SpaceListBean.ListBean> list) {
        if (likePopupWindow == null) {
            // The constructor's like flag comes from the first row that opens the popup;
            // setTextView below updates it for each later row.
            likePopupWindow = new LikePopupWindow(mContext, list.get(position).isIsLike());//传入状态参数
        }
        likePopupWindow.setOnPraiseOrCommentClickListener(new OnPraiseOrCommentClickListener() {
                    @Override
                    public void onPraiseClick(int currentPosition) {
                        // The like result comes back through Success(0), which toggles the saved
                        // row in updateLike().
                        mPresenter.givelike(Constant.clientUserType, list.get(position).getClassId(), list.get(position).getPid());
                        likePopupWindow.dismiss();
                    }

                    @Override
                    public void onCommentClick(int currentPosition) {
                        CommentDialog rxDialogWaring = new CommentDialog(mContext);
                        rxDialogWaring.getWindow().setGravity(Gravity.BOTTOM);//设置底部显示
                        rxDialogWaring.getWindow().setDimAmount(0f);
                        rxDialogWaring.show();
                        rxDialogWaring.setOnCommitListener((v, value) -> {
                            // A comment on the post itself: commentType and replyType are "1", and
                            // the reply target is the post's own pid and its author's user id.
                            mPresenter.comments(list.get(position).getClassId(), list.get(position).getStudentParentName(),
                                    list.get(position).getPid(), "1", Constant.clientUserType, v.getText().toString(),
                                    "1", list.get(position).getPid(), list.get(position).getUserId(), position);
                            rxDialogWaring.dismiss();
                        });

                    }
                }).setTextView(list.get(position).isIsLike())
                .setCurrentPosition(position);
        // A tap while the popup is open closes it instead of reopening it.
        if (likePopupWindow.isShowing()) {
            likePopupWindow.dismiss();
        } else {
            likePopupWindow.showPopupWindow(view);
        }
    }

    @Override
    public void onPictureLongPress(ImageView v, Uri url, int position) {

    }

    @Override
    public void load(Context context, Uri uri, ImageWatcher.LoadCallback lc) {
        // Glide decodes the picture as a bitmap, and GlideSimpleTarget passes it on to the
        // watcher's callback.
        Glide.with(context)
                .asBitmap()
                .load(uri.toString())
                .into(new GlideSimpleTarget(lc));
    }

    @Override
    public void Fail(String msg) {
        // A failed load-more goes back a page, so the next load-more asks for it again.
        if (page > 1) {
            page--;
        }
        toastShow(msg);
    }

    /**
     * 显示删除弹框
     */
    private void deleteCircleDialog(int position, List<SpaceListBean.ListBean> splist) {
        // Only sends the delete request. The row is removed in Success(2) using the position saved
        // here on confirming.
        RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(mContext);
        rxDialogSureCancel.setContent("是否删除动态？");
        rxDialogSureCancel.setSureListener(v -> {
            deletePosition = position;
            mPresenter.deleteDymic(splist.get(position).getPid());
            rxDialogSureCancel.cancel();
        });
        rxDialogSureCancel.setCancelListener(v -> rxDialogSureCancel.cancel());
        rxDialogSureCancel.show();
    }

    @Override
    public void Success(int requtst) {
        // Request codes from the presenter: 0 is a finished like, 2 a finished post delete; any
        // other code changes nothing.
        if (requtst == 0) {
            updateLike();
        } else if (requtst == 2) {
            splist.remove(deletePosition);
            mAdapter.notifyItemRemoved(deletePosition);
            // Rows after the removed one are rebound so their positions are current. E.g. deleting
            // index 1 of 5 leaves 4 rows and rebinds indexes 1 to 3; deleting the last row needs
            // no range.
            if (deletePosition != splist.size()) {
                mAdapter.notifyItemRangeChanged(deletePosition, splist.size() - deletePosition);
            }
        }
    }

    @Override
    public void Success(String commentType, String author, String content, int mPosition, String pid) {
        getComment(commentType, author, content, mPosition, pid);
    }

    @Override
    public void DeleteSuccess(CommentsViews commentsView, int mPosition, int position) {
        // mPosition picks the post and position the comment; only that post's comment view is
        // refreshed, not the whole list.
        splist.get(mPosition).getCommentDtoList().remove(position);
        commentsView.notifyDataSetChanged();
    }

    /**
     * Applies a finished like to the row saved at the tap, without reloading the page.
     */
    private void updateLike() {
        if (likeBean != null) {
            List<SpaceListBean.ListBean> list = mAdapter.getData();
            // When the saved flag was true, an entry for the signed-in user, built from the stored
            // id and name, goes to the front of the like list and the flag is cleared; otherwise
            // entries with the user's id are dropped and the flag is set.
            if (isLike) {
                SpaceListBean.ListBean.LikePersonListBean bean = new SpaceListBean.ListBean.LikePersonListBean();
                bean.setUserId((String) SPUtils.get(Constant.USERID, ""));
                bean.setAndStudentRelation((String) SPUtils.get(Constant.USERNAME, ""));
                list.get(mPosition).getLikePersonList().add(0, bean);
                list.get(mPosition).setIsLike(false);

            } else {
                Iterator<SpaceListBean.ListBean.LikePersonListBean> it = list.get(mPosition).getLikePersonList().iterator();
                List<SpaceListBean.ListBean.LikePersonListBean> listBeans = new ArrayList<>();
                while (it.hasNext()) {
                    SpaceListBean.ListBean.LikePersonListBean bean = it.next();
                    if (bean.getUserId().equals((String) SPUtils.get(Constant.USERID, ""))) {
                        // Matching entries are also removed from the row's current list, which is
                        // then replaced by the copy holding the others.
                        it.remove();
                    } else {
                        listBeans.add(bean);
                    }
                }
                list.get(mPosition).setIsLike(true);
                list.get(mPosition).setLikePersonList(listBeans);

            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Adds a just-posted comment to the row locally, at the end of its comment list, so it shows
     * without a reload.
     */
    public void getComment(String commentType, String author, String content, int mPosition, String pid) {
        // Type "1" is a comment on the post, so its author is the post's parent name; any other
        // type is stored as a reply of type "2" to the given author.
        if (commentType.equals("1")) {
            List<SpaceListBean.ListBean> list = mAdapter.getData();
            SpaceListBean.ListBean.CommentDtoListBean bean = new SpaceListBean.ListBean.CommentDtoListBean();

            bean.setPid(pid);
            bean.setCommentType("1");
            bean.setAuthor(list.get(mPosition).getStudentParentName());
            bean.setCommenter((String) SPUtils.get(Constant.USERNAME, ""));
            bean.setContent(content);
            bean.setCreatorId((String) SPUtils.get(Constant.USERID, ""));
            list.get(mPosition).getCommentDtoList().add(bean);
        } else {
            List<SpaceListBean.ListBean> list = mAdapter.getData();
            SpaceListBean.ListBean.CommentDtoListBean bean = new SpaceListBean.ListBean.CommentDtoListBean();
            bean.setPid(pid);
            bean.setCommentType("2");
            bean.setAuthor(author);
            bean.setCommenter((String) SPUtils.get(Constant.USERNAME, ""));
            bean.setContent(content);
            bean.setCreatorId((String) SPUtils.get(Constant.USERID, ""));
            list.get(mPosition).getCommentDtoList().add(bean);
        }
        mAdapter.notifyDataSetChanged();
    }
}
