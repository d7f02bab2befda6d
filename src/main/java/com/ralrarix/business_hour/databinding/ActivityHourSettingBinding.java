/*
 * Gives typed access to the views of the hour settings screen: close and save LinearLayouts, a
 * RecyclerView, a LinearLayoutCompat holding add and init Buttons, a Toolbar and a title TextView.
 * Each static factory resolves a binding component, using DataBindingUtil's default when none is
 * given. It then passes activity_hour_setting to ViewDataBinding, which builds the concrete
 * subclass. That subclass fills these final fields through the protected constructor.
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

public abstract class ActivityHourSettingBinding extends ViewDataBinding {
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
  public final RecyclerView rcvHour;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Fields are assigned once. Arguments come in alphabetical field order, so a subclass must pass
   * its slots to match this order, not the layout order.
   */
  protected ActivityHourSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, LinearLayout btnClose, Button btnInit, LinearLayout btnSave,
      LinearLayoutCompat layoutBtnContainer, RecyclerView rcvHour, Toolbar toolbar,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.btnInit = btnInit;
    this.btnSave = btnSave;
    this.layoutBtnContainer = layoutBtnContainer;
    this.rcvHour = rcvHour;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityHourSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHourSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new tree joins root depends on attachToRoot, and a null root is permitted by the
    // annotation.
    return ViewDataBinding.<ActivityHourSettingBinding>inflateInternal(inflater, R.layout.activity_hour_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHourSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHourSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree with no parent layout params applied.
    return ViewDataBinding.<ActivityHourSettingBinding>inflateInternal(inflater, R.layout.activity_hour_setting, null, false, component);
  }

  public static ActivityHourSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHourSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view from a tree inflated from activity_hour_setting, otherwise the cast
    // cannot hold.
    return (ActivityHourSettingBinding)bind(component, view, R.layout.activity_hour_setting);
  }
}
