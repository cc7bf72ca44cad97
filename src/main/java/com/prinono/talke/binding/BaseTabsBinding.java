/*
 * Exposes the tabbed screen's views, including its root constraint layout, as public final fields;
 * TabsBinding passes them in from its mapped array and uses rootLayout to clear the root's tag.
 */
package com.prinono.talke.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class BaseTabsBinding extends ViewDataBinding {
    public final Button ongoingCallButton;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    /**
     * Argument order matches TabsBinding's call: ongoing-call button, root, tab layout, toolbar,
     * view pager. The first three arguments go unchanged to ViewDataBinding.
     */
    protected BaseTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button ongoingCallButton2, ConstraintLayout rootLayout2, TabLayout tabLayout2, Toolbar toolbar2, ViewPager viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        Button button = ongoingCallButton2;
        ConstraintLayout constraintLayout = rootLayout2;
        TabLayout tabLayout3 = tabLayout2;
        Toolbar toolbar3 = toolbar2;
        ViewPager viewPager3 = viewPager2;
        this.ongoingCallButton = button;
        this.rootLayout = constraintLayout;
        this.tabLayout = tabLayout3;
        this.toolbar = toolbar3;
        this.viewPager = viewPager3;
    }
}
