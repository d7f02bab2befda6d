/*
 * Abstract binding type for the holiday edit row: the constructor fills the public final delete
 * image and business hour text fields once, and callers get back this type whichever concrete
 * class is made. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated forms. Those forms call ViewDataBinding.inflateInternal or the base
 * bind with the row layout, so every entry point ends in the same layout id.
 */
package com.ralrarix.business_hour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.business_hour.R;

/**
 * Data binding base for list_item_edit_holiday. One regular holiday row with its delete button.
 */
public abstract class ListItemEditHolidayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView txtBusinessHour;

  /**
   * The parameter order must stay matched to the casts in ListItemEditHolidayBindingImpl.
   */
  protected ListItemEditHolidayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete,
      TextView txtBusinessHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.txtBusinessHour = txtBusinessHour;
  }

  @NonNull
  public static ListItemEditHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEditHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEditHolidayBinding>inflateInternal(inflater, R.layout.list_item_edit_holiday, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEditHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEditHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back unattached, and the layout
    // parameters of its root are not resolved against any parent.
    return ViewDataBinding.<ListItemEditHolidayBinding>inflateInternal(inflater, R.layout.list_item_edit_holiday, null, false, component);
  }

  public static ListItemEditHolidayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEditHolidayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_edit_holiday, since the binding is
    // looked up by that layout id.
    return (ListItemEditHolidayBinding)bind(component, view, R.layout.list_item_edit_holiday);
  }
}
