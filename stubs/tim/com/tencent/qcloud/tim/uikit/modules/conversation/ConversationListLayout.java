// Stand-in for the IM UI kit's conversation list: a row per conversation of the logged user, its title with the
// unread count over the last message.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.IMStore;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

/**
 * Unlike the kit's list, which is a RecyclerView, this stub is a plain vertical LinearLayout that
 * inflates every row again on each load.
 */
public class ConversationListLayout extends LinearLayout {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    private OnItemClickListener listener;

    public ConversationListLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        listener = l;
    }

    // Stand-in: reloads the rows, the latest conversation first.
    void loadConversations() {
        removeAllViews();
        List<IMStore.Conversation> list = IMStore.getConversations();
        for (int i = 0; i < list.size(); i++) {
            IMStore.Conversation c = list.get(i);
            ConversationInfo info = new ConversationInfo(c.peerId, c.name, c.type == 2);
            int position = i;
            View row = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, this, false);
            ((TextView) row.findViewById(android.R.id.text1)).setText(c.unread > 0 ? c.name + "  (" + c.unread + ")" : c.name);
            ((TextView) row.findViewById(android.R.id.text2)).setText(c.lastText == null ? "" : c.lastText);
            row.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(v, position, info);
            });
            addView(row);
        }
    }
}
