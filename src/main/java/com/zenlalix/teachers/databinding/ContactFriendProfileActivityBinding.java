/*
 * Carries the FriendProfileLayout of the friend profile screen as one final public field.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.modules.contact.FriendProfileLayout;

public abstract class ContactFriendProfileActivityBinding extends ViewDataBinding {
    public final FriendProfileLayout friendProfile;

    protected ContactFriendProfileActivityBinding(Object bindingComponent, View root, FriendProfileLayout friendProfile) {
        // The 0 registers no observable fields.
        super(bindingComponent, root, 0);
        this.friendProfile = friendProfile;
    }
}
