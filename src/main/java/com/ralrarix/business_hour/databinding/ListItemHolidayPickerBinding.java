/*
 * Wraps the holiday-picker list item layout and exposes its root as a ConstraintLayout. The
 * binding holds no child view references. Both inflate overloads end in bind, so the cast in bind
 * is where a root of the wrong type fails.
 */
package com.ralrarix.business_hour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrarix.business_hour.R;

public final class ListItemHolidayPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemHolidayPickerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHolidayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHolidayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when a parent is given, so the call returns the item root
    // rather than the parent; the parent still supplies layout params. The manual addView below
    // keeps bind's argument the item root.
    View root = inflater.inflate(R.layout.list_item_holiday_picker, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHolidayPickerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check fails fast and names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new ListItemHolidayPickerBinding((ConstraintLayout) rootView);
  }
}
