/*
 * Builds the modify-printer-font binding from an inflated view tree. mapBindings walks the tree
 * once and fills a five-slot array: the root goes at index 0, and the toolbar, close button, title
 * and scroll layout go at the indexes set in sViewsWithIds. The private constructor then casts
 * each slot into the base fields. After that, the dirty flags only track whether a rebind is
 * pending, and a rebind here does nothing but clear them.
 */
package com.ralrarix.printer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.printer.R;

/**
 * Concrete binding. This layout declares no variables, so binding only clears the dirty state.
 */
public class ActivityModifyPrinterFontBindingImpl extends ActivityModifyPrinterFontBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 holds the root, so the ids start at 1.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.btnClose, 2);
    sViewsWithIds.put(R.id.txtTitle, 3);
    sViewsWithIds.put(R.id.layoutScroll, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityModifyPrinterFontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 is the root slot plus the four ids of sViewsWithIds, so every index from 0 to 4
    // exists. For example, R.id.btnClose maps to 2 and is read back as bindings[2] for the
    // btnClose parameter.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityModifyPrinterFontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This runs after the field initializer has set every flag. It narrows mDirtyFlags to 0x1 and
    // schedules one rebind, and hasPendingBindings reports true until executeBindings clears the
    // flag.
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
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
