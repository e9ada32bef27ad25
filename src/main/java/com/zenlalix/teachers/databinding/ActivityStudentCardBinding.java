/*
 * Keeps the student card screen's two RecyclerView lists and two plain View containers, set once
 * through the constructor.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityStudentCardBinding extends ViewDataBinding {
    public final View linearPay;
    public final RecyclerView listCard;
    public final RecyclerView listPay;
    public final View relaRecord;

    protected ActivityStudentCardBinding(Object bindingComponent, View root, View linearPay, RecyclerView listCard, RecyclerView listPay, View relaRecord) {
        // The 0 means no observable fields are watched, so data changes never trigger a rebind.
        super(bindingComponent, root, 0);
        this.linearPay = linearPay;
        this.listCard = listCard;
        this.listPay = listPay;
        this.relaRecord = relaRecord;
    }
}
