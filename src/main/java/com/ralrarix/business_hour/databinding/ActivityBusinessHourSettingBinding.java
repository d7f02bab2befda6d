/*
 * Gives typed access to the views of the business-hour settings screen: two clickable
 * LinearLayouts, a RecyclerView, a Toolbar and a title TextView. Static factories either inflate
 * activity_business_hour_setting or attach to a view tree that already exists. Each factory
 * without a component argument gets the default binding component from DataBindingUtil and passes
 * it to its overload. That overload hands the layout id to ViewDataBinding, which builds the
 * concrete subclass, and the subclass fills these final fields through the protected constructor.
 */
package com.ralrarix.business_hour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.business_hour.R;

public abstract class ActivityBusinessHourSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final RecyclerView rcvBusinessHour;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Each view field is assigned once here and never changes. Subclasses must pass views already
   * cast to the declared types, in this exact parameter order.
   */
  protected ActivityBusinessHourSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnClose, LinearLayout btnSave,
      RecyclerView rcvBusinessHour, Toolbar toolbar, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.rcvBusinessHour = rcvBusinessHour;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityBusinessHourSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root before the binding is
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessHourSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflating overloads end here, so the layout id is named in only this overload and the
    // one without a parent.
    return ViewDataBinding.<ActivityBusinessHourSettingBinding>inflateInternal(inflater, R.layout.activity_business_hour_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessHourSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessHourSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the tree comes back unattached and the
    // caller must add its root to a hierarchy.
    return ViewDataBinding.<ActivityBusinessHourSettingBinding>inflateInternal(inflater, R.layout.activity_business_hour_setting, null, false, component);
  }

  public static ActivityBusinessHourSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessHourSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view's tree came from activity_business_hour_setting.
    return (ActivityBusinessHourSettingBinding)bind(component, view, R.layout.activity_business_hour_setting);
  }
}
