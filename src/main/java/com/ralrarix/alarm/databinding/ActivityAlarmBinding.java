/*
 * Declares the alarm layout's binding: four id'd views held in final fields, set once through the
 * protected constructor that ActivityAlarmBindingImpl calls. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_alarm,
 * so the data binding framework builds the concrete binding. The overloads that take no component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.alarm.R;

/**
 * Data binding base for activity_alarm. The alarm screen: toolbar and the Compose container.
 */
public abstract class ActivityAlarmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final ComposeView container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameter order must stay matched to the casts in ActivityAlarmBindingImpl.
   */
  protected ActivityAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnClose,
      ComposeView container,
      Toolbar toolbar,
      TextView txtTitle) {
    // _localFieldCount sizes the base class's tracking of observed fields; the subclass passes 0
    // because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.container = container;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload, passing the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, null, false, component);
  }

  public static ActivityAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityAlarmBinding)bind(component, view, R.layout.activity_alarm);
  }
}
