/*
 * Finds the eight space page views by id during construction and passes them up to
 * FragmentSpaceBinding. With no variables or expressions, every override below leaves state
 * unchanged.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenlalix.teachers.R;

public class FragmentSpaceBindingImpl extends FragmentSpaceBinding {
    public FragmentSpaceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // imgRelease, linEcampus, llComment and nextDynamic all fill View parameters, so their
        // order must match the parent's or they bind to the wrong ids. A missing id yields a null
        // field.
        super(bindingComponent, root,
                root.findViewById(R.id.etComment),
                root.findViewById(R.id.imageWatcher),
                root.findViewById(R.id.imgRelease),
                root.findViewById(R.id.linEcampus),
                root.findViewById(R.id.listRecycle),
                root.findViewById(R.id.listSmartrefresh),
                root.findViewById(R.id.llComment),
                root.findViewById(R.id.nextDynamic));
        // Tags the root so this binding can be found from it later.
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
