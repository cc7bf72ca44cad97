/*
 * Exposes the active-call layout's six views as public final fields so callers use them without id
 * lookups; ActiveCallBinding supplies them from its mapped array. The constructor forwards the
 * binding component, root and observed-field count to ViewDataBinding, then copies each view
 * argument into its field.
 */
package com.prinono.talke.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinono.talke.vox.PulsatorLayout;

public abstract class BaseActiveCallBinding extends ViewDataBinding {
    public final ImageButton endCallButton;
    public final PulsatorLayout imagePulsator;
    public final ImageView userImage;
    public final LinearLayout adLayout;
    public final TextView connectingText;
    public final TextView nameText;

    /**
     * Argument order must match the call in ActiveCallBinding: button, pulsator, image, ad layout,
     * connecting text, name text.
     */
    protected BaseActiveCallBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton endCallButton2, PulsatorLayout imagePulsator2, ImageView userImage2, LinearLayout adLayout2, TextView connectingText2, TextView nameText2) {
        super(_bindingComponent, _root, _localFieldCount);
        ImageButton imageButton = endCallButton2;
        PulsatorLayout pulsatorLayout = imagePulsator2;
        ImageView imageView = userImage2;
        LinearLayout linearLayout = adLayout2;
        TextView textView = connectingText2;
        TextView textView2 = nameText2;
        this.endCallButton = imageButton;
        this.imagePulsator = pulsatorLayout;
        this.userImage = imageView;
        this.adLayout = linearLayout;
        this.connectingText = textView;
        this.nameText = textView2;
    }
}
