/*
 * Holds the views of a profile editing screen (a save button, a profile image and an edit image, a
 * toolbar, and the name and status fields) together with the bound User. The fields are set once
 * by the constructor, and setUser is left abstract for a subclass to implement.
 */
package com.prinono.talke.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.prinono.talke.vo.User;

public abstract class ProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgProfileEdit;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextInputEditText txtName;

  @NonNull
  public final TextInputEditText txtStatus;

  protected User mUser;

  /**
   * _localFieldCount tells the base class how many observable slots to keep; each view argument is
   * stored in the field of the same position.
   */
  protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, ImageView imgProfile, ImageView imgProfileEdit, Toolbar toolBar,
      TextInputEditText txtName, TextInputEditText txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.imgProfile = imgProfile;
    this.imgProfileEdit = imgProfileEdit;
    this.toolBar = toolBar;
    this.txtName = txtName;
    this.txtStatus = txtStatus;
  }

  public abstract void setUser(@Nullable User user);
}
