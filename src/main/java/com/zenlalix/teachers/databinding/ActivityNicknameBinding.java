/*
 * Abstract binding holding a single EditText from its layout as a final field.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityNicknameBinding extends ViewDataBinding {
    public final EditText mEdtNickname;

    protected ActivityNicknameBinding(Object bindingComponent, View root, EditText mEdtNickname) {
        super(bindingComponent, root, 0);
        this.mEdtNickname = mEdtNickname;
    }
}
