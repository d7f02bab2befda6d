/*
 * Binds a bottom sheet layout whose LinearLayoutCompat root holds two ToggleItemView controls, one
 * for hiding an option and one for marking it sold out. inflate produces the tree and hands the
 * root to bind. bind finds the hide toggle and then the sold-out toggle by ID, stopping at the
 * first that is absent and throwing a NullPointerException with its resource name. This class only
 * holds references to the toggles.
 */
package com.ralrarix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.item.ToggleItemView;
import com.ralrarix.ui.R;

/**
 * 옵션 상태(숨김, 품절)를 수정하는 바텀 시트
 * */
public final class SheetModifyOptionStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ToggleItemView toggleOptionHide;

  @NonNull
  public final ToggleItemView toggleOptionSoldOut;

  private SheetModifyOptionStateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToggleItemView toggleOptionHide,
      @NonNull ToggleItemView toggleOptionSoldOut) {
    this.rootView = rootView;
    this.toggleOptionHide = toggleOptionHide;
    this.toggleOptionSoldOut = toggleOptionSoldOut;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetModifyOptionStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetModifyOptionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate: parent provides layout parameters, and only a true attachToParent adds the
    // root to it, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.sheet_modify_option_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetModifyOptionStateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // The hide toggle is looked up first. If both toggles are missing, the error names
      // toggleOptionHide.
      id = R.id.toggleOptionHide;
      ToggleItemView toggleOptionHide = ViewBindings.findChildViewById(rootView, id);
      if (toggleOptionHide == null) {
        break missingId;
      }

      id = R.id.toggleOptionSoldOut;
      // ToggleItemView is the assignment target, so a view of another class under this ID throws
      // ClassCastException here.
      ToggleItemView toggleOptionSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (toggleOptionSoldOut == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. Any other root class throws ClassCastException
      // after both lookups succeed.
      return new SheetModifyOptionStateBinding((LinearLayoutCompat) rootView, toggleOptionHide,
          toggleOptionSoldOut);
    }
    // id still holds the ID of the failed lookup when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
