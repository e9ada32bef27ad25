/*
 * Holds the add-contact screen's search box, search button, result LinearLayout, name label and
 * add button, each as a final public field.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContactAddActivityBinding extends ViewDataBinding {
    public final EditText edtSearch;
    public final Button btnSearch;
    public final LinearLayout linResult;
    public final TextView tvName;
    public final Button btnAdd;

    protected ContactAddActivityBinding(Object bindingComponent, View root, EditText edtSearch, Button btnSearch, LinearLayout linResult, TextView tvName, Button btnAdd) {
        // Zero observable fields, so the binding never refreshes these views itself.
        super(bindingComponent, root, 0);
        this.edtSearch = edtSearch;
        this.btnSearch = btnSearch;
        this.linResult = linResult;
        this.tvName = tvName;
        this.btnAdd = btnAdd;
    }
}
