/*
 * Abstract data-binding base for the premium layout. The subclass supplies the binding component,
 * the root, the observed local field count and the seven views, which are stored once in public
 * final fields.
 */
package com.prinono.talke.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds typed view fields for the premium layout, fixed once the subclass passes them in.
 */
public abstract class BaseSubscriptionBinding extends ViewDataBinding {
    public final CardView subscribeButton;
    public final TextView subscribeLabel;
    public final TextView connectionState;
    public final FrameLayout rootLayout;
    public final TextView subscribedView;
    public final Toolbar toolbar;
    public final TextView subscriptionInfo;

    protected BaseSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView subscribeButton, TextView subscribeLabel, TextView connectionState, FrameLayout rootLayout, TextView subscribedView, Toolbar toolbar, TextView subscriptionInfo) {
        // ViewDataBinding gets the component, root and local field count; the views are then held
        // as final fields and are never rebound to other views.
        super(_bindingComponent, _root, _localFieldCount);
        this.subscribeButton = subscribeButton;
        this.subscribeLabel = subscribeLabel;
        this.connectionState = connectionState;
        this.rootLayout = rootLayout;
        this.subscribedView = subscribedView;
        this.toolbar = toolbar;
        this.subscriptionInfo = subscriptionInfo;
    }
}
