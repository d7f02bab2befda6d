/*
 * Binds the business-hour title row: bind finds the switch and its label under the root and passes
 * them to the private constructor, and inflate builds the row before calling bind. Both views are
 * required, so a row missing either throws instead of returning a partial binding.
 */
package com.ralrarix.business_hour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.business_hour.R;

/**
 * Binding for the hour-setting title row with the weekday/weekend vs each-day switch.
 */
public final class ListItemBusinessHourTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat swcBusinessHourType;

  @NonNull
  public final TextView txtSettingBusinessHourType;

  private ListItemBusinessHourTitleBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat swcBusinessHourType, @NonNull TextView txtSettingBusinessHourType) {
    this.rootView = rootView;
    this.swcBusinessHourType = swcBusinessHourType;
    this.txtSettingBusinessHourType = txtSettingBusinessHourType;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBusinessHourTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBusinessHourTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row itself is returned; parent, if given, only supplies layout
    // params until the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_business_hour_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBusinessHourTitleBinding bind(@NonNull View rootView) {
    int id;
    // If the switch is found and the label is not, id still holds R.id.txtSettingBusinessHourType
    // at the break, and that name goes into the exception message.
    missingId: {
      id = R.id.swcBusinessHourType;
      // findChildViewById is generic, so the assignment casts; a view of another type under this
      // id throws ClassCastException rather than landing as null.
      SwitchCompat swcBusinessHourType = ViewBindings.findChildViewById(rootView, id);
      if (swcBusinessHourType == null) {
        break missingId;
      }

      id = R.id.txtSettingBusinessHourType;
      TextView txtSettingBusinessHourType = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingBusinessHourType == null) {
        break missingId;
      }

      return new ListItemBusinessHourTitleBinding((ConstraintLayout) rootView, swcBusinessHourType, txtSettingBusinessHourType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
