/*
 * Binds a layout whose only content is a ComposeView at the root, so no child views are looked up
 * and the binding exposes nothing beyond getRoot. inflate produces the view and passes it to bind,
 * which rejects null and casts it.
 */
package com.ralrarix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.ralrarix.ui.R;

public final class DialogSelectableItemBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private DialogSelectableItemBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout parameters without adding the view
    // yet.
    View root = inflater.inflate(R.layout.dialog_selectable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectableItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here, after the null check has passed.
    return new DialogSelectableItemBinding((ComposeView) rootView);
  }
}
