/*
 * Binds one selected hour-or-day row: bind finds the dot and the title under the root and passes
 * them to the private constructor, and inflate builds the row first. Neither view may be missing;
 * bind throws naming the first absent id.
 */
package com.ralrarix.business_hour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.business_hour.R;

/**
 * Binding for one set hour range or holiday line.
 */
public final class ListItemBusinessSelectedHourOrDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever view class the layout uses under R.id.dot is accepted.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final TextView txtTitle;

  private ListItemBusinessSelectedHourOrDayBinding(@NonNull ConstraintLayout rootView, @NonNull View dot, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.dot = dot;
    this.txtTitle = txtTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBusinessSelectedHourOrDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBusinessSelectedHourOrDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return is the row itself, with parent supplying layout params
    // only.
    View root = inflater.inflate(R.layout.list_item_business_selected_hour_or_day, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBusinessSelectedHourOrDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      // Reached only once dot was found, so a failure from here onward names txtTitle.
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ListItemBusinessSelectedHourOrDayBinding((ConstraintLayout) rootView, dot, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
