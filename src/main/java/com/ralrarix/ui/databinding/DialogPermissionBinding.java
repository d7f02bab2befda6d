/*
 * Binds the permission dialog layout: a ConstraintLayout root with a divider View, a LinearLayout
 * container and a title TextView, each fetched by ID. inflate always routes through bind, which
 * looks the three views up in a fixed order and stops at the first one that is absent. Only one
 * missing ID is reported even if several are gone. A successful bind keeps all four views as final
 * references for the binding's lifetime.
 */
package com.ralrarix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.ui.R;

/**
 * 시스템 권한을 표시하는 다이얼로그
 * */
public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout permissionContainer;

  @NonNull
  public final TextView txtTitle;

  private DialogPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout permissionContainer, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.permissionContainer = permissionContainer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching. Attachment is done by addView below only
    // when asked, while parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID of the lookup
      // that returned null.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.permissionContainer;
      // A view with this ID but of another class throws ClassCastException at this assignment
      // instead of breaking out.
      LinearLayout permissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionContainer == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogPermissionBinding((ConstraintLayout) rootView, divider, permissionContainer,
          txtTitle);
    }
    // getResourceName itself throws Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
