/*
 * Abstract binding for a layout with no id'd views, so it holds only the root.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddressBookBinding extends ViewDataBinding {
    protected ActivityAddressBookBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
