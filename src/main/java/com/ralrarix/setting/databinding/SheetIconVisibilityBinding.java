/*
 * Binds the icon-visibility sheet layout, a LinearLayout root holding two ToggleItemView children
 * exposed as public final fields. inflate builds the layout detached, attaches it only when asked,
 * and hands the root to bind, which finds both toggles by id in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.ralrarix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.item.ToggleItemView;
import com.ralrarix.setting.R;

public final class SheetIconVisibilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleItemView toggleChangeIconVisibility;

  @NonNull
  public final ToggleItemView toggleCollectButton;

  /**
   * Private so instances come only from bind, where both toggles were found non-null.
   */
  private SheetIconVisibilityBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleItemView toggleChangeIconVisibility,
      @NonNull ToggleItemView toggleCollectButton) {
    this.rootView = rootView;
    this.toggleChangeIconVisibility = toggleChangeIconVisibility;
    this.toggleCollectButton = toggleCollectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetIconVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetIconVisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.sheet_icon_visibility, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetIconVisibilityBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing
    int id;
    // toggleChangeIconVisibility is checked before toggleCollectButton, so if both are missing the
    // message names toggleChangeIconVisibility.
    missingId: {
      id = R.id.toggleChangeIconVisibility;
      ToggleItemView toggleChangeIconVisibility = ViewBindings.findChildViewById(rootView, id);
      if (toggleChangeIconVisibility == null) {
        break missingId;
      }

      id = R.id.toggleCollectButton;
      ToggleItemView toggleCollectButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleCollectButton == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; another root type throws a ClassCastException.
      return new SheetIconVisibilityBinding((LinearLayout) rootView, toggleChangeIconVisibility,
          toggleCollectButton);
    }
    // The message carries the full resource name of the first missing toggle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
