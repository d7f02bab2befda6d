/*
 * Binds the business-hour info row: inflate builds the row from its layout and bind finds the four
 * text views under the root, in declaration order, before the private constructor stores them. A
 * row without any one of them fails in bind with the missing id's resource name, so no instance
 * ever holds a null view.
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
 * Binding for the row with today's business state, week of the month, weekday and date.
 */
public final class ListItemBusinessHourInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtTodayBusinessState;

  @NonNull
  public final TextView txtTodayDate;

  @NonNull
  public final TextView txtTodayInfo;

  @NonNull
  public final TextView txtWeekOfMonth;

  private ListItemBusinessHourInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtTodayBusinessState, @NonNull TextView txtTodayDate, @NonNull TextView txtTodayInfo, @NonNull TextView txtWeekOfMonth) {
    this.rootView = rootView;
    this.txtTodayBusinessState = txtTodayBusinessState;
    this.txtTodayDate = txtTodayDate;
    this.txtTodayInfo = txtTodayInfo;
    this.txtWeekOfMonth = txtWeekOfMonth;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBusinessHourInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBusinessHourInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params from parent but returns
    // the row itself rather than parent.
    View root = inflater.inflate(R.layout.list_item_business_hour_info, parent, false);
    if (attachToParent) {
      // Only valid when parent is non-null; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBusinessHourInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and id always holds the one being tried, so the first
    // absent view decides the message: with txtTodayBusinessState and txtTodayDate present but
    // txtTodayInfo absent, the error names txtTodayInfo and txtWeekOfMonth is never searched.
    missingId: {
      id = R.id.txtTodayBusinessState;
      TextView txtTodayBusinessState = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayBusinessState == null) {
        break missingId;
      }

      id = R.id.txtTodayDate;
      TextView txtTodayDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayDate == null) {
        break missingId;
      }

      id = R.id.txtTodayInfo;
      TextView txtTodayInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayInfo == null) {
        break missingId;
      }

      id = R.id.txtWeekOfMonth;
      TextView txtWeekOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekOfMonth == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ListItemBusinessHourInfoBinding((ConstraintLayout) rootView, txtTodayBusinessState, txtTodayDate, txtTodayInfo, txtWeekOfMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
