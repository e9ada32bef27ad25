/*
 * Resolves the eight views by id under the root, passes them to the abstract parent in declaration
 * order, and tags the root. Nothing is bound afterwards, so every displayed value must be set by
 * callers.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenlalix.teachers.R;

public class ActivityPersonalBindingImpl extends ActivityPersonalBinding {
    public ActivityPersonalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Each lookup is cast to its parameter type here. A mismatched view class throws at
        // construction, and an absent id yields a null field.
        super(bindingComponent, root, root.findViewById(R.id.personAddress), root.findViewById(R.id.personName), root.findViewById(R.id.personPhoto), root.findViewById(R.id.personQxh), root.findViewById(R.id.personSjh), root.findViewById(R.id.reLoginPassword), root.findViewById(R.id.reQrCode), root.findViewById(R.id.rvNickname));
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
