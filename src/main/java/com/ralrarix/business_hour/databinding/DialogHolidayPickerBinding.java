/*
 * View binding for the holiday picker dialog, with no data-binding expressions. inflate builds the
 * dialog_holiday_picker layout and passes its root to bind. bind looks up four required children
 * by id and returns a binding that holds them, or throws a NullPointerException naming the first
 * id it could not find. The fields are fixed at construction, so a fresh binding is needed for
 * each new view tree.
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

import com.google.android.flexbox.FlexboxLayout;
import com.ralrarix.business_hour.R;

public final class DialogHolidayPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout layoutDayContainer;

  @NonNull
  public final FlexboxLayout layoutWeekContainer;

  @NonNull
  public final TextView txtDateTitle;

  @NonNull
  public final TextView txtWeekTitle;

  private DialogHolidayPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout layoutDayContainer, @NonNull FlexboxLayout layoutWeekContainer,
      @NonNull TextView txtDateTitle, @NonNull TextView txtWeekTitle) {
    this.rootView = rootView;
    this.layoutDayContainer = layoutDayContainer;
    this.layoutWeekContainer = layoutWeekContainer;
    this.txtDateTitle = txtDateTitle;
    this.txtWeekTitle = txtWeekTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHolidayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHolidayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so the returned view is the layout's own
    // root, which bind needs. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_holiday_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHolidayPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    // Lookups run in this order, so the error names the first missing view. For example, if both
    // containers are missing, the message reports layoutDayContainer.
    missingId: {
      id = R.id.layoutDayContainer;
      FlexboxLayout layoutDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDayContainer == null) {
        break missingId;
      }

      id = R.id.layoutWeekContainer;
      FlexboxLayout layoutWeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekContainer == null) {
        break missingId;
      }

      id = R.id.txtDateTitle;
      TextView txtDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTitle == null) {
        break missingId;
      }

      id = R.id.txtWeekTitle;
      TextView txtWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException even when
      // all children were found.
      return new DialogHolidayPickerBinding((ConstraintLayout) rootView, layoutDayContainer,
          layoutWeekContainer, txtDateTitle, txtWeekTitle);
    }
    // Only reached by a break, so id holds the first id that failed. The full resource name is
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
