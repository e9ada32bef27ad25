/*
 * Wraps the settings screen layout in ActivitySettingBinding. The constructor looks up seven views
 * by id once and passes them to the parent in the parent's parameter order. The layout has no
 * variables or observed fields, so each hook below does nothing or returns false.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenlalix.teachers.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Each lookup returns null when the layout has no view with that id, and the matching
        // field is then null.
        super(bindingComponent, root,
                root.findViewById(R.id.reAbout),
                root.findViewById(R.id.reCache),
                root.findViewById(R.id.reExit),
                root.findViewById(R.id.rePrompt),
                root.findViewById(R.id.reVersion),
                root.findViewById(R.id.tvCache),
                root.findViewById(R.id.tvVersionName));
        // Marks the root view as owned by this binding, so a later bind lookup on that view
        // returns this instance.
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
