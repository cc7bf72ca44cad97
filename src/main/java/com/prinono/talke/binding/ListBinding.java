package com.prinono.talke.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talke.R;
import com.prinono.talke.image.ImageLoader;

/**
 * This binding has no variables. Its only bound work is the RecyclerView divider.
 */
public class ListBinding extends BaseListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        // This creates 3 slots. Index 1 is absent from sViewsWithIds, so the RecyclerView is
        // located through the layout rather than by id. The toolbar is found by id at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (Toolbar) bindings[2]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 1, which is the bit executeBindings tests before adding the divider.
        invalidateAll();
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This returns true for any id without storing it.
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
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
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under one lock, so a invalidateAll arriving during the pass
            // is kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The divider is only set up on the initial bind
        if ((dirtyFlags & 1) != 0) {
            // Bit 1 is set only by invalidateAll. Every later invalidateAll call leads to another
            // addDivider call.
            ImageLoader.addDivider(this.recyclerView, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerView.getContext(), R.drawable.divider_1_dp));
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
