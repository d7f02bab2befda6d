/*
 * Binds one row of the font picker: a FrameLayout root around a single text view. bind finds that
 * text view by id and returns both views, or throws a NullPointerException carrying the id's full
 * resource name. inflate only builds the row and then calls bind.
 */
package com.ralrarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.printer.R;

/**
 * View binding for list_item_printer_font_picker: one selectable font style.
 */
public final class ListItemPrinterFontPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtFontPicker;

  private ListItemPrinterFontPickerBinding(@NonNull FrameLayout rootView, @NonNull TextView txtFontPicker) {
    this.rootView = rootView;
    this.txtFontPicker = txtFontPicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPrinterFontPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPrinterFontPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the row's own FrameLayout. If attachToParent is true, the
    // row is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.list_item_printer_font_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPrinterFontPickerBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing
    int id;
    missingId: {
      id = R.id.txtFontPicker;
      // Only rootView's descendants are searched, so the text view can never be the root itself.
      TextView txtFontPicker = ViewBindings.findChildViewById(rootView, id);
      if (txtFontPicker == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a FrameLayout.
      return new ListItemPrinterFontPickerBinding((FrameLayout) rootView, txtFontPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
