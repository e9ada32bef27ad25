/*
 * Supplies the layout id and, in initComponent, sets up the inherited titleBar and mBind. The list
 * is pointed at GROUP_LIST, and each tap starts ChatActivity for the tapped contact.
 */
package com.zenlalix.teachers.im.activity;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.databinding.GroupListActivityBinding;
import com.zenlalix.teachers.im.chat.ChatActivity;
import com.zenlalix.teachers.mvp.contract.GroupListContract;
import com.zenlalix.teachers.mvp.presenter.GroupListPresenter;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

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
        // Chooses GROUP_LIST as the data source, so the activity itself holds no list data.
        mBind.groupList.loadDataSource(ContactListView.DataSource.GROUP_LIST);
        // Each tap builds an intent from mContext, the clicked contact's id and nickname, and the
        // fixed value 2, then starts ChatActivity with it.
        mBind.groupList.setOnItemClickListener((position, contact) ->
                startActivity(ChatActivity.intent(mContext, contact.getId(), contact.getNickname(), 2)));
    }
}
