/*
 * Declares the binding for one editable business-hour row: two id'd views held in final fields,
 * set once through the protected constructor that ListItemEditBusinessHourBindingImpl calls. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.list_item_edit_business_hour, so the data binding framework builds the concrete
 * binding; overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.business_hour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.business_hour.R;

/**
 * Data binding base for list_item_edit_business_hour. One editable time range row.
 */
public abstract class ListItemEditBusinessHourBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutBusinessHour;

  @NonNull
  public final TextView txtBusinessHour;

  /**
   * The parameter order must stay matched to the casts in ListItemEditBusinessHourBindingImpl.
   */
  protected ListItemEditBusinessHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutBusinessHour,
      TextView txtBusinessHour) {
    // The subclass passes 0 as _localFieldCount because the row observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBusinessHour = layoutBusinessHour;
    this.txtBusinessHour = txtBusinessHour;
  }

  @NonNull
  public static ListItemEditBusinessHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEditBusinessHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEditBusinessHourBinding>inflateInternal(inflater, R.layout.list_item_edit_business_hour, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEditBusinessHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is neither attached nor given layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEditBusinessHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the three-argument overload, with parent null and attachToRoot false.
    return ViewDataBinding.<ListItemEditBusinessHourBinding>inflateInternal(inflater, R.layout.list_item_edit_business_hour, null, false, component);
  }

  public static ListItemEditBusinessHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEditBusinessHourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns.
    return (ListItemEditBusinessHourBinding)bind(component, view, R.layout.list_item_edit_business_hour);
  }
}
