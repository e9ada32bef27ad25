/*
 * Resolves the eleven me page views by id during construction and passes them to
 * FragmentMeBinding. With no variables, setVariable returns false for any id and executeBindings
 * is empty.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenlalix.teachers.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {
    public FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven of the parameters are plain View, so reordering these lookups still compiles but
        // attaches ids to the wrong fields. Keep this order matched to the parent constructor.
        super(bindingComponent, root,
                root.findViewById(R.id.cardFamliy),
                root.findViewById(R.id.cradSetting),
                root.findViewById(R.id.imgPhoto),
                root.findViewById(R.id.imgZxing),
                root.findViewById(R.id.reHelp),
                root.findViewById(R.id.rePerson),
                root.findViewById(R.id.reletiveHomework),
                root.findViewById(R.id.reletiveMyDt),
                root.findViewById(R.id.tvQQ),
                root.findViewById(R.id.tvRole),
                root.findViewById(R.id.tvUserName));
        // Marks the root as belonging to this binding.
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
