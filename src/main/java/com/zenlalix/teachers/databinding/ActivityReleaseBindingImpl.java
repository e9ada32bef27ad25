/*
 * Resolves the seven views by id under the root, passes them to the abstract parent in declaration
 * order, and tags the root. The remaining overrides are empty or return false, so the layout holds
 * no variables or expressions.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenlalix.teachers.R;

public class ActivityReleaseBindingImpl extends ActivityReleaseBinding {
    public ActivityReleaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Each generic findViewById result is cast to its parameter's type at this call. A view of
        // another class throws ClassCastException, and a missing id leaves the field null.
        super(bindingComponent, root,
                root.findViewById(R.id.btnRelase),
                root.findViewById(R.id.edReleaseCon),
                root.findViewById(R.id.rvRelase),
                root.findViewById(R.id.rvSelectorClass),
                root.findViewById(R.id.tvCancel),
                root.findViewById(R.id.tvClassName),
                root.findViewById(R.id.tvNumberWord));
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
