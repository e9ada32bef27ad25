/*
 * Renders a feed of posts, each with the author's photo and name, optional text, a picture grid, a
 * list of likes and a list of comments. Tapping a grid image opens the shared ImageWatcher over
 * that grid. Tapping a comment offers deletion if the stored user id wrote it, and otherwise opens
 * a reply dialog. Both paths end in calls on the owning SpaceFragment. mPopupWindow is shared by
 * all rows and is replaced by each new delete popup.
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
import com.zenlalix.teachers.ui.dialog.CommentDialog;
import com.zenlalix.teachers.ui.fragment.SpaceFragment;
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

public class SpaceListAdapter extends BaseQuickAdapter<SpaceListBean.ListBean, BaseViewHolder> {
    /**
     * Holds the most recently created delete popup; the delete click dismisses whichever popup it
     * holds at that moment.
     */
    private PopupWindow mPopupWindow;
    /**
     * Reassigned to the current row's view on every bind, so between binds it refers only to the
     * last bound row.
     */
    private ExpandTextView tvContent;
    /**
     * This one crop option and the crossfade below are shared by every NineImageAdapter this
     * adapter creates, so all grids load images the same way.
     */
    private RequestOptions mRequestOptions = new RequestOptions()
            .centerCrop();
    private DrawableTransitionOptions mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();


    /**
     * Passed in by the caller and shared by all rows; a grid tap shows it with that grid's views
     * and URLs.
     */
    private ImageWatcher imageWatcher;
    /**
     * Receives the reply and delete requests that convert and the delete popup raise, through
     * initcomments and deletecomments.
     */
    SpaceFragment fragment;

    public SpaceListAdapter(int layoutResId, ImageWatcher imageWatcher, List<SpaceListBean.ListBean> data, SpaceFragment fragment) {
        super(layoutResId, data);
        this.imageWatcher = imageWatcher;
        this.fragment = fragment;
    }


    @Override
    protected void convert(final BaseViewHolder helper, final SpaceListBean.ListBean item) {
        // Both branches set visibility because a recycled row would otherwise keep the delete
        // control of the post it showed before.
        if (item.isIsMyDynamic()) {
            helper.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_delete).setVisibility(View.GONE);
        }

        PhotoUtils.CircleCrImg(mContext, item.getPic(), helper.getView(R.id.img_space_photo));
        helper.setText(R.id.tv_space_name, item.getStudentParentName());
        helper.setText(R.id.tv_class_name, "发布于" + item.getNickName());
        tvContent = helper.getView(R.id.tv_content);
        if (TextUtils.isEmpty(item.getDynamicContent())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getDynamicContent());
        }
        // These ids are only registered as child clicks; the listener the owner sets on the
        // adapter receives them along with the row position.
        helper.addOnClickListener(R.id.iv_edit);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_space_name);
        helper.addOnClickListener(R.id.img_space_photo);
        helper.setText(R.id.tv_createDate, TimeUtils.getTimeFormatText(item.getCreateDate()));
        final NineGridView nineGridView = helper.getView(R.id.layout_nine);
        nineGridView.setSingleImageSize(80, 120);
        // A null list, or one that StringORlist turns into no URL, hides the picture area.
        // Otherwise it shows with a new grid adapter and tap handler.
        if (item.getPicUrlList() != null) {
            helper.getView(R.id.line_pic).setVisibility(View.VISIBLE);
            if (MyUtils.StringORlist(item.getPicUrlList()).size() > 0) {
                // StringORlist runs on the same value for the size check, for the grid and again
                // inside the tap handler, so the viewer gets the URLs as they are when the tap
                // happens.
                nineGridView.setAdapter(new NineImageAdapter(mContext, mRequestOptions, mDrawableTransitionOptions, MyUtils.StringORlist(item.getPicUrlList())));
                nineGridView.setOnImageClickListener((position, imageView) -> imageWatcher.show((ImageView) imageView, nineGridView.getImageViews(),
                        getImageUriList(MyUtils.StringORlist(item.getPicUrlList()))));
            } else {
                helper.getView(R.id.line_pic).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.line_pic).setVisibility(View.GONE);
        }
        //点赞列表
        if (item.getLikePersonList().size() > 0) {
            PraiseListView rv_like = helper.getView(R.id.rv_like);
            helper.getView(R.id.line_link).setVisibility(View.VISIBLE);
            rv_like.setDatas(item.getLikePersonList());
        } else {
            helper.getView(R.id.line_link).setVisibility(View.GONE);
        }

        //评论列表
        if (item.getCommentDtoList().size() > 0) {
            CommentsViews rv_comment = helper.getView(R.id.rv_comment);
            rv_comment.setVisibility(View.VISIBLE);
            rv_comment.setList(item.getCommentDtoList());
            // The listener captures this row's item and helper; position indexes the tapped
            // comment inside item's comment list.
            rv_comment.setOnCommentListener((position, view, comment) -> {
                // The stored user id defaults to "" when none is saved. A match opens the delete
                // popup; any other comment opens a reply dialog at the bottom with no background
                // dimming.
                if (item.getCommentDtoList().get(position).getCreatorId().equals(SPUtils.get(Constant.USERID, ""))) {
                    showDeletePopWindow(rv_comment, item.getCommentDtoList().get(position).getPid(), helper.getLayoutPosition(), position);
                } else {
                    final CommentDialog dialog = new CommentDialog(mContext);
                    dialog.getWindow().setGravity(Gravity.BOTTOM);
                    dialog.getWindow().setDimAmount(0.0f);
                    dialog.show();
                    dialog.setOnCommitListener((editText, v) -> {
                        // The reply carries the post id twice, the tapped comment's commenter and
                        // creator id, and the row's layout position, which is read when the text
                        // is submitted rather than when the dialog opened.
                        fragment.initcomments(item.getClassId(), item.getCommentDtoList().get(position).getCommenter(), item.getPid(),
                                "1", Constant.clientUserType, editText.getText().toString(),
                                "2", item.getPid(), item.getCommentDtoList().get(position).getCreatorId(), helper.getLayoutPosition());
                        // The dialog is dismissed as soon as initcomments returns.
                        dialog.dismiss();
                    });
                }
            });
            // Called after setList and the new listener so the comment view redraws with this
            // row's comments.
            rv_comment.notifyDataSetChanged();
        } else {
            helper.getView(R.id.rv_comment).setVisibility(View.GONE);
        }
        // Runs last because the shared sections depend on both the like list and the comment list.
        initVisibility(helper, item);
    }

    /**
     * Each URL string is turned into a Uri with Uri.parse, in order; null or empty input gives an
     * empty list, never null.
     */
    public List<Uri> getImageUriList(List<String> list) {
        List<Uri> uriList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (String url : list) {
                uriList.add(Uri.parse(url));
            }
        }
        return uriList;
    }

    /**
     * line_link_comm shows when either list has entries, and made_view only when both do; for
     * example, 2 likes and 0 comments shows the container but hides made_view.
     */
    private void initVisibility(BaseViewHolder helper, SpaceListBean.ListBean item) {
        if (item.getLikePersonList().size() == 0 && item.getCommentDtoList().size() == 0) {
            helper.getView(R.id.line_link_comm).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line_link_comm).setVisibility(View.VISIBLE);

        }
        if (item.getLikePersonList().size() > 0 && item.getCommentDtoList().size() > 0) {
            helper.getView(R.id.made_view).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.made_view).setVisibility(View.GONE);

        }
    }


    /**
     * A new focusable popup is built on every call and stored in mPopupWindow so that the delete
     * click can dismiss it.
     */
    private void showDeletePopWindow(CommentsViews rv_comment, String pid, int layoutPosition, int position) {
        View popupWindowContentView = getPopupWindowContentView(rv_comment, pid, layoutPosition, position);
        mPopupWindow = new PopupWindow(popupWindowContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A ColorDrawable built without arguments has color 0, so the popup background is
        // transparent.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        // The helper returns an x,y pair, computed here with zero offsets; the next line uses it
        // to place the popup.
        int[] location = PopupWindowUtil.calculatePopWindowPos(rv_comment, popupWindowContentView, 0, 0);
        // Drawn at the computed screen position next to the comment list, shifted up 40 pixels.
        mPopupWindow.showAtLocation(rv_comment, Gravity.TOP | Gravity.START, location[0], location[1] - 40);
        // 设置pop获取焦点
        mPopupWindow.setFocusable(true);
        // 设置pop外部区域可触摸
        mPopupWindow.setOutsideTouchable(true);
    }

    /**
     * 获取删除评论弹窗的内容视图
     *
     * @return 内容视图
     */
    private View getPopupWindowContentView(CommentsViews rv_comment, String pid, int layoutPosition, int position) {
        // The layout is inflated without a parent, so the size of the popup comes from the
        // WRAP_CONTENT values given in showDeletePopWindow.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_delete, null);
        // The listener does nothing if no popup exists; otherwise it dismisses the popup first and
        // then passes pid and both positions, as they were when the popup opened, to the fragment.
        View.OnClickListener deleteOnClickListener = v -> {
            if (mPopupWindow != null) {
                // 删除评论
                mPopupWindow.dismiss();
                fragment.deletecomments(rv_comment, pid, layoutPosition, position);
            }
        };
        contentView.findViewById(R.id.menu_delete).setOnClickListener(deleteOnClickListener);
        return contentView;
    }
}
