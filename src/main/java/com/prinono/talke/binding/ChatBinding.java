/*
 * Binds the chat screen's views with no variables or observed fields. The public constructor has
 * the data binding library fill an eight-slot array from the root and the id table in the static
 * block. The private constructor passes seven views to the base class and keeps slot 0, the root
 * relative layout. Rebinding only clears the dirty flag, so this binding never writes to its
 * views.
 */
package com.prinono.talke.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talke.R;

public class ChatBinding extends BaseChatBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    public ChatBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 for the root and 1 to 7 for the ids in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts rely on the static block's indices, for example chat_layout at 2 becomes the
        // recycler view and textview at 7 the text view; the 0 means there are no observed fields.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (ImageView) bindings[6], (RelativeLayout) bindings[4], (EditText) bindings[5], (LinearLayout) bindings[1], (FloatingActionButton) bindings[3], (TextView) bindings[7]);
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_gg_ad, 1);
        sViewsWithIds.put(R.id.chat_layout, 2);
        sViewsWithIds.put(R.id.newchat, 3);
        sViewsWithIds.put(R.id.chat_search_layout, 4);
        sViewsWithIds.put(R.id.editText, 5);
        sViewsWithIds.put(R.id.chat_search_cancel_img, 6);
        sViewsWithIds.put(R.id.textview, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any id as set although nothing is stored.
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 with 1 and schedules a pass; hasPendingBindings stays
            // true until executeBindings clears the flag.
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
