/*
 * Looks up the four views by id under the root, passes them to the parent in declaration order,
 * and tags the root. Every override below leaves binding to callers by doing nothing or returning
 * false.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenlalix.teachers.R;

public class ActivityRetrievePasswordBindingImpl extends ActivityRetrievePasswordBinding {
    public ActivityRetrievePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A wrong view class for any id throws during this call, and an absent id leaves its field
        // null.
        super(bindingComponent, root,
                root.findViewById(R.id.mBtnNext),
                root.findViewById(R.id.mEdtAccount),
                root.findViewById(R.id.mEdtPassword),
                root.findViewById(R.id.tvAuthCode));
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
