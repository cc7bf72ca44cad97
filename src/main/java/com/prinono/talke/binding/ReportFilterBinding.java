/*
 * Holds the views of a report filter layout: a date range row with from and to texts, four result
 * text views and a submit button. No variable is declared, so the class only stores view
 * references for callers to read and write.
 */
package com.prinono.talke.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ReportFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatTextView fromDateText;

  @NonNull
  public final AppCompatTextView toDateText;

  @NonNull
  public final LinearLayout linearCalender;

  @NonNull
  public final AppCompatTextView deleteFailText;

  @NonNull
  public final AppCompatTextView deletedText;

  @NonNull
  public final AppCompatTextView foundText;

  @NonNull
  public final AppCompatTextView skippedText;

  /**
   * The parameter names follow the layout ids, while the fields use other names: btnSubmit becomes
   * submitButton, edFromDate becomes fromDateText and txtUserDeleteFail becomes deleteFailText.
   * Callers must use the field names.
   */
  protected ReportFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, AppCompatTextView edFromDate, AppCompatTextView edToDate,
      LinearLayout linearCalender, AppCompatTextView txtUserDeleteFail,
      AppCompatTextView txtUserDeleted, AppCompatTextView txtUserFound,
      AppCompatTextView txtUserSkipped) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = btnSubmit;
    this.fromDateText = edFromDate;
    this.toDateText = edToDate;
    this.linearCalender = linearCalender;
    this.deleteFailText = txtUserDeleteFail;
    this.deletedText = txtUserDeleted;
    this.foundText = txtUserFound;
    this.skippedText = txtUserSkipped;
  }
}
