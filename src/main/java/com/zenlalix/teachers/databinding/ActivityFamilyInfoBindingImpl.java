/*
 * Looks up the six views by id in the inflated root, in the superclass's parameter order, and tags
 * the root. With no variables, each hook does nothing or returns false.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenlalix.teachers.R;

public class ActivityFamilyInfoBindingImpl extends ActivityFamilyInfoBinding {
    public ActivityFamilyInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Each id's position must match the constructor's parameter, because a lookup in the wrong
        // position would put a view into the wrong field or fail its cast.
        super(bindingComponent, root, root.findViewById(R.id.famliyRecyclerview), root.findViewById(R.id.imgChildPhoto), root.findViewById(R.id.imgFinsh), root.findViewById(R.id.lineAddFamliy), root.findViewById(R.id.tvChildName), root.findViewById(R.id.tvFamilyNumber));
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
