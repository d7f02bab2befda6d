/*
 * Binds the time picker dialog layout: a ConstraintLayout root with four NumberPickers for start
 * and end hour and minute, plus a TextView for the duration. inflate produces the tree and hands
 * it to bind. bind looks up the five children in a fixed order: end hour, end minute, start hour,
 * start minute, then duration. It either returns them all in one binding or throws, naming the
 * first that was not found.
 */
package com.ralrarix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.ui.R;

/**
 * TimePicker 선택 다이얼로그 레이아웃
 * */
public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker nbpEndHour;

  @NonNull
  public final NumberPicker nbpEndMinute;

  @NonNull
  public final NumberPicker nbpStartHour;

  @NonNull
  public final NumberPicker nbpStartMinute;

  @NonNull
  public final TextView txtDuration;

  /**
   * Four of these parameters share the NumberPicker type, so arguments swapped between them would
   * compile but bind the wrong pickers. They arrive in the order bind finds them.
   */
  private DialogTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker nbpEndHour, @NonNull NumberPicker nbpEndMinute,
      @NonNull NumberPicker nbpStartHour, @NonNull NumberPicker nbpStartMinute,
      @NonNull TextView txtDuration) {
    this.rootView = rootView;
    this.nbpEndHour = nbpEndHour;
    this.nbpEndMinute = nbpEndMinute;
    this.nbpStartHour = nbpStartHour;
    this.nbpStartMinute = nbpStartMinute;
    this.txtDuration = txtDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument stays false. A true attachToParent is applied through addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookups start with the end hour. With several IDs missing, the reported one is the
      // earliest in this order; for example, both hour pickers absent reports nbpEndHour.
      id = R.id.nbpEndHour;
      NumberPicker nbpEndHour = ViewBindings.findChildViewById(rootView, id);
      if (nbpEndHour == null) {
        break missingId;
      }

      id = R.id.nbpEndMinute;
      NumberPicker nbpEndMinute = ViewBindings.findChildViewById(rootView, id);
      if (nbpEndMinute == null) {
        break missingId;
      }

      id = R.id.nbpStartHour;
      NumberPicker nbpStartHour = ViewBindings.findChildViewById(rootView, id);
      if (nbpStartHour == null) {
        break missingId;
      }

      id = R.id.nbpStartMinute;
      NumberPicker nbpStartMinute = ViewBindings.findChildViewById(rootView, id);
      if (nbpStartMinute == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      // This is the last lookup, so reaching the return below means all five views were found.
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, even though all
      // lookups have succeeded.
      return new DialogTimePickerBinding((ConstraintLayout) rootView, nbpEndHour, nbpEndMinute,
          nbpStartHour, nbpStartMinute, txtDuration);
    }
    // Converts the failed ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
