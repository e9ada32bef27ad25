package com.zenlalix.teachers.im.chat;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.ChatActivityBinding;
import com.zenlalix.teachers.mvp.contract.ChatContract;
import com.zenlalix.teachers.mvp.presenter.ChatPresenter;
import com.tencent.qcloud.tim.uikit.IMStore;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-to-one or group chat ("chatInfo"): the messages and an input to send text.
 */
public class ChatActivity extends BaseMvpActivity<ChatPresenter, ChatActivityBinding> implements ChatContract.View {
    /** The open chat, so that the profile screen can close it. */
    public static ChatActivity instance;
    private ChatInfo chatInfo;
    private final List<IMStore.Message> messages = new ArrayList<>();
    private BaseQuickAdapter<IMStore.Message, BaseViewHolder> mAdapter;
    private final ConversationManagerKit.MessageUnreadWatcher watcher = count -> refresh();

    @Override
    public int getLayoutId() {
        return R.layout.chat_activity;
    }

    @Override
    public void initComponent() {
        instance = this;
        chatInfo = (ChatInfo) getIntent().getSerializableExtra(Constant.CHAT_INFO);
        titleBar.setTitle(chatInfo.getChatName() != null ? chatInfo.getChatName() : chatInfo.getId());
        mBind.chatList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<IMStore.Message, BaseViewHolder>(android.R.layout.simple_list_item_2, messages) {
            @Override
            protected void convert(BaseViewHolder helper, IMStore.Message item) {
                IMStore.User user = IMStore.getUser(item.sender);
                helper.setText(android.R.id.text1, user != null ? user.nickname : item.sender);
                helper.setText(android.R.id.text2, item.text);
            }
        };
        mBind.chatList.setAdapter(mAdapter);
        mBind.btnSend.setOnClickListener(v -> {
            String text = mBind.edtInput.getText().toString().trim();
            if (text.isEmpty()) {
                return;
            }
            IMStore.sendMessage(chatInfo.getId(), text);
            mBind.edtInput.setText("");
            refresh();
        });
        ConversationManagerKit.getInstance().addUnreadWatcher(watcher);
        refresh();
    }

    /** Reloads the messages when they changed and marks the chat read. */
    private void refresh() {
        List<IMStore.Message> list = IMStore.getMessages(chatInfo.getId());
        if (list.size() == messages.size()) {
            return;
        }
        messages.clear();
        messages.addAll(list);
        mAdapter.notifyDataSetChanged();
        mBind.chatList.scrollToPosition(messages.size() - 1);
        IMStore.markRead(chatInfo.getId());
    }

    @Override
    protected void onDestroy() {
        ConversationManagerKit.getInstance().removeUnreadWatcher(watcher);
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
