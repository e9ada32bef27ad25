/*
 * Looks up the eight message page views by id during construction and passes them to
 * FragmentMessageBinding in parameter order. No variables exist, so the binding hooks have no
 * effect.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenlalix.teachers.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {
    public FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The four row lookups share the LinearLayout type and the three label lookups share
        // TextView. Order alone keeps reSystem, reSchool, reClass, reContact and their labels on
        // the right fields.
        super(bindingComponent, root, root.findViewById(R.id.reSystem), root.findViewById(R.id.reSchool), root.findViewById(R.id.reClass), root.findViewById(R.id.reContact), root.findViewById(R.id.tvSystemNum), root.findViewById(R.id.tvSchoolNum), root.findViewById(R.id.tvClassNum), root.findViewById(R.id.conversationLayout));
        // Associates the root view with this binding.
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
