// Stand-in for the IM UI kit's conversation manager: unread total of the IMStore and its watchers.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.view.View;

import com.tencent.qcloud.tim.uikit.IMStore;
import com.tencent.qcloud.tim.uikit.TUIKit;

import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {
    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();
    private final List<MessageUnreadWatcher> watchers = new ArrayList<>();

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        watchers.add(watcher);
        int n = getUnreadTotal();
        TUIKit.MAIN.post(() -> watcher.updateUnread(n));
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        watchers.remove(watcher);
    }

    // Stand-in: the kit's views watch while they are attached to a window.
    public void watchWhileAttached(View view, MessageUnreadWatcher watcher) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                addUnreadWatcher(watcher);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                removeUnreadWatcher(watcher);
            }
        });
    }

    public int getUnreadTotal() {
        return IMStore.getUnreadTotal();
    }

    // Called by IMStore on every change.
    public void notifyWatchers() {
        int n = getUnreadTotal();
        TUIKit.MAIN.post(() -> {
            for (MessageUnreadWatcher w : new ArrayList<>(watchers)) w.updateUnread(n);
        });
    }
}
