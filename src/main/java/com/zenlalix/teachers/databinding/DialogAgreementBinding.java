/*
 * Holds the agreement dialog's cancel and confirm controls as plain Views, plus the TextView for
 * the agreement content, all final.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogAgreementBinding extends ViewDataBinding {
    public final View btAgreementCancel;
    public final View btAgreementConfirm;
    public final TextView tvAgreementContent;

    protected DialogAgreementBinding(Object bindingComponent, View root, View btAgreementCancel, View btAgreementConfirm, TextView tvAgreementContent) {
        // The 0 means no observable fields, so the binding never writes the dialog text itself.
        super(bindingComponent, root, 0);
        this.btAgreementCancel = btAgreementCancel;
        this.btAgreementConfirm = btAgreementConfirm;
        this.tvAgreementContent = tvAgreementContent;
    }
}
