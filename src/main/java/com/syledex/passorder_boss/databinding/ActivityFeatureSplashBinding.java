/*
 * Gives typed access to the splash layout's loading image, description and title, plus the static
 * entry points that create a binding for that layout or attach one to it. Every overload without a
 * component forwards to one that uses DataBindingUtil's default component. All of them end in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_feature_splash, which returns
 * whichever subclass matches the resource variant used. The view fields are final and set once in
 * the constructor, so a binding always points at the one tree it was made for.
 */
package com.syledex.passorder_boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.passorder_boss.R;

/**
 * Binding for the splash layout, which has a landscape and a portrait form; both subclasses fill
 * the same fields.
 */
public abstract class ActivityFeatureSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final TextView txtAppDesc;

  @NonNull
  public final TextView txtAppTitle;

  /**
   * Argument order must match the Land and Port subclasses, which pass views positionally by
   * index.
   */
  protected ActivityFeatureSplashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLoading, TextView txtAppDesc, TextView txtAppTitle) {
    // Subclasses pass 0 as the local field count, since the splash layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.txtAppDesc = txtAppDesc;
    this.txtAppTitle = txtAppTitle;
  }

  @NonNull
  public static ActivityFeatureSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeatureSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete Land or Port class is chosen from the layout resource variant that gets
    // inflated.
    return ViewDataBinding.<ActivityFeatureSplashBinding>inflateInternal(inflater, R.layout.activity_feature_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeatureSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the root
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeatureSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeatureSplashBinding>inflateInternal(inflater, R.layout.activity_feature_splash, null, false, component);
  }

  public static ActivityFeatureSplashBinding bind(@NonNull View view) {
    // Attaches to a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeatureSplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeatureSplashBinding)bind(component, view, R.layout.activity_feature_splash);
  }
}
