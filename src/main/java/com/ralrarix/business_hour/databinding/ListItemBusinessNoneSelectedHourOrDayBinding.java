/*
 * Binds the empty-state row: inflate builds it, and bind finds btnSelect and txtTitle under the
 * root and hands them to the private constructor. Either view missing makes bind throw, naming the
 * first id it could not find.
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
 * Binding for the row shown when no hour or day is set, with its select button.
 */
public final class ListItemBusinessNoneSelectedHourOrDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final TextView txtTitle;

  private ListItemBusinessNoneSelectedHourOrDayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSelect, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.txtTitle = txtTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBusinessNoneSelectedHourOrDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBusinessNoneSelectedHourOrDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the row and not parent.
    View root = inflater.inflate(R.layout.list_item_business_none_selected_hour_or_day, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBusinessNoneSelectedHourOrDayBinding bind(@NonNull View rootView) {
    int id;
    // btnSelect is looked up first, so a layout lacking both views reports btnSelect.
    missingId: {
      id = R.id.btnSelect;
      TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemBusinessNoneSelectedHourOrDayBinding((ConstraintLayout) rootView, btnSelect, txtTitle);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
