/*
 * Gives typed access to the main screen's Compose header, tab row and pager. It also holds the
 * static entry points that inflate R.layout.activity_main or attach to a tree already inflated
 * from it. Calls without a component forward to ones that use DataBindingUtil's default component.
 * ViewDataBinding then picks the landscape or portrait subclass from the resource variant that was
 * inflated. The fields are final and set in the constructor, so a binding's views never change
 * after creation.
 */
package com.syledex.passorder_boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syledex.passorder_boss.R;

/**
 * Binding for the main screen layout, which has a landscape and a portrait form; both subclasses
 * fill the same three views: the Compose header, the tab row and the pager.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Hosts Compose content inside the view-based layout.
   */
  @NonNull
  public final ComposeView mainHeader;

  @NonNull
  public final ViewPager2 pagerMain;

  @NonNull
  public final TabLayout tabMain;

  /**
   * Argument order must match the Land and Port subclasses, which pass views positionally by
   * index.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView mainHeader, ViewPager2 pagerMain, TabLayout tabMain) {
    // All three views are stored before any rebind, which the subclass constructors request only
    // after this returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainHeader = mainHeader;
    this.pagerMain = pagerMain;
    this.tabMain = tabMain;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete Land or Port class is chosen from the layout resource variant that gets
    // inflated.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller adds the root to a window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
