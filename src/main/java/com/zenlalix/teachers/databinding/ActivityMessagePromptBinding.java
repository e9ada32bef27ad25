/*
 * Abstract binding that exposes four SwitchButton views from one layout as final fields, each
 * assigned once in the constructor.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

public abstract class ActivityMessagePromptBinding extends ViewDataBinding {
    public final SwitchButton switchButton1;
    public final SwitchButton switchButton2;
    public final SwitchButton switchButton3;
    public final SwitchButton switchButton4;

    /**
     * The 0 passed up is the count of observed local fields, so the subclass's onFieldChange never
     * receives a field to handle.
     */
    protected ActivityMessagePromptBinding(Object bindingComponent, View root, SwitchButton switchButton1, SwitchButton switchButton2, SwitchButton switchButton3, SwitchButton switchButton4) {
        super(bindingComponent, root, 0);
        this.switchButton1 = switchButton1;
        this.switchButton2 = switchButton2;
        this.switchButton3 = switchButton3;
        this.switchButton4 = switchButton4;
    }
}
