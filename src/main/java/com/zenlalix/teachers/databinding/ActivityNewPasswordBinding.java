/*
 * Abstract binding exposing a submit view and two EditText fields from one layout as final fields.
 * The fields are set once in the constructor with zero observed fields.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityNewPasswordBinding extends ViewDataBinding {
    public final View mBtnSubmit;
    public final EditText mEdtPasswordOne;
    public final EditText mEdtPasswordTwo;

    protected ActivityNewPasswordBinding(Object bindingComponent, View root, View mBtnSubmit, EditText mEdtPasswordOne, EditText mEdtPasswordTwo) {
        super(bindingComponent, root, 0);
        this.mBtnSubmit = mBtnSubmit;
        this.mEdtPasswordOne = mEdtPasswordOne;
        this.mEdtPasswordTwo = mEdtPasswordTwo;
    }
}
