/*
 * View binding for the delete-warning dialog. inflate builds dialog_warning_delete and hands its
 * root to bind. bind finds the two required TextViews by id and either wraps them with the root or
 * throws a NullPointerException naming the first missing id.
 */
package com.ralrarix.business_hour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.business_hour.R;

public final class DialogWarningDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtReCheck;

  @NonNull
  public final TextView txtWarningDesc;

  private DialogWarningDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtReCheck, @NonNull TextView txtWarningDesc) {
    this.rootView = rootView;
    this.txtReCheck = txtReCheck;
    this.txtWarningDesc = txtWarningDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root. Manual attaching needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_warning_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningDeleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    // txtReCheck is searched first. If both views are absent, the error reports txtReCheck.
    missingId: {
      id = R.id.txtReCheck;
      TextView txtReCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtReCheck == null) {
        break missingId;
      }

      id = R.id.txtWarningDesc;
      TextView txtWarningDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningDesc == null) {
        break missingId;
      }

      // Succeeds only when rootView is a ConstraintLayout.
      return new DialogWarningDeleteBinding((ConstraintLayout) rootView, txtReCheck,
          txtWarningDesc);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
