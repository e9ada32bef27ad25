/*
 * Binds each read-record entry to a row with a circular photo and a name line in the form
 * parent(student and relation joined). When an entry has no image, the app logo is used in its
 * place.
 */
package com.zenlalix.teachers.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.mvp.model.ReadDeatilMode;
import com.zenlalix.teachers.utils.PhotoUtils;

import java.util.List;

public class ReadDetailsAdapter extends BaseQuickAdapter<ReadDeatilMode.ReadBean, BaseViewHolder> {
    public ReadDetailsAdapter(int layoutResId, List<ReadDeatilMode.ReadBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadDeatilMode.ReadBean item) {
        // A null image shows the default photo, so no photo of an earlier row stays in the view.
        if (item.getImage() != null) {
            PhotoUtils.CircleCrImg(mContext, item.getImage(), helper.getView(R.id.img_photo));
        } else {
            PhotoUtils.CircleCrImg(mContext, R.mipmap.icon_logo, helper.getView(R.id.img_photo));
        }
        // The format matches the unread list: parent "A", student "B" and relation "father" give
        // "A(Bfather)".
        helper.setText(R.id.tv_name, item.getParentName() + "(" + item.getStudentName()+ item.getRelation() + ")");
    }

}
