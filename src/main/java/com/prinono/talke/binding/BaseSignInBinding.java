/*
 * Exposes the sign-in layout's five views, namely the profile picture, progress bar, button and
 * the two policy texts, as public final fields so callers use them without id lookups.
 */
package com.prinono.talke.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseSignInBinding extends ViewDataBinding {
    public final ImageView userPicImage;
    public final ProgressBar progressBar;
    public final MaterialButton signInButton;
    public final TextView privacyPolicyText;
    public final TextView termsText;

    /**
     * SignInBinding passes these from its mapped array in this order; the first three arguments go
     * straight to ViewDataBinding, and each view is copied into its field.
     */
    protected BaseSignInBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView userPicImage2, ProgressBar progressBar2, MaterialButton signInButton2, TextView privacyPolicyText2, TextView termsText2) {
        super(_bindingComponent, _root, _localFieldCount);
        ImageView imageView = userPicImage2;
        ProgressBar progressBar3 = progressBar2;
        TextView textView = privacyPolicyText2;
        TextView textView2 = termsText2;
        this.userPicImage = imageView;
        this.progressBar = progressBar3;
        this.signInButton = signInButton2;
        this.privacyPolicyText = textView;
        this.termsText = textView2;
    }
}
