/*
 * Abstract data-binding class for fragment_option_group that exposes its ComposeView as container
 * for Compose content. All inflate overloads finish in ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads finish in ViewDataBinding's bind. Those without a component
 * fill in DataBindingUtil's default one, while FragmentOptionGroupBindingImpl provides the mapped
 * view and field count.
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
 * Binding for fragment_option_group, whose only view is a ComposeView that hosts the Compose
 * content.
 */
public abstract class FragmentOptionGroupBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView container;

  /**
   * The local field count is the number of observed fields; subclasses decide how many they pass.
   */
  protected FragmentOptionGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView container) {
    // FragmentOptionGroupBindingImpl passes 0 here, since nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the view the subclass located in the inflated tree.
    this.container = container;
  }

  /**
   * A null root with attachToRoot false gives the same result as the single-argument inflate.
   */
  @NonNull
  public static FragmentOptionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload taking a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with a null root it cannot
    // be attached.
    return ViewDataBinding.<FragmentOptionGroupBinding>inflateInternal(inflater, R.layout.fragment_option_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the deprecated component overload with the default component, so both parentless
    // paths inflate alike.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from a parent are not applied.
    return ViewDataBinding.<FragmentOptionGroupBinding>inflateInternal(inflater, R.layout.fragment_option_group, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from fragment_option_group or the cast
   * fails.
   */
  public static FragmentOptionGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which generated binding class the mapper creates for the view.
    return (FragmentOptionGroupBinding)bind(component, view, R.layout.fragment_option_group);
  }
}
