/*
 * Shows classes as selectable rows: each row gets the same default class picture, the class name,
 * and a marker image that follows the item's isSelect flag.
 */
package com.zenlalix.teachers.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.mvp.model.RelaseClassMode;
import com.zenlalix.teachers.utils.PhotoUtils;

import java.util.List;

public class ReleaseClassAdapter extends BaseQuickAdapter<RelaseClassMode, BaseViewHolder> {
    public ReleaseClassAdapter(int layoutResId, List<RelaseClassMode> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelaseClassMode item) {
        PhotoUtils.CircleClassImg(mContext, R.drawable.default_class_icon, helper.getView(R.id.img_release_class));
        helper.setText(R.id.tv_class_name, item.getClassName());
        // isSelect is read straight from the item at bind time, so a caller that toggles it must
        // refresh the row for the marker to change; false shows icon_release_one and true shows
        // icon_release_two.
        if (!item.isSelect) {
            PhotoUtils.pictures(mContext, R.mipmap.icon_release_one, helper.getView(R.id.img_selector_class));
        } else {
            PhotoUtils.pictures(mContext, R.mipmap.icon_release_two, helper.getView(R.id.img_selector_class));
        }
    }
}
