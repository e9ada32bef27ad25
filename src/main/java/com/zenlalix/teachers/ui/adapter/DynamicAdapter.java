/*
 * Binds dynamic entries into list rows, showing the subject, a formatted creation date and an
 * image loaded from the item's access URL through PhotoUtils.
 */
package com.zenlalix.teachers.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.mvp.model.DynamicMode;
import com.zenlalix.teachers.utils.PhotoUtils;
import com.zenlalix.teachers.utils.TimeUtils;

import java.util.List;

public class DynamicAdapter extends BaseQuickAdapter<DynamicMode.ListBean, BaseViewHolder> {

    public DynamicAdapter(int layoutResId,  List<DynamicMode.ListBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicMode.ListBean item) {
        ImageView imageView = helper.getView(R.id.img_accessurl);
        helper.setText(R.id.tv_intheme, item.getInformationSubject());
        helper.setText(R.id.tv_release_time, TimeUtils.getTimeFormatText(item.getCreateDate()));
        // mContext comes from the base adapter, which is why the constructor takes no context.
        PhotoUtils.pictures(mContext,item.getAccessUrl(),imageView);
    }
}
