/*
 * Holds typed references to the views of the settings screen layout, one public final field per
 * view with an id, and gives static entry points that inflate or bind that layout through the data
 * binding library. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_setting, and the library builds the concrete binding, which fills the
 * fields through the protected constructor. No binding variables are declared, so callers reach
 * the screen only through these fields.
 */
package com.ralrarix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrarix.designsystem.item.MovablePageItemView;
import com.ralrarix.designsystem.item.ToggleItemView;
import com.ralrarix.setting.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * Pager for the banner area; pagerIndicator below is a plain TextView, so any page position
   * shown there must be set by the caller.
   */
  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final MovablePageItemView movableBusinessHour;

  @NonNull
  public final MovablePageItemView movableCollectSetting;

  @NonNull
  public final MovablePageItemView movableIconManager;

  @NonNull
  public final MovablePageItemView movableIconSize;

  @NonNull
  public final MovablePageItemView movableLaboratory;

  @NonNull
  public final MovablePageItemView movableLogout;

  @NonNull
  public final MovablePageItemView movableModifyPassword;

  @NonNull
  public final MovablePageItemView movableOrderVolume;

  @NonNull
  public final MovablePageItemView movablePrintDevice;

  @NonNull
  public final MovablePageItemView movablePrintSetting;

  @NonNull
  public final MovablePageItemView movableRemoteCall;

  @NonNull
  public final MovablePageItemView movableSendLog;

  @NonNull
  public final TextView pagerIndicator;

  @NonNull
  public final MovablePageItemView programVersion;

  /**
   * Toggle rows are ToggleItemView and navigation rows are MovablePageItemView; both come from the
   * design-system module, not the platform.
   */
  @NonNull
  public final ToggleItemView toggleAutoOrderAccept;

  @NonNull
  public final ToggleItemView toggleAutoPickup;

  @NonNull
  public final ToggleItemView toggleOrderPushAlarm;

  @NonNull
  public final ToggleItemView toggleOrderSoundAlarm;

  @NonNull
  public final ToggleItemView toggleShowOrderDetail;

  @NonNull
  public final ToggleItemView toggleStartWithBoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores each view argument in the field of the same name, so callers must pass views in exactly
   * this parameter order. Many neighbours share the type MovablePageItemView, so swapping two of
   * them would compile and run without error but wire the wrong row, for example movableLogout
   * receiving the password row.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerContainer, ViewPager2 bannerPager, LinearLayout btnClose,
      MovablePageItemView movableBusinessHour, MovablePageItemView movableCollectSetting,
      MovablePageItemView movableIconManager, MovablePageItemView movableIconSize,
      MovablePageItemView movableLaboratory, MovablePageItemView movableLogout,
      MovablePageItemView movableModifyPassword, MovablePageItemView movableOrderVolume,
      MovablePageItemView movablePrintDevice, MovablePageItemView movablePrintSetting,
      MovablePageItemView movableRemoteCall, MovablePageItemView movableSendLog,
      TextView pagerIndicator, MovablePageItemView programVersion,
      ToggleItemView toggleAutoOrderAccept, ToggleItemView toggleAutoPickup,
      ToggleItemView toggleOrderPushAlarm, ToggleItemView toggleOrderSoundAlarm,
      ToggleItemView toggleShowOrderDetail, ToggleItemView toggleStartWithBoot, Toolbar toolbar,
      TextView txtStoreName, TextView txtTitle) {
    // The superclass receives the binding component, the root view and the count of observed local
    // fields before any field is assigned; Java requires this call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.bannerPager = bannerPager;
    this.btnClose = btnClose;
    this.movableBusinessHour = movableBusinessHour;
    this.movableCollectSetting = movableCollectSetting;
    this.movableIconManager = movableIconManager;
    this.movableIconSize = movableIconSize;
    this.movableLaboratory = movableLaboratory;
    this.movableLogout = movableLogout;
    this.movableModifyPassword = movableModifyPassword;
    this.movableOrderVolume = movableOrderVolume;
    this.movablePrintDevice = movablePrintDevice;
    this.movablePrintSetting = movablePrintSetting;
    this.movableRemoteCall = movableRemoteCall;
    this.movableSendLog = movableSendLog;
    this.pagerIndicator = pagerIndicator;
    this.programVersion = programVersion;
    this.toggleAutoOrderAccept = toggleAutoOrderAccept;
    this.toggleAutoPickup = toggleAutoPickup;
    this.toggleOrderPushAlarm = toggleOrderPushAlarm;
    this.toggleOrderSoundAlarm = toggleOrderSoundAlarm;
    this.toggleShowOrderDetail = toggleShowOrderDetail;
    this.toggleStartWithBoot = toggleStartWithBoot;
    this.toolbar = toolbar;
    this.txtStoreName = txtStoreName;
    this.txtTitle = txtTitle;
  }

  /**
   * Uses the library's default component, so most callers need only this overload or the
   * one-argument form.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_setting under root and attaches it only when attachToRoot is
    // true; with a null root the layout's own root layout parameters have no parent to be resolved
    // against.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place getRoot() itself,
   * for example with setContentView.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, fixed to a null parent and attachToRoot false.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Binds a view that was already inflated from R.layout.activity_setting, such as the activity's
   * content root, using the default component.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a base ViewDataBinding; the cast holds only when the view really
    // came from this layout, otherwise it fails with a ClassCastException or a null result.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
