/*
 * Concrete binding for the holiday settings layout. A static id-to-slot table lets mapBindings
 * collect the eight named views and the root into a nine-slot array. The private constructor casts
 * each slot into the matching parent field. With no variables or observed fields, mDirtyFlags only
 * tracks whether a bind pass is due: invalidateAll sets it and requests one, and executeBindings
 * clears it.
 */
package com.ralrarix.business_hour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.business_hour.R;

public class ActivityHolidaySettingBindingImpl extends ActivityHolidaySettingBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 belongs to the root, so the eight ids take slots 1 to 8 and mapBindings is given a
    // size of 9.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.btnClose, 2);
    sViewsWithIds.put(R.id.txtTitle, 3);
    sViewsWithIds.put(R.id.btnSave, 4);
    sViewsWithIds.put(R.id.rcvHoliday, 5);
    sViewsWithIds.put(R.id.layoutBtnContainer, 6);
    sViewsWithIds.put(R.id.btnAdd, 7);
    sViewsWithIds.put(R.id.btnInit, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityHolidaySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityHolidaySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must agree with the table: btnAdd comes from slot 7 and btnInit from slot 8,
    // although the parameter list puts them first and third.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.Button) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root so the binding can be found from its view tree.
    setRootTag(root);
    // Queues a first bind pass as soon as construction ends.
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
    // Accepts every variable id, though this layout declares none and nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Empties the dirty flag, which is all a bind pass does here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
