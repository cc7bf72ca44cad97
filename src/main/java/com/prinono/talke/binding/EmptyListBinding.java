/*
 * Binds a frame layout that holds a recycler view and an empty-state text, with no variables or
 * observed fields. The public constructor has the data binding library fill a three-slot array,
 * and the private constructor passes the recycler and the text to the base while keeping the root.
 * The only view work is in executeBindings, which adds a divider to the recycler when flag 1 is
 * set.
 */
package com.prinono.talke.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talke.R;
import com.prinono.talke.image.ImageLoader;

public class EmptyListBinding extends BaseEmptyListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootLayout;
    private long mDirtyFlags;

    public EmptyListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 is the recycler found by its binding tag, and 2 is the
        // empty text from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        // The recycler's tag is cleared like the root's because it was found by tag; the empty
        // text was found by id and keeps its tag.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 1, the bit that executeBindings tests before adding the divider.
        invalidateAll();
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txt_empty_view, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as set; nothing is stored.
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 and schedules a pass; hasPendingBindings is true until
            // that pass clears the flags.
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
            // Read and clear happen under one lock, so a concurrent invalidateAll schedules its own
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The divider is only set up on the initial bind
        if ((dirtyFlags & 1) != 0) {
            // Bit 1 comes only from invalidateAll, so each invalidateAll call leads to another addDivider
            // call.
            ImageLoader.addDivider(this.recyclerView, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerView.getContext(), R.drawable.divider_1_dp));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass runs, and again after each
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
