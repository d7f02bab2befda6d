/*
 * Turns the sheet_modify_password layout into one object with typed, final references to its
 * ConstraintLayout root and ten required children, namely two buttons, two text inputs with their
 * layouts, and four texts. The inflate overloads build the view tree and hand its root to bind.
 * bind resolves the children in a fixed order and then either calls the private constructor or
 * throws a NullPointerException naming the first absent ID.
 */
package com.ralrarix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrarix.login.R;

/**
 * Instances exist only through bind, so every field is non-null and refers to a view inside
 * rootView.
 */
public final class SheetModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a Button or a subclass; a different class under this ID makes bind throw
   * ClassCastException rather than the missing-ID message.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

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

  /**
   * Only stores its arguments; every null check has already happened in bind.
   */
  private SheetModifyPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull TextInputEditText editPassword,
      @NonNull TextInputEditText editPasswordConfirm,
      @NonNull TextInputLayout layoutPasswordConfirmEdit,
      @NonNull TextInputLayout layoutPasswordEdit, @NonNull TextView txtPassword,
      @NonNull TextView txtPasswordConfirm, @NonNull TextView txtPasswordConfirmDesc,
      @NonNull TextView txtPasswordDesc) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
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
  public static SheetModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached, and the root element's layout_
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns this layout's root rather than
    // parent, and bind searches the right tree; parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.sheet_modify_password, parent, false);
    // parent must be non-null on this path, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetModifyPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // btnCancel and btnConfirm use com.ralrarix.ui.R IDs, not this module's R; the layout must
      // give those buttons the ui module's IDs or the lookup fails here.
      id = com.ralrarix.ui.R.id.btnCancel;
      // This is the first lookup. If it returns null, no other child is checked, id stays at the
      // ui module's btnCancel constant, and the thrown message names that resource.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.ralrarix.ui.R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editPassword;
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

      // Reached only after all ten lookups passed; the cast throws ClassCastException if the
      // layout root is any type other than ConstraintLayout.
      return new SheetModifyPasswordBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          editPassword, editPasswordConfirm, layoutPasswordConfirmEdit, layoutPasswordEdit,
          txtPassword, txtPasswordConfirm, txtPasswordConfirmDesc, txtPasswordDesc);
    }
    // id still holds the constant from the lookup that failed, so the reported name is that ID's
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
