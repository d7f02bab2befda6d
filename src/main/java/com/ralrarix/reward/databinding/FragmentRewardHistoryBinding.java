/*
 * Declares the data-binding class for the fragment_reward_history layout, exposing its ComposeView
 * as container and leaving the binding logic to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and every bind overload ends in
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil.getDefaultComponent() as the
 * binding component.
 */
package com.ralrarix.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.reward.R;

public abstract class FragmentRewardHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView container;

  /**
   * Called by the concrete subclass with the view already located; _localFieldCount sizes the base
   * class's tracking of observable fields.
   */
  protected FragmentRewardHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FragmentRewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to the framework rather than handled here, so attaching is
    // done during inflation itself.
    return ViewDataBinding.<FragmentRewardHistoryBinding>inflateInternal(inflater, R.layout.fragment_reward_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentRewardHistoryBinding>inflateInternal(inflater, R.layout.fragment_reward_history, null, false, component);
  }

  public static FragmentRewardHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_reward_history tree, for which the base bind
    // creates or returns this layout's binding.
    return (FragmentRewardHistoryBinding)bind(component, view, R.layout.fragment_reward_history);
  }
}
