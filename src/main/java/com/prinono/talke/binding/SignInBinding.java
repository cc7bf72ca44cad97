/*
 * Binds the sign-in screen's views with no variables or observed fields. The public constructor
 * has the data binding library fill a six-slot array from the root and the id table in the static
 * block. The private constructor hands five views to the base and keeps slot 0 as the root. A
 * rebind only clears the dirty flag and writes to no view.
 */
package com.prinono.talke.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talke.R;

public class SignInBinding extends BaseSignInBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public SignInBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 for the root and 1 to 5 for the ids put in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the static block's indices, for example sign_in_button at 1 becomes the
        // MaterialButton and txt_privacy_policy at 5 the privacy text.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ProgressBar) bindings[3], (MaterialButton) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so a first pass that clears it is pending.
        invalidateAll();
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.sign_in_button, 1);
        sViewsWithIds.put(R.id.img_user_pic, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.txt_terms, 4);
        sViewsWithIds.put(R.id.txt_privacy_policy, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any id as set without storing it.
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
