/*
 * Shows one class-space post, fetched by the "dynamicId" intent extra, and lets the user like it,
 * comment on it, reply to a comment or delete it. Success draws the screen from the first item of
 * the response list: author, text, time, a nine-grid of pictures opened in ImageWatcher, the like
 * list and the comment list. Each like, comment or delete request goes through the presenter, and
 * StateSuccess re-requests the same post, which redraws the screen through Success. The activity
 * also serves as ImageWatcher's loader, fetching full images with Glide.
 */
package com.zenlalix.teachers.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.bean.SpaceListBean;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.ActivitySpaceDetailBinding;
import com.zenlalix.teachers.mvp.contract.SpaceDetailContract;
import com.zenlalix.teachers.mvp.presenter.SpaceDetailPresenter;
import com.zenlalix.teachers.ui.adapter.NineImageAdapter;
import com.zenlalix.teachers.ui.dialog.CommentDialog;
import com.zenlalix.teachers.ui.pop.LikePopupWindow;
import com.zenlalix.teachers.utils.GlideSimpleTarget;
import com.zenlalix.teachers.utils.MyUtils;
import com.zenlalix.teachers.utils.PhotoUtils;
import com.zenlalix.teachers.utils.TimeUtils;
import com.zenlalix.teachers.view.OnPraiseOrCommentClickListener;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SpaceDetailActivity extends BaseMvpActivity<SpaceDetailPresenter, ActivitySpaceDetailBinding> implements SpaceDetailContract.View, ImageWatcher.OnPictureLongPressListener, ImageWatcher.Loader {
    /**
     * Read once in initComponent and reused by StateSuccess to reload the same post.
     */
    private String dynamicId;
    /**
     * Built on first use with the isLike value at that time; later opens reuse it and refresh its
     * text with setTextView(isLike).
     */
    private LikePopupWindow likePopupWindow;
    /**
     * Snapshot of the post's liked state, refreshed from the response each time the edit icon is
     * tapped.
     */
    private boolean isLike;

    @Override
    public void initComponent() {
        titleBar.setTitle("动态详情");
        dynamicId = getIntent().getStringExtra("dynamicId");
        // Passes the status bar height so the full-screen image viewer accounts for the
        // translucent status bar.
        mBind.imageWatcher.setTranslucentStatus(MyUtils.calcStatusBarHeight(mContext));
        mBind.imageWatcher.setErrorImageRes(R.mipmap.error_picture);
        mBind.imageWatcher.setOnPictureLongPressListener(this);
        mBind.imageWatcher.setLoader(this);
        mPresenter.RequestSpace(dynamicId);
    }

    @Override
    public void Success(SpaceListBean response) {
        // Success reads only index 0 of the response list, so it expects at least one item.
        PhotoUtils.CircleCrImg(mContext, response.getList().get(0).getPic(), mBind.imgSpacePhoto);
        mBind.tvSpaceName.setText(response.getList().get(0).getStudentParentName());
        if (TextUtils.isEmpty(response.getList().get(0).getDynamicContent())) {
            mBind.tvContent.setVisibility(View.GONE);
        } else {
            mBind.tvContent.setVisibility(View.VISIBLE);
            mBind.tvContent.setText(response.getList().get(0).getDynamicContent());
        }
       // Listeners are set again on every Success, so each one captures the newest response rather
       // than an older one.
       mBind.ivEdit.setOnClickListener(view -> {
            isLike = Objects.requireNonNull(response.getList().get(0)).isIsLike();
            showLikePopupWindow(view,response);
        });
        mBind.tvDelete.setOnClickListener(v -> deleteCircleDialog(response));
        mBind.tvCreateDate.setText(TimeUtils.getTimeFormatText(response.getList().get(0).getCreateDate()));
        mBind.layoutNine.setSingleImageSize(80, 120);
        // A non-null picture list shows the picture row; the grid adapter and tap handler are only
        // set when the converted list has entries.
        if (response.getList().get(0).getPicUrlList() != null) {
            mBind.linePic.setVisibility(View.VISIBLE);
            if (MyUtils.StringORlist(response.getList().get(0).getPicUrlList()).size() > 0) {
                mBind.layoutNine.setAdapter(new NineImageAdapter(mContext, new RequestOptions().centerCrop(), DrawableTransitionOptions.withCrossFade(), MyUtils.StringORlist(response.getList().get(0).getPicUrlList())));
                // Opens the viewer from the tapped image, with all grid image views and the
                // matching URI list, so index n of each refers to the same picture.
                mBind.layoutNine.setOnImageClickListener((position, view) -> mBind.imageWatcher.show((ImageView) view, mBind.layoutNine.getImageViews(), getImageUriList(MyUtils.StringORlist(response.getList().get(0).getPicUrlList()))));
            }
        } else {
            mBind.linePic.setVisibility(View.GONE);
        }
        if (response.getList().get(0).getLikePersonList().size() > 0) {
            mBind.lineLink.setVisibility(View.VISIBLE);
            mBind.rvLike.setDatas(response.getList().get(0).getLikePersonList());
        } else {
            mBind.lineLink.setVisibility(View.GONE);
        }
        if (response.getList().get(0).getCommentDtoList().size() > 0) {
            mBind.rvComment.setVisibility(View.VISIBLE);
            mBind.rvComment.setList(response.getList().get(0).getCommentDtoList());
            // Replying to a comment uses comment type "1" and reply type "2". It passes that
            // comment's commenter and creator id, with the post pid as both pid and reply pid.
            mBind.rvComment.setOnCommentListener((position, view, content) -> {
                CommentDialog commentDialog = new CommentDialog(mContext);
                commentDialog.getWindow().setGravity(Gravity.BOTTOM);//可设置dialog的位置
                // A dim amount of 0 keeps the screen behind the input dialog from darkening.
                commentDialog.getWindow().setDimAmount(0f);
                commentDialog.show();
                commentDialog.setOnCommitListener((editText, sendView) -> {
                    initcomments(response.getList().get(0).getClassId(), response.getList().get(0).getCommentDtoList().get(position).getCommenter(), response.getList().get(0).getPid(), "1", Constant.clientUserType, editText.getText().toString(), "2", response.getList().get(0).getPid(), response.getList().get(0).getCommentDtoList().get(position).getCreatorId());
                    commentDialog.dismiss();
                });
            });
            mBind.rvComment.notifyDataSetChanged();
        } else {
            mBind.rvComment.setVisibility(View.GONE);
        }
        initVisibility(response);
    }

    @Override
    public void StateSuccess() {
        mPresenter.RequestSpace(dynamicId);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_space_detail;
    }

    @Override
    public void onPictureLongPress(ImageView v, Uri uri, int pos) {

    }

    @Override
    public void load(Context context, Uri uri, ImageWatcher.LoadCallback lc) {
        Glide.with(context)
                .asBitmap()
                .load(uri.toString())
                .into(new GlideSimpleTarget(lc));
    }

    /**
     * Null or empty input gives an empty list; otherwise each URL is parsed in order, so two URLs
     * give two URIs at the same indices.
     */
    public List<Uri> getImageUriList(List<String> lUrls) {
        List<Uri> lUri = new ArrayList<>();
        if (lUrls != null && lUrls.size() > 0) {
            for (String url : lUrls) {
                lUri.add(Uri.parse(url));
            }
        }
        return lUri;
    }

    /**
     * The combined like/comment block is hidden only when both lists are empty, and madeView shows
     * only when both have entries. For example, 2 likes and 0 comments show the block but hide
     * madeView.
     */
    private void initVisibility(SpaceListBean response) {

        if (response.getList().get(0).getLikePersonList().size() == 0 && response.getList().get(0).getCommentDtoList().size() == 0) {
            mBind.lineLinkComm.setVisibility(View.GONE);
        } else {
            mBind.lineLinkComm.setVisibility(View.VISIBLE);
        }
        if (response.getList().get(0).getLikePersonList().size() > 0 && response.getList().get(0).getCommentDtoList().size() > 0) {
            mBind.madeView.setVisibility(View.VISIBLE);
        } else {
            mBind.madeView.setVisibility(View.GONE);
        }
    }
    /**
     * 评论
     * */
    public void initcomments(String classId, String commenterName, String pid, String commentType, String userType, String replyContent, String replyType, String replyPid, String creatorId) {
        //评论回复
        mPresenter.comments(classId, commenterName, pid, commentType, userType, replyContent, replyType, replyPid, creatorId);

    }

    /**
     * 弹窗
     */
    private void showLikePopupWindow(View v,SpaceListBean response) {
        int coordinateY = MyUtils.getCoordinateY(v);
        int height = v.getHeight();
        if (likePopupWindow == null) {
            likePopupWindow = new LikePopupWindow(mContext, isLike);
        }
        // The listener is replaced on each open so its callbacks use the current response, even
        // though the popup itself is reused.
        likePopupWindow.setOnPraiseOrCommentClickListener(new OnPraiseOrCommentClickListener() {
            @Override
            public void onPraiseClick(int index) {
                // Sends "1" with the post's class id and pid.
                mPresenter.givelike("1",response.getList().get(0).getClassId(), response.getList().get(0).getPid());
                likePopupWindow.dismiss();
            }

            @Override
            public void onCommentClick(int index) {
                CommentDialog commentDialog = new CommentDialog(mContext);
                commentDialog.getWindow().setGravity(Gravity.BOTTOM);//可设置dialog的位置
                commentDialog.getWindow().setDimAmount(0f);
                commentDialog.show();
                commentDialog.setOnCommitListener((input, sendView) -> {
                   // A comment on the post itself uses reply type "1", with the post author's name
                   // and user id. A reply to a comment uses "2" with the other commenter's
                   // details.
                   mPresenter. comments(response.getList().get(0).getClassId(), response.getList().get(0).getStudentParentName(), response.getList().get(0).getPid(), "1", Constant.clientUserType, input.getText().toString(), "1", response.getList().get(0).getPid(), response.getList().get(0).getUserId());
                    commentDialog.dismiss();
                });
            }
        }).setTextView(isLike).setCurrentPosition(0);
        // Tapping the icon while the popup is open closes it instead of opening it again.
        if (likePopupWindow.isShowing()) {
            likePopupWindow.dismiss();
        } else {
            likePopupWindow.showPopupWindow(v);
        }

    }
    private void deleteCircleDialog(SpaceListBean response) {
        RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(mContext);
        rxDialogSureCancel.setContent("是否删除动态？");
        rxDialogSureCancel.setSureListener(view -> {
            // Deletes by the post's pid, and only after the user confirms.
            mPresenter.deleteDymic(response.getList().get(0).getPid());
            rxDialogSureCancel.cancel();
        });
        rxDialogSureCancel.setCancelListener(view -> {
            rxDialogSureCancel.cancel();
        });
        rxDialogSureCancel.show();
    }
}
