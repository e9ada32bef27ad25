/*
 * Finds the six views by id in the inflated root, in the constructor's order, and tags the root.
 * With no variables bound, each hook is a no-op or answers false.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenlalix.teachers.R;

public class ActivityHelpFeedbackBindingImpl extends ActivityHelpFeedbackBinding {
    public ActivityHelpFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The ids follow the superclass order exactly, since the position of each lookup decides
        // which field it fills and which type it is cast to.
        super(bindingComponent, root, root.findViewById(R.id.edPhone), root.findViewById(R.id.edReleaseCon), root.findViewById(R.id.linearFeedback), root.findViewById(R.id.rePhone), root.findViewById(R.id.rvRelase), root.findViewById(R.id.tvNumberWord));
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
