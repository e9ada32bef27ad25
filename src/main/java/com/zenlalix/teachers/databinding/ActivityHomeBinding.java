/*
 * Abstract binding for the home layout, exposing a plain card view, a ViewPager2 and an
 * EasyNavigationBar; it tracks no observable fields.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.next.easynavigation.view.EasyNavigationBar;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    /**
     * A plain View, so it needs a cast for anything past View methods.
     */
    public final View card;
    public final ViewPager2 myViewpager;
    public final EasyNavigationBar navigationBar;

    protected ActivityHomeBinding(Object bindingComponent, View root, View card, ViewPager2 myViewpager, EasyNavigationBar navigationBar) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.myViewpager = myViewpager;
        this.navigationBar = navigationBar;
    }
}
