/*
 * Looks up the six member views by id under the root, hands them to the abstract parent in
 * declaration order, and tags the root. The empty or false-returning overrides mean the layout has
 * no variables or expressions.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenlalix.teachers.R;

public class ActivityMembersBindingImpl extends ActivityMembersBinding {
    public ActivityMembersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The generic findViewById result is cast to each parameter type at this call. A layout
        // view of a different class throws ClassCastException here, and a missing id leaves that
        // field null.
        super(bindingComponent, root, root.findViewById(R.id.imgPhoto), root.findViewById(R.id.linRelation), root.findViewById(R.id.linSMS), root.findViewById(R.id.tvBetween), root.findViewById(R.id.tvName), root.findViewById(R.id.tvPhone));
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
