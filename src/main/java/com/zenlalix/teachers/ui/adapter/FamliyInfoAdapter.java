/*
 * Binds each family parent into a row with a photo loaded from the item's image URL through
 * PhotoUtils.CircleCrImg, the relation label and the parent's name; it keeps no state and sets no
 * click handling of its own.
 */
package com.zenlalix.teachers.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.mvp.model.FamilyInfoMode;
import com.zenlalix.teachers.utils.PhotoUtils;

import java.util.List;

public class FamliyInfoAdapter extends BaseQuickAdapter<FamilyInfoMode.FamilyParentsBean, BaseViewHolder> {
    public FamliyInfoAdapter(int layoutResId,  List<FamilyInfoMode.FamilyParentsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyInfoMode.FamilyParentsBean item) {
        ImageView imageView=helper.getView(R.id.img_item_photo);
        PhotoUtils.CircleCrImg(mContext,item.getImage(),imageView);
        helper.setText( R.id.tv_relation,item.getRelation());
        helper.setText(R.id.tv_parents_name,item.getParentName());

    }
}
