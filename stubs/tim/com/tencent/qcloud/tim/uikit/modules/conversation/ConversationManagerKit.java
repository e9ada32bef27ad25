// Stand-in for the IM UI kit's conversation manager: unread total of the IMStore and its watchers.
package com.tencent.qcloud.tim.uikit.modules.conversation;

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
