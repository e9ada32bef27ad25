package com.zenlalix.teachers.im.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.GroupListActivityBinding;
import com.zenlalix.teachers.im.chat.ChatActivity;
import com.zenlalix.teachers.mvp.contract.GroupListContract;
import com.zenlalix.teachers.mvp.presenter.GroupListPresenter;
import com.tencent.qcloud.tim.uikit.IMStore;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.List;

/**
 * 群聊: the user's groups; a group opens its chat.
 */
public class GroupListActivity extends BaseMvpActivity<GroupListPresenter, GroupListActivityBinding> implements GroupListContract.View {
    @Override
    public int getLayoutId() {
        return R.layout.group_list_activity;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("群聊");
        List<IMStore.Group> groups = IMStore.getGroups();
        mBind.groupList.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<IMStore.Group, BaseViewHolder> adapter = new BaseQuickAdapter<IMStore.Group, BaseViewHolder>(android.R.layout.simple_list_item_2, groups) {
            @Override
            protected void convert(BaseViewHolder helper, IMStore.Group item) {
                helper.setText(android.R.id.text1, item.name);
                helper.setText(android.R.id.text2, item.members.size() + "人");
            }
        };
        mBind.groupList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            ChatInfo info = new ChatInfo();
            info.setId(groups.get(position).id);
            info.setChatName(groups.get(position).name);
            info.setType(2);
            Intent intent = new Intent(mContext, ChatActivity.class);
            intent.putExtra(Constant.CHAT_INFO, info);
            startActivity(intent);
        });
    }
}
