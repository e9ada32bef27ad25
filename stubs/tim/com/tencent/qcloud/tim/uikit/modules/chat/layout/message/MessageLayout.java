// Stand-in for the IM UI kit's message list: a row per message, the sender's name over its content; the app's
// listener draws the content of custom messages.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.IMStore;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public class MessageLayout extends LinearLayout {
    private static class Row extends LinearLayout implements ICustomMessageViewGroup {
        Row(Context context) {
            super(context);
            setOrientation(VERTICAL);
        }

        @Override
        public void addMessageContentView(View view) {
            addView(view);
        }
    }

    private IOnCustomMessageDrawListener drawListener;

    public MessageLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        drawListener = listener;
    }

    // Stand-in: shows the chat's messages, oldest first.
    public void setMessages(List<IMStore.Message> messages) {
        // Every call drops and rebuilds all rows, unlike the kit's message list, which is a
        // RecyclerView that reuses row views.
        removeAllViews();
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < messages.size(); i++) {
            IMStore.Message m = messages.get(i);
            IMStore.User user = IMStore.getUser(m.sender);
            Row row = new Row(getContext());
            row.setPadding(pad, pad, pad, 0);
            row.addView(text(user != null ? user.nickname : m.sender, 13, "#999999"));
            MessageInfo info = new MessageInfo(new V2TIMMessage(m.data));
            if (drawListener != null && info.getTimMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                drawListener.onDraw(row, info, i);
            } else {
                row.addMessageContentView(text(m.text, 16, "#333333"));
            }
            addView(row);
        }
    }

    private TextView text(String s, int size, String color) {
        TextView v = new TextView(getContext());
        v.setText(s);
        v.setTextSize(size);
        v.setTextColor(Color.parseColor(color));
        return v;
    }
}
