/*
 * Abstract data-binding class for fragment_menu_category that exposes its ComposeView as container
 * for a fragment to fill with Compose content. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding's bind. The overloads without a component add DataBindingUtil's default one, and
 * FragmentMenuCategoryBindingImpl supplies the mapped view and field count.
 */
package com.ralrarix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.menu.R;

/**
 * Binding for fragment_menu_category, whose only view is a ComposeView that hosts the Compose
 * content.
 */
public abstract class FragmentMenuCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView container;

  /**
   * The local field count is the number of observed fields; subclasses decide how many they pass.
   */
  protected FragmentMenuCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView container) {
    // FragmentMenuCategoryBindingImpl passes 0 here, as the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // Holds the view the subclass found in the inflated tree, assigned once.
    this.container = container;
  }

  /**
   * With a null root and attachToRoot false this behaves like the single-argument inflate.
   */
  @NonNull
  public static FragmentMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload taking a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with a null root it cannot
    // be attached.
    return ViewDataBinding.<FragmentMenuCategoryBinding>inflateInternal(inflater, R.layout.fragment_menu_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload with the default component, so both
    // parentless paths inflate the same way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from a parent are not applied.
    return ViewDataBinding.<FragmentMenuCategoryBinding>inflateInternal(inflater, R.layout.fragment_menu_category, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from fragment_menu_category or the cast
   * fails.
   */
  public static FragmentMenuCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which generated class to build for the view.
    return (FragmentMenuCategoryBinding)bind(component, view, R.layout.fragment_menu_category);
  }
}
