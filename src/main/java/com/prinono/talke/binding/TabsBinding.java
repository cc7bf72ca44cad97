/*
 * Binds the tabbed screen's views with no variables or observed fields. The data binding library
 * fills a five-slot array from the root and the id table in the static block. All five entries,
 * including the root constraint layout, go to the base as typed fields. A rebind only clears the
 * dirty flag.
 */
package com.prinono.talke.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talke.R;

public class TabsBinding extends BaseTabsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public TabsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 for the root and 1 to 4 for the ids in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the static indices, for example bt_ongoing_call at 4 becomes the
        // ongoing-call button; the root at 0 is kept by the base.
        super(bindingComponent, root, 0, (Button) bindings[4], (ConstraintLayout) bindings[0], (TabLayout) bindings[3], (Toolbar) bindings[1], (ViewPager) bindings[2]);
        this.mDirtyFlags = -1;
        // The root is reached through the inherited field, since the base holds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.bt_ongoing_call, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1, so a pass is pending until executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
