/*
 * Exposes the newFriendList RecyclerView as a final field assigned in the constructor.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContactNewFriendActivityBinding extends ViewDataBinding {
    public final RecyclerView newFriendList;

    protected ContactNewFriendActivityBinding(Object bindingComponent, View root, RecyclerView newFriendList) {
        // No observable fields are watched.
        super(bindingComponent, root, 0);
        this.newFriendList = newFriendList;
    }
}
