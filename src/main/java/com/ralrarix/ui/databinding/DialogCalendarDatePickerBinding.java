/*
 * Wraps a layout whose root view is itself a CalendarPickerView, so the binding has no child
 * lookups. Both inflate overloads end in bind, which only rejects null and casts the root. getRoot
 * and the public datePicker field both return that one view object.
 */
package com.ralrarix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrarix.ui.R;
import com.savvi.rangedatepicker.CalendarPickerView;

public final class DialogCalendarDatePickerBinding implements ViewBinding {
  @NonNull
  private final CalendarPickerView rootView;

  /**
   * Holds the same instance as rootView, because the picker is the layout root and not a child.
   */
  @NonNull
  public final CalendarPickerView datePicker;

  private DialogCalendarDatePickerBinding(@NonNull CalendarPickerView rootView,
      @NonNull CalendarPickerView datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public CalendarPickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. When attachToParent is true, the root is attached by the addView below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_calendar_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarDatePickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the bound view is any other type; no child is
    // searched.
    CalendarPickerView datePicker = (CalendarPickerView) rootView;

    return new DialogCalendarDatePickerBinding((CalendarPickerView) rootView, datePicker);
  }
}
