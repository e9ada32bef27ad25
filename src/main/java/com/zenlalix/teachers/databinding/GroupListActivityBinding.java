/*
 * Exposes the ContactListView that shows groups as one final field set in the constructor.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public abstract class GroupListActivityBinding extends ViewDataBinding {
    public final ContactListView groupList;

    protected GroupListActivityBinding(Object bindingComponent, View root, ContactListView groupList) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.groupList = groupList;
    }
}
