/*
 * Abstract binding for the help-and-feedback layout, exposing two text inputs, two plain container
 * views, a list and a text. Six views are passed in a fixed order and no observable fields are
 * tracked.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHelpFeedbackBinding extends ViewDataBinding {
    public final EditText edPhone;
    public final EditText edReleaseCon;
    /**
     * A plain View, so a cast is needed for anything past View methods.
     */
    public final View linearFeedback;
    public final View rePhone;
    public final RecyclerView rvRelase;
    public final TextView tvNumberWord;

    protected ActivityHelpFeedbackBinding(Object bindingComponent, View root, EditText edPhone, EditText edReleaseCon, View linearFeedback, View rePhone, RecyclerView rvRelase, TextView tvNumberWord) {
        super(bindingComponent, root, 0);
        this.edPhone = edPhone;
        this.edReleaseCon = edReleaseCon;
        this.linearFeedback = linearFeedback;
        this.rePhone = rePhone;
        this.rvRelase = rvRelase;
        this.tvNumberWord = tvNumberWord;
    }
}
