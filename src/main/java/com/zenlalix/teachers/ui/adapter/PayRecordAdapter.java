/*
 * Lists strings in rows of the given layout but binds nothing per item, so every row shows the
 * layout exactly as it was inflated.
 */
package com.zenlalix.teachers.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PayRecordAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public PayRecordAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
