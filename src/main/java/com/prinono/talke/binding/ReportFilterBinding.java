package com.prinono.talke.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holder for the report filter layout. It declares no data variables, so whatever these views show
 * has to be set directly on them by the caller.
 */
public abstract class ReportFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatTextView edFromDate;

  @NonNull
  public final AppCompatTextView edToDate;

  @NonNull
  public final LinearLayout linearCalender;

  @NonNull
  public final AppCompatTextView txtUserDeleteFail;

  @NonNull
  public final AppCompatTextView txtUserDeleted;

  @NonNull
  public final AppCompatTextView txtUserFound;

  @NonNull
  public final AppCompatTextView txtUserSkipped;

  /**
   * Views are stored by position; the binding component, root and local field count go to the
   * parent constructor unchanged.
   */
  protected ReportFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, AppCompatTextView edFromDate, AppCompatTextView edToDate,
      LinearLayout linearCalender, AppCompatTextView txtUserDeleteFail,
      AppCompatTextView txtUserDeleted, AppCompatTextView txtUserFound,
      AppCompatTextView txtUserSkipped) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edFromDate = edFromDate;
    this.edToDate = edToDate;
    this.linearCalender = linearCalender;
    this.txtUserDeleteFail = txtUserDeleteFail;
    this.txtUserDeleted = txtUserDeleted;
    this.txtUserFound = txtUserFound;
    this.txtUserSkipped = txtUserSkipped;
  }
}
