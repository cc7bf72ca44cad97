/*
 * Holds the contact row's seven views as public final fields, plus the user and fragment the row
 * is bound to; ContactItemBinding fills the views from its mapped array and implements the two
 * setters that store the variables.
 */
package com.prinono.talke.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinono.talke.ui.fragment.HomeFragment;
import com.prinono.talke.vo.User;

public abstract class BaseContactItemBinding extends ViewDataBinding {
    public final ImageView crownImage;
    public final ImageView actionImage;
    public final ImageView profileImage;
    public final Switch onlineSwitch;
    public final TextView labelText;
    public final TextView callCountText;
    public final TextView nameText;
    /**
     * Read at click time by ContactItemBinding.onClick, which forwards the click only when this is
     * non-null.
     */
    protected HomeFragment listener;
    /**
     * Source of the name, picture, online state and call count written in
     * ContactItemBinding.executeBindings.
     */
    protected User user;

    public abstract void setListener(HomeFragment homeFragment);

    public abstract void setUser(User user2);

    /**
     * The view arguments arrive in this order from ContactItemBinding: crown, action, profile,
     * switch, label, call count, name.
     */
    protected BaseContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView crownImage2, ImageView actionImage2, ImageView profileImage2, Switch onlineSwitch2, TextView labelText2, TextView callCountText2, TextView nameText2) {
        super(_bindingComponent, _root, _localFieldCount);
        ImageView imageView = crownImage2;
        ImageView imageView2 = actionImage2;
        ImageView imageView3 = profileImage2;
        TextView textView = labelText2;
        TextView textView2 = callCountText2;
        TextView textView3 = nameText2;
        this.crownImage = imageView;
        this.actionImage = imageView2;
        this.profileImage = imageView3;
        this.onlineSwitch = onlineSwitch2;
        this.labelText = textView;
        this.callCountText = textView2;
        this.nameText = textView3;
    }
}
