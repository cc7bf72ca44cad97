/*
 * Data binding for the home layout with one observed variable, the user. The constructor maps five
 * view slots and schedules a first pass; setUser and changes to the user set dirty bit 1 and
 * request a rebind. executeBindings clears the bits under lock before applying them, and clicks
 * reach the handler through ClickCallback.
 */
package com.prinono.talke.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.talke.generated.callback.ClickCallback;
import com.prinono.talke.home.HomeFragment;
import com.prinono.talke.vo.User;
import com.talke.BR;
import com.talke.R;

/**
 * Binds fragment_home (the older home tab) to its user and handler: the online switch shows
 * user.online, and the talk-now button calls the handler's onClick.
 */
public class HomeBinding extends ViewDataBinding implements ClickCallback.ItemListener {
    private static final SparseIntArray sViewsWithIds;
    public final Switch onlineSwitch;
    public final Button talkNowButton;
    public final EditText searchInput;
    public final LinearLayout adBanner;
    private final View.OnClickListener clickCallback;
    protected HomeFragment handler;
    protected User user;
    /**
     * Read and written only inside synchronized (this) blocks; a nonzero value means a pass is
     * pending.
     */
    private long mDirtyFlags;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // Slots: root 0, the bound views 1 and 2 (tags), the views found by id 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the user, which is slot 0 for updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.onlineSwitch = (Switch) bindings[1];
        this.talkNowButton = (Button) bindings[2];
        this.searchInput = (EditText) bindings[3];
        this.adBanner = (LinearLayout) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Like the root above, the two bound views have their layout tags cleared once mapped;
        // setRootTag then ties the root view to this binding.
        this.onlineSwitch.setTag(null);
        this.talkNowButton.setTag(null);
        setRootTag(root);
        // One shared listener with source id 1; onClick ignores the id because only the talk-now
        // button uses it.
        this.clickCallback = new ClickCallback(this, 1);
        // Sets bit 2, so the first pass attaches the listener and also sets the switch, since the
        // mask 3 in executeBindings includes bit 2.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.layout_ad_banner, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.user == variableId) {
            setUser((User) variable);
        } else if (BR.handler == variableId) {
            setHandler((HomeFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setUser(User user) {
        // Registers the new user as observed field 0 before storing it, so later changes to it
        // arrive in onFieldChange.
        updateRegistration(0, user);
        this.user = user;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    /**
     * The handler is read on each click, so setting it needs no pass.
     */
    public void setHandler(HomeFragment handler) {
        this.handler = handler;
        notifyPropertyChanged(BR.handler);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: bit 2 already triggers every binding, so bit 1 need not be
            // kept.
            this.mDirtyFlags = 2;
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
        // The user (local field 0) as a whole changed.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        User user = this.user;
        // Bits: 1 user, 2 initial pass (the listener is attached then).
        if ((dirtyFlags & 2) != 0) {
            this.talkNowButton.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 3) != 0) {
            // A null user leaves the switch off. For example, flags 1 (user only) skip the
            // listener but still reach here, since 1 & 3 is nonzero.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onlineSwitch, user != null && user.online);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        HomeFragment localHandler = this.handler;
        if (localHandler != null) {
            localHandler.onClick(view);
        }
    }
}
