/*
 * Binds school notices to rows. The one address from getAccessUrl fills both a plain image and a
 * circular image, and the publish date, subject and school name fill the text views.
 */
package com.zenlalix.teachers.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.mvp.model.SchoolNotiveMode;
import com.zenlalix.teachers.utils.PhotoUtils;
import com.zenlalix.teachers.utils.TimeUtils;

import java.util.List;

public class SchoolInformAdapter extends BaseQuickAdapter<SchoolNotiveMode.ListBean, BaseViewHolder> {
    public SchoolInformAdapter(int layoutResId, List<SchoolNotiveMode.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolNotiveMode.ListBean item) {
        // The same address is loaded twice, once unchanged and once through CircleCr, so both
        // image views show one picture.
        PhotoUtils.pictures(mContext, item.getAccessUrl(),helper.getView(R.id.img_accessUrl));
        PhotoUtils.CircleCr(mContext, item.getAccessUrl(),helper.getView(R.id.img_school_photo));
        // The publish date is passed through TimeUtils.getTimeFormatText before display instead of
        // being shown raw.
        helper.setText(R.id.tv_publishDate, TimeUtils.getTimeFormatText(item.getPublishDate()));
        helper.setText(R.id.tv_noticeSubject, item.getNoticeSubject());
        helper.setText(R.id.tv_schoolName,item.getSchoolName());
    }
}
