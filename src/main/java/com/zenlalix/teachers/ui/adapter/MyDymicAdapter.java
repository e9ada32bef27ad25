/*
 * Binds a user's dynamic posts into list rows: avatar, names, post text, a grid of pictures that
 * opens a full-screen viewer, a like list and a comment list. Tapping a comment branches on
 * authorship: the user's own comment opens a small delete popup that calls
 * MyDynamicActivity.deletecomments, while anyone else's opens a CommentDialog whose commit calls
 * MyDynamicActivity.initcomments to post a reply. Both calls pass the row's layout position so the
 * activity can update that row. The popup lives in one shared field, so its delete listener always
 * acts on the most recently shown popup.
 */
package com.zenlalix.teachers.ui.adapter;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.bean.SpaceListBean;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.ui.activity.MyDynamicActivity;
import com.zenlalix.teachers.ui.dialog.CommentDialog;
import com.zenlalix.teachers.utils.MyUtils;
import com.zenlalix.teachers.utils.PhotoUtils;
import com.zenlalix.teachers.utils.PopupWindowUtil;
import com.zenlalix.teachers.utils.SPUtils;
import com.zenlalix.teachers.utils.TimeUtils;
import com.zenlalix.teachers.view.CommentsViews;
import com.zenlalix.teachers.view.ExpandTextView;
import com.zenlalix.teachers.view.NineGridView;
import com.zenlalix.teachers.view.PraiseListView;

import java.util.ArrayList;
import java.util.List;

public class MyDymicAdapter extends BaseQuickAdapter<SpaceListBean.ListBean, BaseViewHolder> {

    /**
     * Shared by every grid adapter this class creates, so all post pictures use center crop and a
     * cross-fade.
     */
    private RequestOptions mRequestOptions = new RequestOptions().centerCrop();
    private DrawableTransitionOptions mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();
    private PopupWindow mPopupWindow;

    public MyDymicAdapter(int layoutResId, ImageWatcher imageWatcher, List<SpaceListBean.ListBean> data, MyDynamicActivity activity) {
        super(layoutResId, data);
        this.imageWatcher = imageWatcher;
        this.activity = activity;
    }

    private ImageWatcher imageWatcher;
    private ExpandTextView tvContent;
    MyDynamicActivity activity;

    @Override
    protected void convert(BaseViewHolder helper, SpaceListBean.ListBean item) {

        // Every row bound here shows the delete control; its clicks, like the edit icon's, go
        // through the base adapter's child-click listener.
        helper.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
        ImageView imageView = helper.getView(R.id.img_space_photo);
        PhotoUtils.CircleCrImg(mContext, item.getPic(), imageView);
        helper.setText(R.id.tv_space_name, item.getStudentParentName());
        helper.setText(R.id.tv_class_name, item.getNickName());
        tvContent = helper.getView(R.id.tv_content);
        if (TextUtils.isEmpty(item.getDynamicContent())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getDynamicContent());
        }
        helper.addOnClickListener(R.id.iv_edit);
        helper.addOnClickListener(R.id.tv_delete);

        helper.setText(R.id.tv_createDate, TimeUtils.getTimeFormatText(item.getCreateDate()));
        NineGridView nineGridView = helper.getView(R.id.layout_nine);

        nineGridView.setSingleImageSize(80, 120);

        // A null picture value, or one that yields no URLs, hides the container.
        if (item.getPicUrlList() != null) {
            helper.getView(R.id.line_pic).setVisibility(View.VISIBLE);
            List<String> urlList = MyUtils.StringORlist(item.getPicUrlList());
            if (urlList.size() > 0) {
                NineImageAdapter adapter = new NineImageAdapter(mContext, mRequestOptions, mDrawableTransitionOptions,
                        MyUtils.StringORlist(item.getPicUrlList()));
                nineGridView.setAdapter(adapter);
                // The viewer opens at the tapped image with all grid image views and their URIs in
                // the same order, so paging in the viewer follows the grid.
                nineGridView.setOnImageClickListener((index, clickedView) -> {
                    imageWatcher.show(((ImageView) clickedView), nineGridView.getImageViews(), getImageUriList(MyUtils.StringORlist(item.getPicUrlList())));
                });
            } else {
                helper.getView(R.id.line_pic).setVisibility(View.GONE);
            }

        } else {
            helper.getView(R.id.line_pic).setVisibility(View.GONE);
        }
        // Likes and comments each appear only when their list has entries; the else branches hide
        // them again for recycled rows.
        if (item.getLikePersonList().size() > 0) {
            PraiseListView rvLike = helper.getView(R.id.rv_like);
            helper.getView(R.id.line_link).setVisibility(View.VISIBLE);
            rvLike.setDatas(item.getLikePersonList());
        } else {
            helper.getView(R.id.line_link).setVisibility(View.GONE);
        }


