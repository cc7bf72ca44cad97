/*
 * Binds one user row: it fills the name, status, avatar and three buttons from a User, and routes
 * clicks and the long click to an ItemListener. The constructor gathers 8 views, creates one click
 * callback per button and a long-click callback for the row, then calls invalidateAll. setUser and
 * setListener set dirty bits. executeBindings rewrites the texts, avatar and visibilities when the
 * user bit or the full-pass bit is set, and attaches the callbacks only on a full pass. The
 * callbacks read mUser and mListener when a click happens, so replacing either needs no
 * re-attachment.
 */
package com.prinono.talke.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talke.BR;
import com.talke.R;
import com.prinono.talke.ui.pager.ItemListener;
import com.prinono.talke.vo.User;

public class UserItemBindingImpl extends UserItemBinding implements com.prinono.talke.generated.callback.ClickCallback.ItemListener, com.prinono.talke.generated.callback.ItemLongClickListener.ItemActionListener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Each click listener and the long-click listener is created once, with this binding as target
   * and a source id that matches a case in onClick or onLongClick.
   */
  @Nullable
  private final View.OnClickListener chatClickListener;

  @Nullable
  private final View.OnLongClickListener rootLongClickListener;

  @Nullable
  private final View.OnClickListener callClickListener;

  @Nullable
  private final View.OnClickListener actionClickListener;

  /**
   * Bit 0x1 marks the user, 0x2 the listener and 0x4 a full pass requested by invalidateAll.
   */
  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the status image is found by id, in slot 7; slots 1 to 6 hold the views the bindings
    // write to, and slot 0 holds the root.
    sViewsWithIds.put(R.id.img_status, 7);
  }

  public UserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root, the six bound views and the status image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private UserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot for the user. The arguments follow the base constructor's order: slot 4
    // is the action button, 6 the call button and 5 the chat button, so the slot numbers do not
    // run in parameter order.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.actionButton.setTag(null);
    this.callButton.setTag(null);
    this.chatButton.setTag(null);
    this.avatarImage.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    // listeners
    this.chatClickListener = new com.prinono.talke.generated.callback.ClickCallback(this, 3);
    this.rootLongClickListener = new com.prinono.talke.generated.callback.ItemLongClickListener(this, 1);
    this.callClickListener = new com.prinono.talke.generated.callback.ClickCallback(this, 4);
    this.actionClickListener = new com.prinono.talke.generated.callback.ClickCallback(this, 2);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x4, which both masks in executeBindings include, so the next pass
        // attaches the listeners and reads the user.
        dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids BR.user and BR.listener must match the variable ids used in the layout. Any other id
    // returns false so the caller can tell it was not applied.
    if (BR.user == variableId) {
      setUser((User) variable);
    }
    else if (BR.listener == variableId) {
      setListener((ItemListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onUserChanged((User) object, fieldId);
    }
    return false;
  }
  private boolean onUserChanged(User object, int fieldId) {
    // As in ChatFragmentBindingImpl, only a whole-object change (fieldId 0) marks the user dirty.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public void setUser(@Nullable User User) {
    updateRegistration(0, User);
    this.mUser = User;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  /**
   * The listener is not registered for change notices. Its bit 0x2 is in neither mask of
   * executeBindings, so a listener-only change writes nothing; the callbacks pick up the new
   * mListener at the next click.
   */
  public void setListener(@Nullable ItemListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String userName = null;
    int userActionButtonVisibility = 0;
    boolean userEnableChat = false;
    java.lang.String userProfilePicture = null;
    java.lang.String userActionText = null;
    com.prinono.talke.vo.User user = mUser;
    int callButtonVisibility = 0;
    boolean userEnableCall = false;
    java.lang.String userGetStatus = null;
    java.lang.String userNameText = null;
    int chatButtonVisibility = 0;

    // Mask 0x5 is the user bit plus the full-pass bit.
    if ((dirtyFlags & 0x5L) != 0) {

        // With no user, the action button's visibility stays 0, which is View.VISIBLE, with null
        // text, while chat and call stay GONE because their flags stay false.
        if (user != null) {
          // read user.name()
          userName = user.name();
          // read user.profilePicture
          userProfilePicture = user.profilePicture;
          // read user.actionButtonVisibility()
          userActionButtonVisibility = user.actionButtonVisibility();
          // read user.enableChat(getRoot().getContext())
          userEnableChat = user.enableChat(getRoot().getContext());
          // read user.actionText()
          userActionText = user.actionText();
          // read user.getStatus()
          userGetStatus = user.getStatus();
          // read user.enableCall(getRoot().getContext())
          userEnableCall = user.enableCall(getRoot().getContext());
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(userEnableChat) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(userEnableCall) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }

        // read userEnableChat ? View.VISIBLE : View.GONE
        chatButtonVisibility = userEnableChat ? View.VISIBLE : View.GONE;
        // read userEnableCall ? View.VISIBLE : View.GONE
        callButtonVisibility = userEnableCall ? View.VISIBLE : View.GONE;
        // read user.name()
        userNameText = userName;
    }

    // Only a full pass attaches the listeners. Example: after construction the flags are 0x4, so
    // the listeners are set; a later setUser gives 0x1, and 0x1 & 0x4 is 0, so they are left as
    // they are.
    if ((dirtyFlags & 0x4L) != 0) {
      this.actionButton.setOnClickListener(actionClickListener);
      this.callButton.setOnClickListener(callClickListener);
      this.chatButton.setOnClickListener(chatClickListener);
      this.rootLayout.setOnLongClickListener(rootLongClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, userActionText);
      this.actionButton.setVisibility(userActionButtonVisibility);
      this.callButton.setVisibility(callButtonVisibility);
      this.chatButton.setVisibility(chatButtonVisibility);
      com.prinono.talke.image.ImageLoader.loadImage(this.avatarImage, userProfilePicture, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_if_avatar_1), true);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userNameText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, userGetStatus);
    }
  }

  /**
   * sourceId is not checked, because only the row has a long-click callback. With no listener this
   * returns false and reports the long click as unhandled; otherwise the listener's result is
   * returned.
   */
  @Override
  public final boolean onLongClick(int sourceId, android.view.View view) {
    com.prinono.talke.vo.User user = mUser;
    com.prinono.talke.ui.pager.ItemListener listener = mListener;
    boolean handled = false;
    boolean listenerNotNull = false;

    listenerNotNull = (listener) != (null);
    if (listenerNotNull) {
        handled = listener.onItemLongClick(view, user);
    }
    return handled;
  }

  /**
   * All three cases call onItemClick with the clicked view and the current user, so the listener
   * tells the buttons apart by the view; the user is null if none was set. An unknown id does
   * nothing.
   */
  @Override
  public final void onClick(int sourceId, android.view.View view) {
    switch(sourceId) {
      case 2: {
        com.prinono.talke.vo.User user = mUser;
        com.prinono.talke.ui.pager.ItemListener listener = mListener;
        boolean listenerNotNull = false;

        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {
            listener.onItemClick(view, user);
        }
        break;
      }
      case 3: {
        com.prinono.talke.vo.User user = mUser;
        com.prinono.talke.ui.pager.ItemListener listener = mListener;
        boolean listenerNotNull = false;

        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {
            listener.onItemClick(view, user);
        }
        break;
      }
      case 4: {
        com.prinono.talke.vo.User user = mUser;
        com.prinono.talke.ui.pager.ItemListener listener = mListener;
        boolean listenerNotNull = false;

        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {
            listener.onItemClick(view, user);
        }
        break;
      }
    }
  }
}
