/*
 * Declares the views of the menu manage screen and the static ways to create its binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both with R.layout.fragment_menu_manage. Unless a component is given, they
 * use DataBindingUtil's default one. The concrete FragmentMenuManageBindingImpl fills the fields
 * through the protected constructor.
 */
package com.syledex.passorder_boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.syledex.passorder_boss.R;

/**
 * Binding for the menu tab's frame: the menu/option tab row, the search button, a divider and the
 * container of the child screens. TabLayout turns its TabItems into tabs and drops the item views,
 * so tabMenu and tabOption stay null after inflation.
 */
public abstract class FragmentMenuManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final FragmentContainerView categoryContainer;

  @NonNull
  public final TabItem tabMenu;

  @NonNull
  public final TabItem tabOption;

  @NonNull
  public final TabLayout tlMenu;

  @NonNull
  public final View viewDivision;

  /**
   * The subclass passes the views already cast, in this parameter order. The superclass records
   * the component, the root and the count of observed local fields before the views are stored.
   */
  protected FragmentMenuManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSearch, FragmentContainerView categoryContainer, TabItem tabMenu,
      TabItem tabOption, TabLayout tlMenu, View viewDivision) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.categoryContainer = categoryContainer;
    this.tabMenu = tabMenu;
    this.tabOption = tabOption;
    this.tlMenu = tlMenu;
    this.viewDivision = viewDivision;
  }

  @NonNull
  public static FragmentMenuManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so callers that never set one need not pass
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated component-taking forms do the real work; the other forms only fill in the
    // default component.
    return ViewDataBinding.<FragmentMenuManageBinding>inflateInternal(inflater, R.layout.fragment_menu_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuManageBinding>inflateInternal(inflater, R.layout.fragment_menu_manage, null, false, component);
  }

  public static FragmentMenuManageBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_menu_manage, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMenuManageBinding)bind(component, view, R.layout.fragment_menu_manage);
  }
}
