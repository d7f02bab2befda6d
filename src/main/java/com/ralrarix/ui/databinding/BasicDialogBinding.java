/*
 * Holds the basic dialog's root ConstraintLayout, its title, close button, body container and
 * confirm and cancel buttons, each looked up by id once. inflate builds the view from basic_dialog
 * without attaching it and adds it to parent only when asked. bind finds the five children in a
 * fixed order and throws on the first one missing.
 */
package com.ralrarix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.ui.R;

/**
 * 제목, 닫기 버튼, 본문 영역과 확인/취소 버튼으로 된 기본 Dialog 레이아웃
 * */
public final class BasicDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The body area, where dialog-specific views are placed.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so an instance only comes from bind, after every view is found.
   */
  private BasicDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel, @NonNull ImageView btnClose, @NonNull TextView btnConfirm, @NonNull LinearLayout layoutContainer, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.layoutContainer = layoutContainer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the returned view is the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.basic_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Views are checked in this order, so when several are missing, the error names the first of
      // btnCancel, btnClose, btnConfirm, layoutContainer, txtTitle.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws.
      return new BasicDialogBinding((ConstraintLayout) rootView, btnCancel, btnClose, btnConfirm, layoutContainer, txtTitle);
    }
    // getResourceName gives the full package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
