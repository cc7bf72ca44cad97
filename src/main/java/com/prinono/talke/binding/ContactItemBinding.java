/*
 * Binds one contact row to a User and a HomeFragment. setUser and setListener store their value,
 * set a dirty bit and schedule a rebind; the user is also registered as observed slot 0, so a
 * change it reports with field id 0 comes back through onFieldChange and sets the same bit.
 * executeBindings takes and clears the bits under the lock, then writes the name, picture, online
 * switch and call count when the user or initial bit is set, and attaches the click callback on
 * the initial pass only. A click on the action image comes back through onClick and goes to
 * whichever fragment is stored at that moment.
 */
package com.prinono.talke.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talke.BR;
import com.talke.R;
import com.prinono.talke.generated.callback.ClickCallback;
import com.prinono.talke.image.ImageLoader;
import com.prinono.talke.ui.fragment.HomeFragment;
import com.prinono.talke.vo.User;

public class ContactItemBinding extends BaseContactItemBinding implements ClickCallback.ItemListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener clickCallback;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public ContactItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 to 5 are the views found by their binding tags, and 6 and
        // 7 are the crown image and label from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ContactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; only the user, at slot 0, is observed.
        super(bindingComponent, root, 1, (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[1], (Switch) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        // Only the views found by binding tag are cleared here; the crown image and label keep
        // their tags.
        this.actionImage.setTag(null);
        this.profileImage.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        this.onlineSwitch.setTag(null);
        this.callCountText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // The callback is built before invalidateAll, so it exists when the initial pass attaches it.
        this.clickCallback = new ClickCallback(this, 1);
        // Sets the flags to 4, so the first pass attaches the click listener and, since mask 5
        // includes 4, fills the row with defaults even before a user is set.
        invalidateAll();
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_crown, 6);
        sViewsWithIds.put(R.id.textView7, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.user and BR.listener, the same ids passed to notifyPropertyChanged
        // below. Any other id returns false.
        if (BR.user == variableId) {
            setUser((User) variable);
        } else if (BR.listener == variableId) {
            setListener((HomeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(HomeFragment listener2) {
        this.listener = listener2;
        synchronized (this) {
            // Bit 2 is never tested in executeBindings, so this pass changes no view; the new
            // fragment takes effect at the next click because onClick reads the field then.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setUser(User user2) {
        // Observes the new user at slot 0 so its change notifications reach onFieldChange.
        updateRegistration(0, user2);
        this.user = user2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so bits set since the last pass are replaced; 4 still
            // matches both masks in executeBindings.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUser((User) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Defaults written when the user is null: no name or picture, switch off and a call count
        // of 0.
        String callCountStr = null;
        String nameStr = null;
        String imageStr = null;
        boolean userOnline = false;
        int callCount = 0;
        User user = this.user;
        // Dirty bits: 1 = user, 2 = listener, 4 = initial bind
        if ((dirtyFlags & 5) != 0) {
            if (user != null) {
                nameStr = user.name();
                imageStr = user.profilePicture;
                userOnline = user.online;
                callCount = user.callCount;
            }
            // Built whether or not a user is set: a user with callCount 12 gives "Calls: 12", and
            // a null user gives "Calls: 0".
            callCountStr = "Calls: " + callCount;
        }
        if ((4 & dirtyFlags) != 0) {
            // Attached only on the initial pass; the same callback object stays on the view
            // afterwards.
            this.actionImage.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 5) != 0) {
            ImageLoader.loadImage(this.profileImage, imageStr, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.defaultcontact), true);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onlineSwitch, userOnline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callCountText, callCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameStr);
        }
    }

    private boolean onChangeUser(User user, int fieldId) {
        // Only fieldId 0 sets the user bit and returns true; any other property id returns false
        // and leads to no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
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

    @Override
    public final void onClick(int arg0, View arg1) {
        // Read once into a local so the null check and the call use the same reference; with no
        // listener set, the click is dropped.
        HomeFragment localListener = this.listener;
        boolean listenerNotNull = localListener != null;
        if (listenerNotNull) {
            localListener.onClick(arg1);
        }
    }
}
