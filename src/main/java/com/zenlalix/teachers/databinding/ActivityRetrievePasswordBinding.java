/*
 * Abstract binding exposing a next view, two EditText inputs and a TextView from one layout. Each
 * is a final field set once in the constructor.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityRetrievePasswordBinding extends ViewDataBinding {
    public final View mBtnNext;
    public final EditText mEdtAccount;
    public final EditText mEdtPassword;
    public final TextView tvAuthCode;

    protected ActivityRetrievePasswordBinding(Object bindingComponent, View root, View mBtnNext, EditText mEdtAccount, EditText mEdtPassword, TextView tvAuthCode) {
        super(bindingComponent, root, 0);
        this.mBtnNext = mBtnNext;
        this.mEdtAccount = mEdtAccount;
        this.mEdtPassword = mEdtPassword;
        this.tvAuthCode = tvAuthCode;
    }
}
