/*
 * Lists strings in rows of the given layout but binds nothing per item, so each row shows its
 * layout exactly as it was inflated.
 */
package com.zenlalix.teachers.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StudentCardAadpter extends BaseQuickAdapter<String, BaseViewHolder> {
    public StudentCardAadpter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
