package com.zenlalix.teachers.ui.fragment;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelio.mvplibrary.base.BaseMvpFragment;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.FragmentMessageBinding;
import com.zenlalix.teachers.im.chat.ChatActivity;
import com.zenlalix.teachers.im.contact.AddressBookActivity;
import com.zenlalix.teachers.mvp.contract.MessageContract;
import com.zenlalix.teachers.mvp.model.MessageNumberMode;
import com.zenlalix.teachers.mvp.presenter.MessagePresenter;
import com.zenlalix.teachers.ui.activity.ClassInformActivity;
import com.zenlalix.teachers.ui.activity.HomeActivity;
import com.zenlalix.teachers.ui.activity.SchoolInformActivity;
import com.zenlalix.teachers.ui.activity.SystemMessageActivity;
import com.zenlalix.teachers.utils.SPUtils;
import com.tamsiree.rxkit.RxActivityTool;
import com.tencent.qcloud.tim.uikit.IMStore;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.ArrayList;
import java.util.List;

/**
 * "消息" tab: unread system / school / class counts (kept for Home's badge), their lists, and the IM conversations.
 */
public class MessageFragment extends BaseMvpFragment<MessagePresenter, FragmentMessageBinding> implements MessageContract.View {
    private final List<IMStore.Conversation> conversations = new ArrayList<>();
    private BaseQuickAdapter<IMStore.Conversation, BaseViewHolder> mAdapter;
    private final ConversationManagerKit.MessageUnreadWatcher watcher = count -> loadConversations();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initComponent() {
        mBind.reSystem.setOnClickListener(v -> RxActivityTool.skipActivity(mContext, SystemMessageActivity.class));
        mBind.reSchool.setOnClickListener(v -> RxActivityTool.skipActivity(mContext, SchoolInformActivity.class));
        mBind.reClass.setOnClickListener(v -> RxActivityTool.skipActivity(mContext, ClassInformActivity.class));
        mBind.reContact.setOnClickListener(v -> RxActivityTool.skipActivity(mContext, AddressBookActivity.class));
        mBind.conversationList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<IMStore.Conversation, BaseViewHolder>(android.R.layout.simple_list_item_2, conversations) {
            @Override
            protected void convert(BaseViewHolder helper, IMStore.Conversation item) {
                helper.setText(android.R.id.text1, item.unread > 0 ? item.name + "  (" + item.unread + ")" : item.name);
                helper.setText(android.R.id.text2, item.lastText == null ? "" : item.lastText);
            }
        };
        mBind.conversationList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            IMStore.Conversation c = conversations.get(position);
            ChatInfo info = new ChatInfo();
            info.setId(c.peerId);
            info.setChatName(c.name);
            info.setType(c.type);
            Intent intent = new Intent(mContext, ChatActivity.class);
            intent.putExtra(Constant.CHAT_INFO, info);
            startActivity(intent);
        });
        ConversationManagerKit.getInstance().addUnreadWatcher(watcher);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.requestMessagenubmer(Constant.clientUserTypeString, (String) SPUtils.get(Constant.MESSAGE_TIME, ""));
        loadConversations();
    }

    private void loadConversations() {
        conversations.clear();
        if (IMStore.getLoginUser() != null) {
            conversations.addAll(IMStore.getConversations());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void Success(MessageNumberMode mode) {
        if (mode == null) {
            return;
        }
        SPUtils.put(Constant.SYSTEMCOUNT, mode.getSys());
        SPUtils.put(Constant.SCHOOLCOUNT, mode.getSchoolNotice());
        SPUtils.put(Constant.CLASSCOUNT, mode.getClassNotice());
        int total = mode.getSys() + mode.getSchoolNotice() + mode.getClassNotice();
        SPUtils.put(Constant.UNREADNUMBER, total);
        showCount(mBind.tvSystemNum, mode.getSys());
        showCount(mBind.tvSchoolNum, mode.getSchoolNotice());
        showCount(mBind.tvClassNum, mode.getClassNotice());
        if (getActivity() instanceof HomeActivity && !"1".equals(SPUtils.get(Constant.IS_REMIND, ""))) {
            HomeActivity home = (HomeActivity) getActivity();
            home.setAngleof(home.getCounts() + total);
        }
    }

    private void showCount(TextView view, int count) {
        view.setText(count > 0 ? count + "条未读" : "");
    }

    @Override
    public void onDestroy() {
        ConversationManagerKit.getInstance().removeUnreadWatcher(watcher);
        super.onDestroy();
    }
}
