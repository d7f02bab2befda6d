/*
 * View binding for the list divider item. Its layout has no named child views, so the binding only
 * holds the root ConstraintLayout. inflate builds list_item_business_divider, attaches it when
 * asked, and passes it to bind.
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

public final class ListItemBusinessDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemBusinessDividerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBusinessDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, so the caller sets placement and parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBusinessDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the layout root itself goes to bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_business_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBusinessDividerBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a ConstraintLayout.
    return new ListItemBusinessDividerBinding((ConstraintLayout) rootView);
  }
}
