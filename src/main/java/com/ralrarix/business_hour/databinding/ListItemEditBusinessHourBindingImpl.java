/*
 * Concrete binding for the editable hour row: the static table assigns each id'd view a slot in
 * the array mapBindings fills, and the private constructor casts slots 1 and 2 into the base class
 * fields. Without variables or observed fields, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty bit under the instance lock.
 */
package com.ralrarix.business_hour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.business_hour.R;

/**
 * Concrete binding for list_item_edit_business_hour. It has no variables.
 */
public class ListItemEditBusinessHourBindingImpl extends ListItemEditBusinessHourBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // R.id.layoutBusinessHour maps to slot 1, so bindings[1] becomes layoutBusinessHour; these
    // numbers must match the constructor's casts.
    sViewsWithIds.put(R.id.layoutBusinessHour, 1);
    sViewsWithIds.put(R.id.txtBusinessHour, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ListItemEditBusinessHourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: 0 for the root plus 1 and 2 from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListItemEditBusinessHourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's tag after mapping; setRootTag then links this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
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
    synchronized(this) {
        // Nothing to bind, so a rebind only clears the flag, which makes hasPendingBindings return
        // false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
