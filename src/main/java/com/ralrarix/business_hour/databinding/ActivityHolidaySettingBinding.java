/*
 * Gives typed access to the views of the holiday settings screen: close and save LinearLayouts, a
 * RecyclerView, a LinearLayoutCompat holding add and init Buttons, a Toolbar and a title TextView.
 * Static inflate and bind factories resolve the binding component, using DataBindingUtil's default
 * when none is given. They pass activity_holiday_setting to ViewDataBinding, which returns the
 * concrete subclass. That subclass fills the final fields through the protected constructor.
 */
package com.ralrarix.business_hour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.business_hour.R;

public abstract class ActivityHolidaySettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final Button btnInit;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final LinearLayoutCompat layoutBtnContainer;

  @NonNull
  public final RecyclerView rcvHoliday;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Every field is final and set once from these arguments. The parameter order is alphabetical by
   * field name, not the order the views appear in the layout, so subclasses must pass them to
   * match.
   */
  protected ActivityHolidaySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd, LinearLayout btnClose, Button btnInit,
      LinearLayout btnSave, LinearLayoutCompat layoutBtnContainer, RecyclerView rcvHoliday,
      Toolbar toolbar, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.btnInit = btnInit;
    this.btnSave = btnSave;
    this.layoutBtnContainer = layoutBtnContainer;
    this.rcvHoliday = rcvHoliday;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityHolidaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHolidaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed by the annotation. attachToRoot decides whether the inflated tree is
    // added to root.
    return ViewDataBinding.<ActivityHolidaySettingBinding>inflateInternal(inflater, R.layout.activity_holiday_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHolidaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHolidaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root itself.
    return ViewDataBinding.<ActivityHolidaySettingBinding>inflateInternal(inflater, R.layout.activity_holiday_setting, null, false, component);
  }

  public static ActivityHolidaySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHolidaySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must belong to a tree inflated from activity_holiday_setting for this cast to hold.
    return (ActivityHolidaySettingBinding)bind(component, view, R.layout.activity_holiday_setting);
  }
}
