/*
 * Binds one row of the modify-printer-font list, which pairs a section text with a font text
 * inside a LinearLayout. inflate builds the row and hands it to bind. bind looks both text views
 * up in a fixed order and either returns a binding holding all three views or throws, naming the
 * first id it could not find.
 */
package com.ralrarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.printer.R;

/**
 * View binding for list_item_modify_printer_font: a receipt section and the font chosen for it.
 */
public final class ListItemModifyPrinterFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtPrintSection;

  @NonNull
  public final TextView txtPrintFont;

  private ListItemModifyPrinterFontBinding(@NonNull LinearLayout rootView, @NonNull TextView txtPrintSection, @NonNull TextView txtPrintFont) {
    this.rootView = rootView;
    this.txtPrintSection = txtPrintSection;
    this.txtPrintFont = txtPrintFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemModifyPrinterFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemModifyPrinterFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching so that root is the row itself and not parent. With
    // attachToParent true, the row is added afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.list_item_modify_printer_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemModifyPrinterFontBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing
    int id;
    // The labeled block lets each failed lookup jump straight to the error with id still set. If
    // both text views were missing, only txtPrintSection would be named, because it is checked
    // first.
    missingId: {
      id = R.id.txtPrintSection;
      TextView txtPrintSection = ViewBindings.findChildViewById(rootView, id);
      if (txtPrintSection == null) {
        break missingId;
      }

      id = R.id.txtPrintFont;
      TextView txtPrintFont = ViewBindings.findChildViewById(rootView, id);
      if (txtPrintFont == null) {
        break missingId;
      }

      return new ListItemModifyPrinterFontBinding((LinearLayout) rootView, txtPrintSection, txtPrintFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
