/*
 * Abstract binding for the add-family layout, exposing its list, the add-row text and the submit
 * button as final fields that are set once in the constructor. The 0 means it tracks no observable
 * fields.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddFamilyBinding extends ViewDataBinding {
    /**
     * The list of rows being added, the first view handed to the constructor.
     */
    public final RecyclerView addRecyclerView;
    public final TextView tvAddRow;
    public final Button btnSubmit;

    protected ActivityAddFamilyBinding(Object bindingComponent, View root, RecyclerView addRecyclerView, TextView tvAddRow, Button btnSubmit) {
        super(bindingComponent, root, 0);
        this.addRecyclerView = addRecyclerView;
        this.tvAddRow = tvAddRow;
        this.btnSubmit = btnSubmit;
    }
}
