/*
 * Binds a profile screen to one User. setUser registers the user as observed slot 0, stores it,
 * sets bit 1 and schedules a rebind, and a change the user reports with field id 0 sets the same
 * bit through onFieldChange. invalidateAll sets bit 2, so any pass with bit 1 or 2 set reads the
 * first name, email and picture from the current user, or nulls when there is none. It then writes
 * them to the image and the two text fields.
 */
package com.prinono.talke.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.talke.R;
import com.prinono.talke.image.ImageLoader;
import com.prinono.talke.vo.User;

public class UserProfileBinding extends ProfileEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 to 3 are the views found by binding tag, and 4 to 6 are
        // the ids in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, covering the user at slot 0; the casts follow the
        // slot numbers, for example bt_update at 6 becomes the Button.
        super(bindingComponent, root, 1
                , (Button) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (Toolbar) bindings[4]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[2]
        );
        // All bits are set so a pass is pending from construction. The invalidateAll call at the end
        // then narrows this to 2.
        this.mDirtyFlags = -1L;
        // Only the views found by tag have their tags cleared; those at slots 4 to 6 keep theirs.
        this.imgProfileEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtName.setTag(null);
        this.txtStatus.setTag(null);
        setRootTag(root);
        // invalidateAll assigns 2 rather than ORing it in. Bit 2 passes the mask-3 test in
        // executeBindings, so the first pass writes the views even before any user is set.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.img_crown, 5);
        sViewsWithIds.put(R.id.bt_update, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this id is accepted, the same one setUser passes to notifyPropertyChanged; anything
        // else returns false.
        if (5 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(User user) {
        // Observes the new user so its change notifications reach onFieldChange at slot 0.
        updateRegistration(0, user);
        this.mUser = user;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
        String emailStr = null;
        String nameStr = null;
        String imageStr = null;
        User user = this.mUser;
        // With no user, all three values stay null, so the image gets a null path and both text
        // fields get null text.
        if ((dirtyFlags & 3) != 0 && user != null) {
            nameStr = user.firstName;
            emailStr = user.email;
            imageStr = user.profilePicture;
        }
        if ((dirtyFlags & 3) != 0) {
            ImageLoader.loadImage(this.imgProfileEdit, imageStr, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgProfileEdit.getContext(), R.drawable.defaultcontact), true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, nameStr);
            // The status field shows the user's email.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, emailStr);
        }
    }

    private boolean onChangeUser(User user, int fieldId) {
        // Other field ids return false, so a change to a single property leads to no rebind here.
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
}
