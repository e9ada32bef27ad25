/*
 * Shows a paged feed of posts in a RecyclerView, loaded ten at a time through SpacePresenter, with
 * pull-to-refresh, load-more, likes, comments, post deletion and full-screen image viewing. A
 * request goes out from initData, and the presenter answers through success, Fail, showError, the
 * two Success overloads and DeleteSuccess. splist is handed to the adapter when it is built, and
 * the callbacks change the feed through splist or mAdapter.getData(). A click on a row first
 * stores its position, like list and like flag in fields, and the later Success(0) callback reads
 * those fields to patch the row. The fragment must be hosted by HomeActivity, because the image
 * viewer's state listener casts its activity to that type.
 */
package com.zenlalix.teachers.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.telbelio.mvplibrary.base.BaseMvpFragment;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.bean.SpaceListBean;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.FragmentSpaceBinding;
import com.zenlalix.teachers.im.contact.FriendProfileActivity;
import com.zenlalix.teachers.mvp.contract.SpaceContract;
import com.zenlalix.teachers.mvp.presenter.SpacePresenter;
import com.zenlalix.teachers.ui.activity.DynamicActivity;
import com.zenlalix.teachers.ui.activity.HomeActivity;
import com.zenlalix.teachers.ui.activity.ReleaseActivity;
import com.zenlalix.teachers.ui.activity.WebviewActivity;
import com.zenlalix.teachers.ui.adapter.SpaceListAdapter;
import com.zenlalix.teachers.ui.dialog.CommentDialog;
import com.zenlalix.teachers.ui.pop.LikePopupWindow;
import com.zenlalix.teachers.utils.CommonUtils;
import com.zenlalix.teachers.utils.EmptyViewUtil;
import com.zenlalix.teachers.utils.GlideSimpleTarget;
import com.zenlalix.teachers.utils.MyApp;
import com.zenlalix.teachers.utils.MyUtils;
import com.zenlalix.teachers.utils.SPUtils;
import com.zenlalix.teachers.view.CommentsViews;
import com.zenlalix.teachers.view.OnPraiseOrCommentClickListener;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class SpaceFragment extends BaseMvpFragment<SpacePresenter, FragmentSpaceBinding> implements SpaceContract.View, ImageWatcher.OnPictureLongPressListener, ImageWatcher.Loader {

    /**
     * 1-based page number sent with each request. Load-more raises it before the request, Fail
     * lowers it again after a failure above page 1, and success pulls it back to the total page
     * count when it runs past the end.
     */
    private int page = 1;
    /**
     * Chooses how success merges a page. When true, the page is added to splist, which a refresh
     * or reload has cleared beforehand. When false, the page is appended through the adapter.
     */
    private boolean isClear = true;
    SpaceListAdapter mAdapter;
    List<SpaceListBean.ListBean> splist = new ArrayList<>();
    /**
     * Built on the first edit click and then reused. Each later click replaces its listener and
     * label.
     */
    private LikePopupWindow likePopupWindow;
    /**
     * When this is true, a successful like adds the current user to the row and sets the row's
     * flag to false. When it is false, the like removes the user and sets the flag to true.
     */
    private boolean isLike;
    private int mPosition;
    /**
     * The row whose deletion was confirmed; Success(2) removes it.
     */
    private int deletePosition;
    /**
     * updateLike only checks this for null; the list it edits is read again from the adapter.
     */
    private List<SpaceListBean.ListBean.LikePersonListBean> likeBean;

    /**
     * Listeners are wired and the adapter is built before the last line calls initData, because
     * success writes into mAdapter.
     */
    @Override
    protected void initComponent() {
        // The status-bar height is passed in so the viewer can lay itself out below a translucent
        // status bar.
        mBind.imageWatcher.setTranslucentStatus(MyUtils.calcStatusBarHeight(mContext));
        mBind.imageWatcher.setErrorImageRes(R.mipmap.error_picture);
        mBind.imageWatcher.setOnPictureLongPressListener(this);
        mBind.imageWatcher.setLoader(this);
        // Hides the host's navigation bar while the viewer animates, and shows it again once the
        // state settles.
        mBind.imageWatcher.setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
            @Override
            public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionEvent) {
                ((HomeActivity) getActivity()).setnavigationBar(View.GONE);
            }

            @Override
            public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionEvent) {
                ((HomeActivity) getActivity()).setnavigationBar(View.VISIBLE);
            }
        });

        mBind.nextDynamic.setOnClickListener(view -> RxActivityTool.skipActivity(mContext, DynamicActivity.class));

        // Request code 102 is the one onActivityResult handles with a full reload.
        mBind.imgRelease.setOnClickListener(view -> startActivityForResult(new Intent(getActivity(), ReleaseActivity.class), 102));

        mBind.linEcampus.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.xiaoyuan));
            // The page URL is Constant.Exiaoyuan followed by the stored school id.
            bundle.putString("url", Constant.Exiaoyuan+ SPUtils.get(Constant.SCHOOLID, ""));
            RxActivityTool.skipActivity(mContext, WebviewActivity.class, bundle);
        });


        // The refresh indicator stops as soon as the request is sent, not when the data arrives;
        // splist is cleared first and the adapter told, so a failed request leaves the list empty.
        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            isClear = true;
            splist.clear();
            mAdapter.notifyDataSetChanged();
            initData();
            mBind.listSmartrefresh.finishRefresh();
        });
        // Load-more goes forward one page and turns isClear off, so success appends the results.
        // As with refresh, the indicator stops as soon as the request is sent.
        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            page++;
            isClear = false;
            initData();
            mBind.listSmartrefresh.finishLoadmore();
        });
        mBind.listRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets the image viewer and this fragment, along with the shared splist.
        mAdapter = new SpaceListAdapter(R.layout.item_space_list, mBind.imageWatcher, splist, this);
        mBind.listRecycle.setAdapter(mAdapter);
        EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_dynamic), R.mipmap.img_empty_dynamic);
        // The position, like list and like flag are stored before the switch because the presenter
        // callback updateLike reads them later.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mPosition = position;
            likeBean = mAdapter.getData().get(position).getLikePersonList();
            // requireNonNull throws if the adapter has no item at this position.
            isLike = Objects.requireNonNull(mAdapter.getItem(position)).isIsLike();
            switch (view.getId()) {
                case R.id.img_space_photo:
                case R.id.tv_space_name:
                    getUserInfo(mAdapter.getData().get(position).getCode(),mAdapter.getData().get(position).getClassId());
                    break;
                case R.id.iv_edit:
                    showLikePopupWindow(view, position, adapter.getData());
                    break;
                case R.id.tv_delete:
                    deleteCircleDialog(position, adapter.getData());
                    break;
            }

        });

        // While the comment bar is open, a touch on the list only closes it, and it returns true
        // so the touch does not reach the rows. Otherwise it returns false and the list handles
        // the touch.
        mBind.listRecycle.setOnTouchListener((view, motionEvent) -> {
            if (mBind.llComment.getVisibility() == View.VISIBLE) {
                updateEditTextBodyVisible(View.GONE);
                return true;
            }
            return false;
        });
        initData();

    }

    /**
     * Asks for the current page with a page size of "10" and the client user type.
     */
    private void initData() {
        mPresenter.init("" + page, "10",Constant.clientUserType);
    }

    /**
     * Passes a comment or reply straight through to the presenter.
     */
    public void initcomments(String classId,String parentName, String pid, String commentType, String userType, String content, String replyType, String replyPid, String userId, int commentPosition) {
        mPresenter.comments(classId,parentName, pid, commentType, userType, content, replyType, replyPid, userId, commentPosition);
    }

    /**
     * Asks for a comment to be removed. DeleteSuccess later gets the same views and positions
     * back.
     */
    public void deletecomments(CommentsViews views, String commentPid, int groupPosition, int commentPosition) {
        mPresenter.deletecomment(views, commentPid, groupPosition, commentPosition);
    }

    /**
     * The popup is built with the flag from the first click only. setTextView(isLike) updates its
     * label on every call. The listener is replaced each time, so it captures this call's position
     * and data. A second click while the popup is showing closes it.
     */
    private void showLikePopupWindow(View anchorView, int position, List<SpaceListBean.ListBean> data) {
        if (likePopupWindow == null) {
            likePopupWindow = new LikePopupWindow(mContext, isLike);
        }
        likePopupWindow.setOnPraiseOrCommentClickListener(new OnPraiseOrCommentClickListener() {
            @Override
            public void onPraiseClick(int currentPosition) {
                // Sends the like with the post's class id and pid. Success(0) then updates the row
                // through updateLike.
                mPresenter.givelike(Constant.clientUserType, data.get(position).getClassId(), data.get(position).getPid());
                likePopupWindow.dismiss();
            }

            @Override
            public void onCommentClick(int currentPosition) {
                // The comment dialog sits at the bottom with no dim behind it.
                CommentDialog dialog = new CommentDialog(mContext);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setDimAmount(0);
                dialog.show();
                dialog.setOnCommitListener((editText, view) -> {
                    // A comment on the post itself: commentType "1" and replyType "1", with the
                    // post's pid used both as pid and as replyPid. The row position is passed
                    // along as the comment position.
                    mPresenter.comments(data.get(position).getClassId(),data.get(position).getStudentParentName(), data.get(position).getPid(), "1", Constant.clientUserType, editText.getText().toString(), "1", data.get(position).getPid(), data.get(position).getUserId(), position);
                    dialog.dismiss();
                });
            }
        }).setTextView(isLike).setCurrentPosition(position);
        if (likePopupWindow.isShowing()) {
            likePopupWindow.dismiss();
        } else {
            likePopupWindow.showPopupWindow(anchorView);
        }
    }

    /**
     * Loads each viewer image as a bitmap with Glide. GlideSimpleTarget receives the viewer's
     * callback.
     */
    @Override
    public void load(Context context, Uri url, ImageWatcher.LoadCallback lc) {
        Glide.with(context)
                .asBitmap()
                .load(url.toString())
                .into(new GlideSimpleTarget(lc));
    }

    /**
     * A long press on a picture does nothing.
     */
    @Override
    public void onPictureLongPress(ImageView v, Uri url, int pos) {

    }

    /**
     * VISIBLE focuses the bar and opens the keyboard, and GONE hides the keyboard. Any other value
     * only changes the bar's visibility.
     */
    public void updateEditTextBodyVisible(int visibility) {
        mBind.llComment.setVisibility(visibility);
        if (View.VISIBLE == visibility) {
            mBind.llComment.requestFocus();
            CommonUtils.showSoftInput(mBind.etComment.getContext(), mBind.etComment);
        } else if (View.GONE == visibility) {
            CommonUtils.hideSoftInput(mBind.etComment.getContext(), mBind.etComment);
        }
    }

    /**
     * A null bean is ignored.
     */
    @Override
    public void success(SpaceListBean bean) {
        if (bean != null) {
            // Past the last page, nothing is added and load-more is switched off. For example,
            // with 3 total pages, a load-more that raised page to 4 sets page back to 3 and
            // disables loading. A first load that reports 0 pages leaves page at 0, and the next
            // refresh sets it back to 1.
            if (page > bean.getTotalPage()) {
                page = bean.getTotalPage();
                mBind.listSmartrefresh.setEnableLoadmore(false);
                mBind.listSmartrefresh.setLoadmoreFinished(true);
            } else {
                if (isClear) {
                    splist.addAll(bean.getList());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty page appends nothing, but load-more stays enabled.
                    if (bean.getList().size() > 0) {
                        mAdapter.addData(bean.getList());
                        mAdapter.notifyDataSetChanged();
                    }
                }
                // Re-enables load-more after any page within range, which undoes an earlier
                // end-of-list state.
                mBind.listSmartrefresh.setEnableLoadmore(true);
                mBind.listSmartrefresh.setLoadmoreFinished(false);
            }
        }
    }

    @Override
    public void Fail(String error) {
        // showError has shown the message; a failed load-more goes back a page, so the next
        // load-more asks for it again.
        if (page > 1) {
            page--;
        }
    }

    /**
     * On confirmation, the row index is saved before the request goes out, and the post's pid
     * identifies what is deleted. Cancel only closes the dialog.
     */
    private void deleteCircleDialog(int position, List<SpaceListBean.ListBean> data) {
        RxDialogSureCancel sureCancelDialog = new RxDialogSureCancel(mContext);
        sureCancelDialog.setContent("是否删除动态？");
        sureCancelDialog.setSureListener(view -> {
            deletePosition = position;
            mPresenter.deleteDymic(data.get(position).getPid());
            sureCancelDialog.cancel();
        });
        sureCancelDialog.setCancelListener(view -> sureCancelDialog.cancel());
        sureCancelDialog.show();
    }

    /**
     * Type 0 is a finished like or unlike and type 2 a finished post deletion. Any other type is
     * ignored.
     */
    @Override
    public void Success(int type) {
        if (type == 0) {
            updateLike();
        } else if (type == 2) {
            // Type 2 means the post removal succeeded; deletePosition is the index saved when the
            // deletion was confirmed, so a click on another item before the reply arrives does not
            // change it.
            splist.remove(deletePosition);
            mAdapter.notifyItemRemoved(deletePosition);
            // Later rows are rebound only when the removed row was not the last one. For example,
            // deleting index 2 of 5 leaves 4 rows and rebinds indexes 2 and 3. Deleting index 4
            // leaves size 4, so nothing is rebound.
            if (deletePosition != splist.size())
             {
                mAdapter.notifyItemRangeChanged(deletePosition, splist.size() - deletePosition);
            }
        }
    }

    /**
     * Adds the confirmed comment to the row locally rather than reloading the feed.
     */
    @Override
    public void Success(String isType, String parentName, String content, int position, String pid) {
        getComment(isType, parentName, content, position, pid);
    }

    /**
     * Works on the row saved at mPosition when it was clicked. If likeBean is null, the list is
     * only redrawn.
     */
    private void updateLike() {
        if (likeBean != null) {
            List<SpaceListBean.ListBean> data = mAdapter.getData();
            if (isLike) {
                // The new entry takes the logged-in user's id and the stored user name, and it
                // goes to the front of the like list.
                SpaceListBean.ListBean.LikePersonListBean bean = new SpaceListBean.ListBean.LikePersonListBean();
                bean.setUserId(MyUtils.loginMode().getUserId());
                bean.setAndStudentRelation((String) SPUtils.get(Constant.USERNAME, ""));
                data.get(mPosition).getLikePersonList().add(0, bean);
                data.get(mPosition).setIsLike(false);
            } else {
                // The iterator removes every entry with the current user's id while the others are
                // copied. The row's list is then replaced by that copy.
                Iterator<SpaceListBean.ListBean.LikePersonListBean> iterator = data.get(mPosition).getLikePersonList().iterator();
                List<SpaceListBean.ListBean.LikePersonListBean> list = new ArrayList<>();
                while (iterator.hasNext()) {
                    SpaceListBean.ListBean.LikePersonListBean bean = iterator.next();
                    if (bean.getUserId().equals(MyUtils.loginMode().getUserId())) {
                        iterator.remove();
                    } else {
                        list.add(bean);
                    }
                }
                data.get(mPosition).setIsLike(true);
                data.get(mPosition).setLikePersonList(list);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the comment at commentPosition from the post at groupPosition. Only that post's
     * CommentsViews is refreshed.
     */
    @Override
    public void DeleteSuccess(CommentsViews views, int groupPosition, int commentPosition) {
        splist.get(groupPosition).getCommentDtoList().remove(commentPosition);
        views.notifyDataSetChanged();
    }

    /**
     * A value of "1" adds a comment on the post, whose author is the post's parent name. Any other
     * value adds a reply whose author is commentAuthor. Both kinds are appended with the commenter
     * name and creator id from stored preferences.
     */
    public void getComment(String isComment, String commentAuthor, String content, int position, String pid) {
        if (isComment.equals("1")) {//评论动态
            List<SpaceListBean.ListBean> data = mAdapter.getData();
            SpaceListBean.ListBean.CommentDtoListBean bean = new SpaceListBean.ListBean.CommentDtoListBean();
            bean.setPid(pid);
            bean.setCommentType("1");
            bean.setAuthor(data.get(position).getStudentParentName());
            bean.setCommenter((String) SPUtils.get(Constant.USERNAME, ""));
            bean.setContent(content);
            bean.setCreatorId((String) SPUtils.get(Constant.USERID, ""));
            data.get(position).getCommentDtoList().add(bean);
        } else {//回复动态
            List<SpaceListBean.ListBean> data = mAdapter.getData();
            SpaceListBean.ListBean.CommentDtoListBean bean = new SpaceListBean.ListBean.CommentDtoListBean();
            bean.setPid(pid);
            bean.setCommentType("2");
            bean.setAuthor(commentAuthor);
            bean.setCommenter((String) SPUtils.get(Constant.USERNAME, ""));
            bean.setContent(content);
            bean.setCreatorId((String) SPUtils.get(Constant.USERID, ""));
            data.get(position).getCommentDtoList().add(bean);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 102 with RESULT_OK reloads. It clears the list and starts again from page
        // 1, as a refresh does.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 102:
                    page = 1;
                    isClear = true;
                    splist.clear();
                    mAdapter.notifyDataSetChanged();
                    initData();
                    break;
            }
        }
    }
    /**
     * Looks up the single user through the IM SDK. On success the returned info is not read, and
     * the profile opens with the user id and class id. It starts from the application context, so
     * Android requires FLAG_ACTIVITY_NEW_TASK. On failure the SDK's description is shown as a
     * toast.
     */
    private void getUserInfo(String userId,String classId) {
        List<String> userIDList = new ArrayList<>();
        userIDList.add(userId);
        V2TIMManager.getInstance().getUsersInfo(userIDList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage( desc);
            }

            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setId(userId);
                chatInfo.setClassId(classId);
                Intent intent = new Intent(MyApp.getInstance(), FriendProfileActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("content",chatInfo);
                MyApp.getInstance().startActivity(intent);
            }
        });
    }
    @Override
    public void showError(int code, String error) {
        // A 401 shows the login-status message and logs the user out. Any other code shows the
        // server's message.
        if (code == 401) {
            toastShow(getString(R.string.t_login_status));
            MyUtils.logout(getContext());
        } else {
            toastShow(error);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_space;
    }
}