        if (item.getCommentDtoList().size() > 0) {
            CommentsViews rvComment = helper.getView(R.id.rv_comment);
            rvComment.setVisibility(View.VISIBLE);
            rvComment.setList(item.getCommentDtoList());

            rvComment.setOnCommentListener((commentIndex, view, comment) -> {
                // A comment counts as the user's own when its creator id equals the id stored
                // under Constant.USERID; the comment's pid and the row's current layout position
                // then go to the delete popup.
                if (item.getCommentDtoList().get(commentIndex).getCreatorId().equals(SPUtils.get(Constant.USERID, ""))) {
                    showDeletePopWindow(rvComment, item.getCommentDtoList().get(commentIndex).getPid(), helper.getLayoutPosition(), commentIndex);
                } else {
                    CommentDialog dialog = new CommentDialog(mContext);
                    dialog.getWindow().setGravity(Gravity.BOTTOM);//在底部
                    // A dim amount of zero leaves the content behind the dialog undarkened.
                    dialog.getWindow().setDimAmount(0.0f);
                    dialog.show();
                    dialog.setOnCommitListener((editText, v) -> {
                        // The reply carries the dialog's text, the tapped comment's commenter and
                        // creator id, the post's class id and pid, and the row position read at
                        // commit time.
                        activity.initcomments(item.getClassId(), item.getCommentDtoList().get(commentIndex).getCommenter(), item.getPid(), "1", Constant.clientUserType, editText.getText().toString(), "2", item.getPid(), item.getCommentDtoList().get(commentIndex).getCreatorId(), helper.getLayoutPosition());

                        dialog.dismiss();

                    });
                }

            });

            rvComment.notifyDataSetChanged();

        } else {
            helper.getView(R.id.rv_comment).setVisibility(View.GONE);
        }
        initVisibility(helper, item);
    }

    /**
     * Returns an empty list for null or empty input; otherwise each string is parsed in order, so
     * index i in the result matches image i in the grid.
     */
    public List<Uri> getImageUriList(List<String> imgList) {
        List<Uri> list = new ArrayList<>();
        if (imgList == null || imgList.size() <= 0) return list;

        for (String img : imgList) {
            list.add(Uri.parse(img));
        }
        return list;
    }

    /**
     * The shared like-and-comment container shows if either list is non-empty, while made_view
     * shows only when both are; with 2 likes and 0 comments, for example, the container is visible
     * and made_view is gone.
     */
    private void initVisibility(BaseViewHolder helper, SpaceListBean.ListBean item) {
        if (item.getLikePersonList().size() != 0 || item.getCommentDtoList().size() != 0) {
            helper.getView(R.id.line_link_comm).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.line_link_comm).setVisibility(View.GONE);
        }


        if (item.getLikePersonList().size() > 0 && item.getCommentDtoList().size() > 0) {
            helper.getView(R.id.made_view).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.made_view).setVisibility(View.GONE);
        }

    }


    /**
     * Builds a new wrap-content, focusable popup on every call and stores it in mPopupWindow,
     * replacing any earlier one.
     */
    private void showDeletePopWindow(CommentsViews commentsViews, String cid, int position, int commentIndex) {
        View contentView = getPopupWindowContentView(commentsViews, cid, position, commentIndex);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());

        // The position comes from the anchor comment view and the popup's content view, with zero
        // offsets.
        int[] location = PopupWindowUtil.calculatePopWindowPos(commentsViews, contentView, 0, 0);
        // Shown at the computed screen position next to the comment view, raised 40 pixels.
        mPopupWindow.showAtLocation(commentsViews, Gravity.TOP | Gravity.START, location[0], location[1] - 40);

        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
    }
    private View getPopupWindowContentView(CommentsViews commentsViews, String cid, int position, int commentIndex) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_delete, null);
        // The listener reads mPopupWindow only when clicked, so it dismisses whichever popup is
        // current, then asks the activity to delete comment cid at commentIndex in row position.
        View.OnClickListener listener = v -> {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
                activity.deletecomments(commentsViews, cid, position, commentIndex);
            }
        };
        contentView.findViewById(R.id.menu_delete).setOnClickListener(listener);
        return contentView;
    }
}
