/*
 * Data binding for the practice layout with one variable, the fragment, and no observed fields.
 * The constructor maps six slots, clears the bound views' tags and schedules a first pass, whose
 * executeBindings attaches one shared ClickCallback to both views. Later passes do nothing, since
 * only invalidateAll sets a dirty bit.
 */
package com.prinono.talke.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.prinono.talke.generated.callback.ClickCallback;
import com.prinono.talke.ui.fragment.PracticeFragment;
import com.talke.BR;
import com.talke.R;

/**
 * Binds fragment_practice to its fragment: the help image and the talk-now button call the
 * fragment's onClick. The fragment fills the chip group itself.
 */
public class PracticeBinding extends ViewDataBinding implements ClickCallback.ItemListener {
    private static final SparseIntArray sViewsWithIds;
    public final ImageView helpImage;
    public final Button talkNowButton;
    public final ChipGroup chipGroup;
    public final TextView filterTitle;
    public final TextView subtitleText;
    private final View.OnClickListener clickCallback;
    protected PracticeFragment fragment;
    private long mDirtyFlags;

    public PracticeBinding(DataBindingComponent bindingComponent, View root) {
        // Slots: root 0, the bound views 1 and 2 (tags), the views found by id 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PracticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.helpImage = (ImageView) bindings[1];
        this.talkNowButton = (Button) bindings[2];
        this.chipGroup = (ChipGroup) bindings[3];
        this.filterTitle = (TextView) bindings[4];
        this.subtitleText = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // The root's and the bound views' layout tags are cleared after mapping; setRootTag then
        // ties the root to this binding.
        this.helpImage.setTag(null);
        this.talkNowButton.setTag(null);
        setRootTag(root);
        // One listener with source id 1 serves both the help image and the button; onClick ignores
        // the id and passes the view, so the fragment tells them apart by the view.
        this.clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chip_group, 3);
        sViewsWithIds.put(R.id.txt_filter_title, 4);
        sViewsWithIds.put(R.id.txt_subtitle, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable other than the fragment is refused with false.
        if (BR.fragment != variableId) {
            return false;
        }
        setFragment((PracticeFragment) variable);
        return true;
    }

    /**
     * The fragment is read on each click, so setting it needs no pass.
     */
    public void setFragment(PracticeFragment fragment) {
        this.fragment = fragment;
        notifyPropertyChanged(BR.fragment);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; setFragment never sets it, so only invalidateAll causes work
            // in executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are taken and cleared in one locked step; a second pass without invalidateAll
            // finds 0 and attaches nothing.
            this.mDirtyFlags = 0;
        }
        // The listener is attached on the initial pass only.
        if ((dirtyFlags & 1) != 0) {
            this.helpImage.setOnClickListener(this.clickCallback);
            this.talkNowButton.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Read once, so the null check and the call see the same fragment; with none set, clicks
        // are dropped.
        PracticeFragment localFragment = this.fragment;
        if (localFragment != null) {
            localFragment.onClick(view);
        }
    }
}
