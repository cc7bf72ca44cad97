/*
 * Exposes a recycler and a toolbar as public final fields for ListBinding, which passes them in
 * from its mapped array; the constructor forwards the component, root and observed-field count to
 * ViewDataBinding.
 */
package com.prinono.talke.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    protected BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView2, Toolbar toolbar2) {
        super(_bindingComponent, _root, _localFieldCount);
        RecyclerView recyclerView3 = recyclerView2;
        Toolbar toolbar3 = toolbar2;
        this.recyclerView = recyclerView3;
        this.toolbar = toolbar3;
    }
}
