/*
 * Gives typed access to the one ComposeView of the printer type layout, whose FrameLayout root is
 * what getRoot returns. inflate builds the layout and hands it to bind. bind looks the ComposeView
 * up by id and throws with the missing id's resource name if it is absent, so a returned binding
 * always holds both views.
 */
package com.ralrarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.printer.R;

/**
 * View binding for activity_modify_printer_type: the ComposeView of the printer type screen.
 */
public final class ActivityModifyPrinterTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView container;

  private ActivityModifyPrinterTypeBinding(@NonNull FrameLayout rootView, @NonNull ComposeView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPrinterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPrinterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added afterwards so that root stays the
    // layout's own view, because an attaching inflate returns the parent instead. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_modify_printer_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPrinterTypeBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing
    int id;
    missingId: {
      id = R.id.container;
      ComposeView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout.
      return new ActivityModifyPrinterTypeBinding((FrameLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
