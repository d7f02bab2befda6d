/*
 * Holds typed references to the views of the login screen layout and offers static factories that
 * inflate or bind that layout through the data binding library. A concrete subclass resolves each
 * view and passes it to the protected constructor, which stores it in a public final field. The
 * four container fields are nullable because each layout variant fills only two of them. The
 * landscape binding supplies left and right and passes null for upper and lower, and the portrait
 * binding does the reverse. The factories without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward it to the deprecated overloads, which do the
 * work.
 */
package com.ralrarix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrarix.designsystem.button.IconButtonView;
import com.ralrarix.designsystem.custom.TooltipView;
import com.ralrarix.login.R;

public abstract class ActivityFeatureLoginBinding extends ViewDataBinding {
  @NonNull
  public final IconButtonView btnCall;

  @NonNull
  public final TextView btnFindPassword;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnSendLog;

  @NonNull
  public final IconButtonView btnVisitHomePage;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputEditText editUserId;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final TextInputLayout layoutEditId;

  @NonNull
  public final TextInputLayout layoutEditPassword;

  /**
   * Null when the layout variant has no such view; the portrait binding passes null here and for
   * rightContainer, so check before use.
   */
  @Nullable
  public final View leftContainer;

  @Nullable
  public final View lowerContainer;

  @Nullable
  public final View rightContainer;

  @NonNull
  public final TooltipView tooltip;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserId;

  @NonNull
  public final TextView txtVersion;

  /**
   * The landscape binding passes null here and for lowerContainer; only the portrait binding
   * supplies both.
   */
  @Nullable
  public final View upperContainer;

  /**
   * _localFieldCount is the number of observable locals the base class tracks; both subclasses
   * pass 0. Subclasses pass the views positionally, so their argument order must match this
   * parameter list exactly.
   */
  protected ActivityFeatureLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconButtonView btnCall, TextView btnFindPassword, Button btnLogin, TextView btnSendLog,
      IconButtonView btnVisitHomePage, TextInputEditText editPassword,
      TextInputEditText editUserId, ImageView imgBackground, TextInputLayout layoutEditId,
      TextInputLayout layoutEditPassword, View leftContainer, View lowerContainer,
      View rightContainer, TooltipView tooltip, TextView txtDesc, TextView txtPassword,
      TextView txtTitle, TextView txtUserId, TextView txtVersion, View upperContainer) {
    // The base class must be set up before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnFindPassword = btnFindPassword;
    this.btnLogin = btnLogin;
    this.btnSendLog = btnSendLog;
    this.btnVisitHomePage = btnVisitHomePage;
    this.editPassword = editPassword;
    this.editUserId = editUserId;
    this.imgBackground = imgBackground;
    this.layoutEditId = layoutEditId;
    this.layoutEditPassword = layoutEditPassword;
    this.leftContainer = leftContainer;
    this.lowerContainer = lowerContainer;
    this.rightContainer = rightContainer;
    this.tooltip = tooltip;
    this.txtDesc = txtDesc;
    this.txtPassword = txtPassword;
    this.txtTitle = txtTitle;
    this.txtUserId = txtUserId;
    this.txtVersion = txtVersion;
    this.upperContainer = upperContainer;
  }

  @NonNull
  public static ActivityFeatureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeatureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the library returns the concrete binding subclass
    // that matches the inflated root.
    return ViewDataBinding.<ActivityFeatureLoginBinding>inflateInternal(inflater, R.layout.activity_feature_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeatureLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards through the deprecated two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeatureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is returned detached and receives no
    // layout params from a parent.
    return ViewDataBinding.<ActivityFeatureLoginBinding>inflateInternal(inflater, R.layout.activity_feature_login, null, false, component);
  }

  public static ActivityFeatureLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeatureLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_feature_login, otherwise the cast or the lookup cannot
    // yield this type.
    return (ActivityFeatureLoginBinding)bind(component, view, R.layout.activity_feature_login);
  }
}
