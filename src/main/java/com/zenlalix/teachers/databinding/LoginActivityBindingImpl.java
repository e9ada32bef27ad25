/*
 * Looks up all fourteen login screen views by id during construction and passes them to
 * LoginActivityBinding in its declared order. There are no layout variables, so setVariable
 * returns false for every id and executeBindings has nothing to run.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenlalix.teachers.R;

public class LoginActivityBindingImpl extends LoginActivityBinding {
    public LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mEdtAccount, mEdtAccount2, mEdtPassword and mEdtPassword2 share one type, so swapping
        // any two of these lookups still compiles but binds the wrong view to the field.
        super(bindingComponent, root,
                root.findViewById(R.id.checkBoxY),
                root.findViewById(R.id.linearPassword),
                root.findViewById(R.id.linearValidation),
                root.findViewById(R.id.mBtnLogin),
                root.findViewById(R.id.mBtnLogin2),
                root.findViewById(R.id.mEdtAccount),
                root.findViewById(R.id.mEdtAccount2),
                root.findViewById(R.id.mEdtPassword),
                root.findViewById(R.id.mEdtPassword2),
                root.findViewById(R.id.mTvForgetpassword),
                root.findViewById(R.id.mTvPassword),
                root.findViewById(R.id.parentAll),
                root.findViewById(R.id.tvAuthCode),
                root.findViewById(R.id.tvLoginXy));
        // Tags the root view so this binding can be retrieved from it.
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
