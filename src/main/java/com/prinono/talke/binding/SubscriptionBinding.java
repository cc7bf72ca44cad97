/*
 * Binds the subscription screen's views with no variables or observed fields. The data binding
 * library fills a seven-slot array from the root and the id table in the static block. All seven
 * entries, including the root frame layout, go to the base class as typed fields. A rebind only
 * clears the dirty flag.
 */
package com.prinono.talke.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talke.R;

public class SubscriptionBinding extends BaseSubscriptionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public SubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 for the root and 1 to 6 for the ids in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 goes to the base, so the next line reaches it through the inherited
        // rootLayout field.
        super(bindingComponent, root, 0, (CardView) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (FrameLayout) bindings[0], (TextView) bindings[3], (Toolbar) bindings[1], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.connection_state, 2);
        sViewsWithIds.put(R.id.sub_status_tv, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.buy_card, 5);
        sViewsWithIds.put(R.id.buy_tv, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as set; nothing is stored.
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 and schedules a pass that only clears it.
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
