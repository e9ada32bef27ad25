/*
 * Holds the message page views as final fields assigned in the constructor. These are four
 * LinearLayout rows, three TextViews named to match the system, school and class rows, and a
 * ConversationLayout.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public abstract class FragmentMessageBinding extends ViewDataBinding {
    public final LinearLayout reSystem;
    public final LinearLayout reSchool;
    public final LinearLayout reClass;
    public final LinearLayout reContact;
    /**
     * tvSystemNum, tvSchoolNum and tvClassNum are separate views, so each must be updated on its
     * own.
     */
    public final TextView tvSystemNum;
    public final TextView tvSchoolNum;
    public final TextView tvClassNum;
    public final ConversationLayout conversationLayout;

    protected FragmentMessageBinding(Object bindingComponent, View root, LinearLayout reSystem, LinearLayout reSchool, LinearLayout reClass, LinearLayout reContact, TextView tvSystemNum, TextView tvSchoolNum, TextView tvClassNum, ConversationLayout conversationLayout) {
        // Zero observable fields, so these labels change only when callers write to them.
        super(bindingComponent, root, 0);
        this.reSystem = reSystem;
        this.reSchool = reSchool;
        this.reClass = reClass;
        this.reContact = reContact;
        this.tvSystemNum = tvSystemNum;
        this.tvSchoolNum = tvSchoolNum;
        this.tvClassNum = tvClassNum;
        this.conversationLayout = conversationLayout;
    }
}
