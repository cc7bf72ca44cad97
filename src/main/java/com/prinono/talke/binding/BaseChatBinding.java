/*
 * Abstract data-binding base for the chat-history layout. A subclass finds the views and passes
 * them to this constructor, along with the binding component, the root view and the count of
 * observed local fields. The constructor stores the views in public final fields so callers can
 * use them directly.
 */
package com.prinono.talke.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds typed view fields for the chat-history layout, fixed once the subclass passes them in.
 */
public abstract class BaseChatBinding extends ViewDataBinding {
    public final RecyclerView chatList;
    public final ImageView searchCancelImage;
    public final RelativeLayout searchLayout;
    public final EditText searchInput;
    public final LinearLayout adLayout;
    public final FloatingActionButton newChatButton;
    public final TextView emptyText;

    protected BaseChatBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView chatList, ImageView searchCancelImage, RelativeLayout searchLayout, EditText searchInput, LinearLayout adLayout, FloatingActionButton newChatButton, TextView emptyText) {
        // The first three arguments go straight to ViewDataBinding; the view fields are set
        // afterwards and, being final, are never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.chatList = chatList;
        this.searchCancelImage = searchCancelImage;
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
        this.adLayout = adLayout;
        this.newChatButton = newChatButton;
        this.emptyText = emptyText;
    }
}
