/*
 * Wraps the pause dialog's inflated RadioGroup root. inflate inflates it unattached, adds it to
 * the parent only when asked and passes it to bind, which checks and casts it.
 */
package com.syledex.passorder_boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syledex.passorder_boss.R;

/**
 * Binding for R.layout.dialog_store_pause, whose root is itself the RadioGroup; its buttons are
 * added in code from item_store_pause, so there are no child views to look up.
 */
public final class DialogStorePauseBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  private DialogStorePauseBinding(@NonNull RadioGroup rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStorePauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStorePauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_store_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStorePauseBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would return a binding holding a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException here, so the layout's root must stay a
    // RadioGroup.
    return new DialogStorePauseBinding((RadioGroup) rootView);
  }
}
