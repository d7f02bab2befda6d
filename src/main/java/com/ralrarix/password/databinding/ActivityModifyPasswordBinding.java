/*
 * Gives typed access to the views of activity_modify_password. The static inflate and bind
 * factories go through ViewDataBinding and DataBindingUtil. They end up in
 * ActivityModifyPasswordBindingImpl, whose constructor passes the found views up into the final
 * fields here. The overloads without a component use DataBindingUtil's default component, and
 * those that take one are deprecated. Once built, the fields never change, so callers can hold on
 * to them for the binding's life.
 */
package com.ralrarix.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.password.R;

/**
 * Data binding base for activity_modify_password. Each public field holds a view from that layout,
 * set once in the constructor by the Impl subclass.
 */
public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout btnModify;

  @NonNull
  public final EditText editChangeCheckPwd;

  @NonNull
  public final EditText editChangePwd;

  @NonNull
  public final EditText editCurrentPwd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtChangeCheckPwd;

  @NonNull
  public final TextView txtChangeCheckPwdError;

  @NonNull
  public final TextView txtChangePwd;

  @NonNull
  public final TextView txtChangePwdError;

  @NonNull
  public final TextView txtCurrentPwd;

  @NonNull
  public final TextView txtTitle;

  /**
   * Views arrive already found by the subclass, in this order; the Impl call must match it.
   */
  protected ActivityModifyPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnClose, LinearLayout btnModify,
      EditText editChangeCheckPwd, EditText editChangePwd, EditText editCurrentPwd,
      Toolbar toolbar, TextView txtChangeCheckPwd, TextView txtChangeCheckPwdError,
      TextView txtChangePwd, TextView txtChangePwdError, TextView txtCurrentPwd,
      TextView txtTitle) {
    // _localFieldCount is how many observable fields the binding watches, and the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnModify = btnModify;
    this.editChangeCheckPwd = editChangeCheckPwd;
    this.editChangePwd = editChangePwd;
    this.editCurrentPwd = editCurrentPwd;
    this.toolbar = toolbar;
    this.txtChangeCheckPwd = txtChangeCheckPwd;
    this.txtChangeCheckPwdError = txtChangeCheckPwdError;
    this.txtChangePwd = txtChangePwd;
    this.txtChangePwdError = txtChangePwdError;
    this.txtCurrentPwd = txtCurrentPwd;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot true also adds the inflated view to root.
    return ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no parent layout params.
    return ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, null, false, component);
  }

  public static ActivityModifyPasswordBinding bind(@NonNull View view) {
    // view must be the root of this layout with its tag still in place, or the mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from activity_modify_password.
    return (ActivityModifyPasswordBinding)bind(component, view, R.layout.activity_modify_password);
  }
}
