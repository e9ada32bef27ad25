// Stand-in for the IM UI kit's conversation screen body: the conversation list, reloaded on every change of the IM
// state while shown.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ConversationLayout extends ScrollView {
    private final ConversationListLayout list;

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new ConversationListLayout(context);
        addView(list);
        ConversationManagerKit.getInstance().watchWhileAttached(this, count -> list.loadConversations());
    }

    public void initDefault() {
        list.loadConversations();
    }

    public ConversationListLayout getConversationList() {
        return list;
    }
}
