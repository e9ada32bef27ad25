/*
 * Looks up the two selector images and the two rows by id, hands them to the parent in declaration
 * order, and tags the root. No data binding work follows.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenlalix.teachers.R;

public class ActivityPayBindingImpl extends ActivityPayBinding {
    public ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.imgSlectorOne), root.findViewById(R.id.imgSlectorTwo), root.findViewById(R.id.reWx), root.findViewById(R.id.reZfb));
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
        // With no variables in the layout, every setVariable call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
