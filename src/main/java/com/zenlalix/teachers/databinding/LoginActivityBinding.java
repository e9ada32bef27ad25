/*
 * Holds the fourteen login screen views as final public fields, set once by a subclass
 * constructor. Several come in pairs with and without a 2 suffix, such as mEdtAccount and
 * mEdtAccount2, and each pair is two separate views. The linearPassword and linearValidation
 * LinearLayouts and the root FrameLayout parentAll are also kept.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoginActivityBinding extends ViewDataBinding {
    public final CheckBox checkBoxY;
    public final LinearLayout linearPassword;
    public final LinearLayout linearValidation;
    public final Button mBtnLogin;
    /**
     * mBtnLogin2 is a plain View while mBtnLogin is a Button, so only the second needs a cast for
     * Button methods.
     */
    public final View mBtnLogin2;
    public final EditText mEdtAccount;
    public final EditText mEdtAccount2;
    public final EditText mEdtPassword;
    public final EditText mEdtPassword2;
    public final View mTvForgetpassword;
    public final TextView mTvPassword;
    public final FrameLayout parentAll;
    public final TextView tvAuthCode;
    public final TextView tvLoginXy;

    protected LoginActivityBinding(Object bindingComponent, View root, CheckBox checkBoxY, LinearLayout linearPassword, LinearLayout linearValidation, Button mBtnLogin, View mBtnLogin2, EditText mEdtAccount, EditText mEdtAccount2, EditText mEdtPassword, EditText mEdtPassword2, View mTvForgetpassword, TextView mTvPassword, FrameLayout parentAll, TextView tvAuthCode, TextView tvLoginXy) {
        // The 0 means no observable fields, so the binding never writes to the login views itself.
        super(bindingComponent, root, 0);
        this.checkBoxY = checkBoxY;
        this.linearPassword = linearPassword;
        this.linearValidation = linearValidation;
        this.mBtnLogin = mBtnLogin;
        this.mBtnLogin2 = mBtnLogin2;
        this.mEdtAccount = mEdtAccount;
        this.mEdtAccount2 = mEdtAccount2;
        this.mEdtPassword = mEdtPassword;
        this.mEdtPassword2 = mEdtPassword2;
        this.mTvForgetpassword = mTvForgetpassword;
        this.mTvPassword = mTvPassword;
        this.parentAll = parentAll;
        this.tvAuthCode = tvAuthCode;
        this.tvLoginXy = tvLoginXy;
    }
}
