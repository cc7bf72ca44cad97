/*
 * Holds the views of one user row and the two variables bound to it, a User and an ItemListener.
 * The view fields are set once by the constructor from arguments that UserItemBindingImpl
 * supplies; that class also adds the setters and fills the views from mUser.
 */
package com.prinono.talke.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.prinono.talke.ui.pager.ItemListener;
import com.prinono.talke.vo.User;

public abstract class UserItemBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageButton callButton;

  @NonNull
  public final ImageButton chatButton;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  protected User mUser;

  /**
   * UserItemBindingImpl hands the row's clicks and its long click to this listener; while it is
   * null, clicks do nothing.
   */
  protected ItemListener mListener;

  /**
   * Views are stored by position; the subclass passes slots 4, 6, 5, 7, 1, 2 and 3 in this order.
   */
  protected UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageButton callButton, ImageButton chatButton, ImageView statusImage,
      ImageView avatarImage, TextView nameText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.callButton = callButton;
    this.chatButton = chatButton;
    this.statusImage = statusImage;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.statusText = statusText;
  }
}
