// Stand-in for the IM UI kit's chat body: the chat's messages over an input box with a send button (the kit's
// InputLayout part); reloads on every change of the IM state while shown and marks the chat read.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.tencent.qcloud.tim.uikit.IMStore;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public class ChatLayout extends LinearLayout {
    private final ScrollView scroll;
    private final MessageLayout messageLayout;
    private final EditText input;
    private final Button send;
    private ChatInfo chatInfo;
    private int shown = -1;

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroll = new ScrollView(context);
        messageLayout = new MessageLayout(context);
        scroll.addView(messageLayout);
        input = new EditText(context);
        input.setHint("输入消息");
        send = new Button(context);
        send.setText("发送");
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.WHITE);
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ConversationManagerKit.getInstance().watchWhileAttached(this, count -> refresh());
    }

    public void initDefault() {
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) return;
            IMStore.sendMessage(IMStore.getLoginUser(), chatInfo.getId(), text);
            input.setText("");
            refresh();
        });
    }

    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        refresh();
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    /**
     * The retry flag is ignored here. The message's custom data is only stored locally under the
     * text "[自定义消息]", unlike the kit, which sends the message through the IM SDK.
     */
    public void sendMessage(MessageInfo msg, boolean retry) {
        IMStore.sendMessage(IMStore.getLoginUser(), chatInfo.getId(), "[自定义消息]", msg.getTimMessage().getCustomElem().getData());
        refresh();
    }

    private void refresh() {
        if (chatInfo == null) return;
        List<IMStore.Message> list = IMStore.getMessages(chatInfo.getId());
        if (list.size() == shown) return;
        shown = list.size();
        messageLayout.setMessages(list);
        scroll.post(() -> scroll.fullScroll(FOCUS_DOWN));
        IMStore.markRead(chatInfo.getId());
    }
}
