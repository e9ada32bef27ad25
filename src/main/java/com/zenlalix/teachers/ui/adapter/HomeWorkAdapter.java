/*
 * Binds homework items into rows with a formatted publish time, class name, subject and optional
 * content text. It registers the start icon for child-click callbacks, which whoever listens on
 * the adapter handles.
 */
package com.zenlalix.teachers.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.mvp.model.HomeWorkMode;
import com.zenlalix.teachers.utils.TimeUtils;
import com.zenlalix.teachers.view.ExpandTextView;

import java.util.List;

public class HomeWorkAdapter extends BaseQuickAdapter<HomeWorkMode.ResultBean, BaseViewHolder> {

    public HomeWorkAdapter(int layoutResId, List<HomeWorkMode.ResultBean> data) {
        super(layoutResId, data);
    }

    private ExpandTextView tvContent;

    @Override
    protected void convert(BaseViewHolder helper, HomeWorkMode.ResultBean item) {

        helper.setText(R.id.tv_homework_time, TimeUtils.getTimeFormatText(item.getPublishDate()));
        helper.setText(R.id.class_name, item.getClassName());
        helper.setText(R.id.tv_subjects, item.getSubject());
        helper.addOnClickListener(R.id.img_start);
        tvContent = helper.getView(R.id.tv_content);
        // Null or empty content hides the text view; the else branch makes it visible again, which
        // matters because rows are recycled and an earlier item may have hidden it.
        if ( TextUtils.isEmpty(item.getContent())) {
            helper.getView(R.id.tv_content).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
            tvContent.setText(item.getContent());
        }
    }
}
