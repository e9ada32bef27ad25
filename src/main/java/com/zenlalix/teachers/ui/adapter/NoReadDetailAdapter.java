/*
 * Binds each entry of a list of people who have not read an item to a row: a circular photo loaded
 * from the entry's image and one name line built from three of its text fields.
 */
package com.zenlalix.teachers.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.mvp.model.ReadDeatilMode;
import com.zenlalix.teachers.utils.PhotoUtils;

import java.util.List;

public class NoReadDetailAdapter extends BaseQuickAdapter<ReadDeatilMode.NoReadBean, BaseViewHolder> {
    public NoReadDetailAdapter(int layoutResId, List<ReadDeatilMode.NoReadBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadDeatilMode.NoReadBean item) {
        PhotoUtils.CircleCrImg(mContext, item.getImage(), helper.getView(R.id.img_photo));
        // The fields are joined with nothing between them inside the brackets, so parent "A",
        // student "B" and relation "mother" give "A(Bmother)"; a null field is printed as "null".
        helper.setText(R.id.tv_name, item.getParentName() + "(" + item.getStudentName() + item.getRelation() + ")");

    }
}
