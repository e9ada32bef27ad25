/*
 * Fetches chatLayout by id during construction and passes it up to ChatActivityBinding. No data
 * variables exist, so setVariable and onFieldChange always return false.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenlalix.teachers.R;

public class ChatActivityBindingImpl extends ChatActivityBinding {
    public ChatActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A layout without this id leaves chatLayout null.
        super(bindingComponent, root, root.findViewById(R.id.chatLayout));
        // Tags the root so the same binding is found again from that view.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
