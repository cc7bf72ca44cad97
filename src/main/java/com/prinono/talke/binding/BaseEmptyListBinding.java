/*
 * Exposes the list layout's recycler and empty-state text as public final fields; EmptyListBinding
 * passes them in from its mapped array, and the constructor only forwards the rest to
 * ViewDataBinding.
 */
package com.prinono.talke.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseEmptyListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView emptyViewText;

    protected BaseEmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView2, TextView emptyViewText2) {
        super(_bindingComponent, _root, _localFieldCount);
        RecyclerView recyclerView3 = recyclerView2;
        this.recyclerView = recyclerView3;
        this.emptyViewText = emptyViewText2;
    }
}
