/*
 * Wraps the password-change dialog layout without data binding. inflate builds the view tree and
 * passes its root to bind. bind looks up each of eight required child views by id and builds the
 * holder, throwing NullPointerException with the resource name of the first id it cannot find. The
 * root must be a ConstraintLayout because bind casts it.
 */
package com.ralrarix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrarix.login.R;

public final class DialogFeatureModifyPasswordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, so callers cannot swap the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputEditText editPasswordConfirm;

  @NonNull
  public final TextInputLayout layoutPasswordConfirmEdit;

  @NonNull
  public final TextInputLayout layoutPasswordEdit;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtPasswordConfirm;

  @NonNull
  public final TextView txtPasswordConfirmDesc;

  @NonNull
  public final TextView txtPasswordDesc;

  private DialogFeatureModifyPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editPassword, @NonNull TextInputEditText editPasswordConfirm,
      @NonNull TextInputLayout layoutPasswordConfirmEdit,
      @NonNull TextInputLayout layoutPasswordEdit, @NonNull TextView txtPassword,
      @NonNull TextView txtPasswordConfirm, @NonNull TextView txtPasswordConfirmDesc,
      @NonNull TextView txtPasswordDesc) {
    this.rootView = rootView;
    this.editPassword = editPassword;
    this.editPasswordConfirm = editPasswordConfirm;
    this.layoutPasswordConfirmEdit = layoutPasswordConfirmEdit;
    this.layoutPasswordEdit = layoutPasswordEdit;
    this.txtPassword = txtPassword;
    this.txtPasswordConfirm = txtPasswordConfirm;
    this.txtPasswordConfirmDesc = txtPasswordConfirmDesc;
    this.txtPasswordDesc = txtPasswordDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeatureModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeatureModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the layout's own root is returned rather
    // than the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_feature_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static DialogFeatureModifyPasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    // Lookups run in a fixed order, and only the first missing id is reported even if several are
    // absent.
    missingId: {
      id = R.id.editPassword;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when
      // none has this id.
      TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editPasswordConfirm;
      TextInputEditText editPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.layoutPasswordConfirmEdit;
      TextInputLayout layoutPasswordConfirmEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordConfirmEdit == null) {
        break missingId;
      }

      id = R.id.layoutPasswordEdit;
      TextInputLayout layoutPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordEdit == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      TextView txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtPasswordConfirm;
      TextView txtPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.txtPasswordConfirmDesc;
      TextView txtPasswordConfirmDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordConfirmDesc == null) {
        break missingId;
      }

      id = R.id.txtPasswordDesc;
      TextView txtPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordDesc == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogFeatureModifyPasswordBinding((ConstraintLayout) rootView, editPassword,
          editPasswordConfirm, layoutPasswordConfirmEdit, layoutPasswordEdit, txtPassword,
          txtPasswordConfirm, txtPasswordConfirmDesc, txtPasswordDesc);
    }
    // id still holds the failed lookup's id. For example, if editPasswordConfirm is absent, the
    // message ends in "id/editPasswordConfirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
