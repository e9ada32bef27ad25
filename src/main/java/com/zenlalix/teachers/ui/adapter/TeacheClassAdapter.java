/*
 * Binds a teacher's classes to rows showing the school name, the class name with its course, and a
 * marker image that follows the item's isSelect flag.
 */
package com.zenlalix.teachers.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.mvp.model.TeacherinfoMode;
import com.zenlalix.teachers.utils.PhotoUtils;

import java.util.List;

public class TeacheClassAdapter extends BaseQuickAdapter<TeacherinfoMode.ClassBaseInfoBean, BaseViewHolder> {
    public TeacheClassAdapter(int layoutResId, List<TeacherinfoMode.ClassBaseInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherinfoMode.ClassBaseInfoBean item) {
        helper.setText(R.id.tv_school, item.getSchoolName());
        // Class and course are joined by four spaces, so "Class 3" and "Math" give "Class 3
        // Math".
        helper.setText(R.id.tv_class_name, item.getClassName() + "    " + item.getCourse());
        // true shows icon_release_one and false shows icon_release_two; after toggling isSelect
        // the caller must refresh the row for the marker to change.
        if (item.isSelect) {
            PhotoUtils.pictures(mContext, R.mipmap.icon_release_one, helper.getView(R.id.img_selector_class));
        } else {
            PhotoUtils.pictures(mContext, R.mipmap.icon_release_two, helper.getView(R.id.img_selector_class));
        }
    }
}
