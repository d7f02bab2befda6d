/*
 * Binds the order-alarm dialog layout, whose root is a RadioGroup holding three RadioButtons, and
 * exposes the buttons as public final fields. inflate always inflates detached, adds the root to
 * the parent only when asked, then hands it to bind, which looks up each button by id and throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ralrarix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.setting.R;

public final class DialogOrderAlarmBinding implements ViewBinding {
  /**
   * Kept private so the root is read through getRoot, typed as RadioGroup for checked-button
   * queries.
   */
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton radioNoneAlarm;

  @NonNull
  public final RadioButton radioNormalAlarm;

  @NonNull
  public final RadioButton radioPushAlarm;

  private DialogOrderAlarmBinding(@NonNull RadioGroup rootView, @NonNull RadioButton radioNoneAlarm,
      @NonNull RadioButton radioNormalAlarm, @NonNull RadioButton radioPushAlarm) {
    this.rootView = rootView;
    this.radioNoneAlarm = radioNoneAlarm;
    this.radioNormalAlarm = radioNormalAlarm;
    this.radioPushAlarm = radioPushAlarm;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the inflater returns the layout root itself, which bind needs;
    // with true it would return the parent.
    View root = inflater.inflate(R.layout.dialog_order_alarm, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderAlarmBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing
    int id;
    // Any break skips the return and falls to the error below with id still holding the lookup
    // that failed, for example R.id.radioNormalAlarm when only that button is absent.
    missingId: {
      id = R.id.radioNoneAlarm;
      RadioButton radioNoneAlarm = ViewBindings.findChildViewById(rootView, id);
      if (radioNoneAlarm == null) {
        break missingId;
      }

      id = R.id.radioNormalAlarm;
      RadioButton radioNormalAlarm = ViewBindings.findChildViewById(rootView, id);
      if (radioNormalAlarm == null) {
        break missingId;
      }

      id = R.id.radioPushAlarm;
      RadioButton radioPushAlarm = ViewBindings.findChildViewById(rootView, id);
      if (radioPushAlarm == null) {
        break missingId;
      }

      // Assumes the root is a RadioGroup; any other root type throws a ClassCastException.
      return new DialogOrderAlarmBinding((RadioGroup) rootView, radioNoneAlarm, radioNormalAlarm,
          radioPushAlarm);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
