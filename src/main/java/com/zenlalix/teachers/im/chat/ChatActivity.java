/*
 * Opens a chat screen on the UI kit's chat layout from a ChatInfo carried in the intent. The
 * static intent() helper builds that ChatInfo. initComponent reads it back, installs a drawer for
 * custom messages and attaches the chat. If the intent also carries a ShareMode under "shareMode",
 * it is sent once as a JSON custom message. Custom messages are parsed back into ShareMode and
 * shown as a tappable text that opens DetailWebviewActivity. The static instance field points at
 * the live screen, and onDestroy clears it only while it still points at this one.
 */
package com.zenlalix.teachers.im.chat;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.ChatActivityBinding;
import com.zenlalix.teachers.mvp.contract.ChatContract;
import com.zenlalix.teachers.mvp.presenter.ChatPresenter;
import com.zenlalix.teachers.ui.activity.DetailWebviewActivity;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.ShareMode;

import java.nio.charset.StandardCharsets;

/**
 * A one-to-one or group chat ("chatInfo"): the UI kit's chat layout. A ShareMode handed in ("shareMode") is sent
 * once as a custom message; share messages show their title and open their page.
 */
public class ChatActivity extends BaseMvpActivity<ChatPresenter, ChatActivityBinding> implements ChatContract.View {
    /** The open chat, so that the profile screen can close it. */
    public static ChatActivity instance;

    /** The intent that opens the chat with a user (type 1) or a group (type 2). */
    public static Intent intent(Context context, String id, String name, int type) {
        // The ChatInfo goes into the intent as a Serializable extra, the same form initComponent
        // reads with getSerializableExtra.
        ChatInfo info = new ChatInfo();
        info.setId(id);
        info.setChatName(name);
        info.setType(type);
        return new Intent(context, ChatActivity.class).putExtra(Constant.CHAT_INFO, info);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_activity;
    }

    @Override
    public void initComponent() {
        instance = this;
        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra(Constant.CHAT_INFO);
        // Falls back to the id when no name was given, so a chat opened without a name still has a
        // title.
        titleBar.setTitle(chatInfo.getChatName() != null ? chatInfo.getChatName() : chatInfo.getId());
        mBind.chatLayout.initDefault();
        mBind.chatLayout.getMessageLayout().setOnCustomMessageDrawListener((parent, info, position) -> {
            // The draw callback only handles custom elements; any other element type returns
            // without adding a view.
            if (info.getTimMessage().getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                return;
            }
            // The custom data is UTF-8 JSON bytes, the same form the share send below produces
            // with Gson.toJson, so a sent share comes back with the same ShareMode fields.
            ShareMode share = new Gson().fromJson(new String(info.getTimMessage().getCustomElem().getData(), StandardCharsets.UTF_8), ShareMode.class);
            TextView view = new TextView(this);
            view.setText(share.getText());
            view.setTextColor(getResources().getColor(R.color.the_theme_color));
            // The parsed ShareMode is handed on under the "shareMode" extra for the detail page.
            view.setOnClickListener(v -> startActivity(new Intent(this, DetailWebviewActivity.class).putExtra("shareMode", share)));
            parent.addMessageContentView(view);
        });
        mBind.chatLayout.setChatInfo(chatInfo);
        ShareMode share = (ShareMode) getIntent().getSerializableExtra("shareMode");
        if (share != null) {
            mBind.chatLayout.sendMessage(MessageInfoUtil.buildCustomMessage(new Gson().toJson(share)), false);
            // Removing the extra means later reads of this intent no longer find the share.
            getIntent().removeExtra("shareMode");
        }
    }

    @Override
    protected void onDestroy() {
        // Clears only while the field still refers to this screen, so destroying an older
        // ChatActivity does not wipe a newer one that has already set instance.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
