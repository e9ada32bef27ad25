package com.zenlalix.teachers.im.chat;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.ChatActivityBinding;
import com.zenlalix.teachers.mvp.contract.ChatContract;
import com.zenlalix.teachers.mvp.presenter.ChatPresenter;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * A one-to-one or group chat ("chatInfo"): the UI kit's chat layout, its messages and an input to send text.
 */
public class ChatActivity extends BaseMvpActivity<ChatPresenter, ChatActivityBinding> implements ChatContract.View {
    /** The open chat, so that the profile screen can close it. */
    public static ChatActivity instance;

    @Override
    public int getLayoutId() {
        return R.layout.chat_activity;
    }

    @Override
    public void initComponent() {
        instance = this;
        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra(Constant.CHAT_INFO);
        titleBar.setTitle(chatInfo.getChatName() != null ? chatInfo.getChatName() : chatInfo.getId());
        mBind.chatLayout.initDefault();
        mBind.chatLayout.setChatInfo(chatInfo);
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
