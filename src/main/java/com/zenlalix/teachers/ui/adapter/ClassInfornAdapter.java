/*
 * Binds class notice items into list rows: class name, teacher nickname, optional read and unread
 * counts, optional content text, an image from the item's URL, a fixed default class icon and a
 * formatted publish time. Clicks on the start icon are forwarded through the base adapter's
 * child-click mechanism.
 */
package com.zenlalix.teachers.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.mvp.model.ClassNoticeMode;
import com.zenlalix.teachers.utils.PhotoUtils;
import com.zenlalix.teachers.utils.TimeUtils;
import com.zenlalix.teachers.view.ExpandTextView;

import java.util.List;

public class ClassInfornAdapter extends BaseQuickAdapter<ClassNoticeMode.ResultBean, BaseViewHolder> {
    Context mcontext;

    public ClassInfornAdapter(Context mcontext, int layoutResId, List<ClassNoticeMode.ResultBean> list) {
        super(layoutResId, list);
        this.mcontext = mcontext;
    }

    private ExpandTextView tvContent;

    @Override
    protected void convert(BaseViewHolder helper, ClassNoticeMode.ResultBean item) {
        ImageView classIcon = helper.getView(R.id.img_info_photo);
        ImageView accessImage = helper.getView(R.id.img_accessUrl);
        helper.addOnClickListener(R.id.img_start);
        helper.setText(R.id.class_name, item.getClassName());
        helper.setText(R.id.teacherNickName, item.getTeacherNickName());
        // Each count label is shown only when its value is non-null and is hidden otherwise, so a
        // recycled row never keeps a label from an earlier item; an unread count of 3, for
        // example, shows as 3 followed by the unread suffix.
        if (item.getUnReadNum() != null) {
            helper.getView(R.id.tv_unread).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_unread, item.getUnReadNum() + "人未读");
        } else {
            helper.getView(R.id.tv_unread).setVisibility(View.GONE);
        }

        if (item.getReadNum() != null) {
            helper.getView(R.id.tv_read).setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_read, " · " + item.getReadNum() + "人已读");

        } else {
            helper.getView(R.id.tv_read).setVisibility(View.GONE);

        }
        tvContent = helper.getView(R.id.tv_content);
        // TextUtils.isEmpty treats null and empty content alike, hiding the view in both cases.
        if (TextUtils.isEmpty(item.getContent())) {
            helper.getView(R.id.tv_content).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);

            tvContent.setText(item.getContent());
        }
        PhotoUtils.pictures(mContext,item.getAccessUrl(),accessImage);
        // The class icon always uses the bundled default drawable, never anything from the item.
        PhotoUtils.Rounded(mContext,R.drawable.default_class_icon,classIcon);

        helper.setText(R.id.tv_release_time, TimeUtils.getTimeFormatText(item.getPublishTime()));
    }


}
