/*
 * Abstract binding that exposes six views from one layout. These are a submit view, an EditText
 * for content, a cancel view and three TextViews. Each is a final field assigned once in the
 * constructor, with zero observed local fields.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPublishJobBinding extends ViewDataBinding {
    public final View btnRelase;
    public final EditText edReleaseCon;
    public final View tvCancel;
    public final TextView tvClassName;
    public final TextView tvNumberWord;
    public final TextView tvSubjects;

    protected ActivityPublishJobBinding(Object bindingComponent, View root, View btnRelase, EditText edReleaseCon, View tvCancel, TextView tvClassName, TextView tvNumberWord, TextView tvSubjects) {
        super(bindingComponent, root, 0);
        this.btnRelase = btnRelase;
        this.edReleaseCon = edReleaseCon;
        this.tvCancel = tvCancel;
        this.tvClassName = tvClassName;
        this.tvNumberWord = tvNumberWord;
        this.tvSubjects = tvSubjects;
    }
}
