/*
 * Binds the active-call screen's views and nothing else. The public constructor has the data
 * binding library fill a seven-slot array from the root, using the id-to-index table built in the
 * static block. The private constructor hands six of those views to the base as typed fields and
 * keeps slot 0 as the root layout. No variables or observed fields exist, so a rebind only clears
 * the dirty flag and never writes to a view.
 */
package com.prinono.talke.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talke.R;
import com.prinono.talke.vox.PulsatorLayout;

public class ActiveCallBinding extends BaseActiveCallBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public ActiveCallBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 for the root and 1 to 6 for the ids put in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActiveCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the index given in the static block, for example end_call_button at
        // 5 becomes endCallButton; the 0 means there are no observed fields.
        super(bindingComponent, root, 0, (ImageButton) bindings[5], (PulsatorLayout) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[6], (TextView) bindings[4], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txt_name, 1);
        sViewsWithIds.put(R.id.image_pulsator, 2);
        sViewsWithIds.put(R.id.img_user, 3);
        sViewsWithIds.put(R.id.txt_connecting, 4);
        sViewsWithIds.put(R.id.end_call_button, 5);
        sViewsWithIds.put(R.id.layout_gg_ad, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and reports it as set, though no variable is stored.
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
