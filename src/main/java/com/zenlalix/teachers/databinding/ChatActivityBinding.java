/*
 * Keeps a final reference to the ChatLayout that the chat screen uses, assigned once by a
 * subclass.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public abstract class ChatActivityBinding extends ViewDataBinding {
    public final ChatLayout chatLayout;

    protected ChatActivityBinding(Object bindingComponent, View root, ChatLayout chatLayout) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.chatLayout = chatLayout;
    }
}
