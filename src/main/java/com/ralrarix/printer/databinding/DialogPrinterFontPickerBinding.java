/*
 * Wraps the font picker dialog's LinearLayout root, which is the only view this binding holds, so
 * callers work with getRoot directly. inflate inflates the layout and passes it to bind, which
 * checks for null and casts.
 */
package com.ralrarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrarix.printer.R;

/**
 * View binding for dialog_printer_font_picker, a LinearLayout the font rows are added to.
 */
public final class DialogPrinterFontPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogPrinterFontPickerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrinterFontPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrinterFontPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflating so that root stays the layout's own view. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_printer_font_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrinterFontPickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws if the layout's root is not a LinearLayout.
    return new DialogPrinterFontPickerBinding((LinearLayout) rootView);
  }
}
