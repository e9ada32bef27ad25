/*
 * Shows messages in rows that use one of two panels, chosen by type. Entries whose type is "空间"
 * show the space panel, and tapping its detail area opens SpaceDetailActivity for that message's
 * id. All other entries show the plain system panel. Every row shows the formatted message time.
 */
package com.zenlalix.teachers.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.mvp.model.SystemMessageMode;
import com.zenlalix.teachers.ui.activity.SpaceDetailActivity;
import com.zenlalix.teachers.utils.TimeUtils;
import com.tamsiree.rxkit.RxActivityTool;

import java.util.List;

public class SystemMessageAdapter extends BaseQuickAdapter<SystemMessageMode.ResultBean, BaseViewHolder> {
    /**
     * Stored by the constructor, but convert uses the base class's mContext instead.
     */
    Context context;


    public SystemMessageAdapter(Context context, int layoutResId, List<SystemMessageMode.ResultBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessageMode.ResultBean item) {
        helper.setText(R.id.tv_release_time, TimeUtils.getTimeFormatText(item.getMessageTime()));
        // getType is dereferenced, so a null type throws; the comparison is exact, so any other
        // value, even one with extra spaces, goes to the system branch.
        if (item.getType().equals("空间")) {
            helper.getView(R.id.re_space).setVisibility(View.VISIBLE);
            helper.getView(R.id.re_system).setVisibility(View.GONE);
            helper.setText(R.id.tv_space_message, item.getMessage());
            // The message id is passed in a Bundle under the key "dynamicId".
            helper.getView(R.id.re_detail).setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("dynamicId", item.getMessageId());
                RxActivityTool.skipActivity(mContext, SpaceDetailActivity.class, bundle);
            });
        } else {
            helper.getView(R.id.re_space).setVisibility(View.GONE);
            helper.getView(R.id.re_system).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_system_message, item.getMessage());
        }
    }
}
