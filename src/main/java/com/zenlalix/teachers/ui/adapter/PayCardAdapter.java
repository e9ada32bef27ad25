/*
 * Binds a list of strings to rows, but the string itself is never shown; each bind only strikes
 * through the text of the row's tv_original view.
 */
package com.zenlalix.teachers.ui.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.teachers.R;

import java.util.List;

public class PayCardAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PayCardAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // The flag is applied again on every bind, so a recycled row keeps the strike-through, and
        // setting it twice has no extra effect.
        TextView tv = helper.getView(R.id.tv_original);
        // Strike-through is added to the paint's existing flags.
        tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
