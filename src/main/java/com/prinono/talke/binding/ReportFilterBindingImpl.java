/*
 * Connects the report filter layout to ReportFilterBinding without any data expressions.
 * mapBindings finds all eight child views by id, the private constructor casts them into the base
 * fields, and invalidateAll schedules one pass that only clears the dirty flag. No variable is
 * stored and no observable is registered.
 */
package com.prinono.talke.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talke.R;

public class ReportFilterBindingImpl extends ReportFilterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Every child view is found by id, in slots 1 to 8; slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * After construction this holds only bit 0x1 from invalidateAll; the value -1 lasts until the
   * constructor calls it.
   */
  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_calender, 1);
    sViewsWithIds.put(R.id.ed_from_date, 2);
    sViewsWithIds.put(R.id.ed_to_date, 3);
    sViewsWithIds.put(R.id.txt_user_found, 4);
    sViewsWithIds.put(R.id.txt_user_deleted, 5);
    sViewsWithIds.put(R.id.txt_user_skipped, 6);
    sViewsWithIds.put(R.id.txt_user_delete_fail, 7);
    sViewsWithIds.put(R.id.btn_submit, 8);
  }

  public ReportFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root plus the eight views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ReportFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count 0 means no observable slots, since nothing is observed. The casts follow the base
    // parameter order; for example btn_submit was put at 8, so bindings[8] is passed first as the
    // submit button.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True only between invalidateAll and the next executeBindings.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The pass has nothing to write, so clearing the flag is all it does, which makes
    // hasPendingBindings return false.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
