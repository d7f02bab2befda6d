package com.syledex.passorder_boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.passorder_boss.R;

/**
 * Binding for R.layout.sheet_min_pickup_time; the root must be a ConstraintLayout holding a
 * ComposeView pickerMinPickupTime and a view viewBottom.
 */
public final class SheetMinPickupTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView pickerMinPickupTime;

  @NonNull
  public final View viewBottom;

  private SheetMinPickupTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView pickerMinPickupTime, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.pickerMinPickupTime = pickerMinPickupTime;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetMinPickupTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates SheetMinPickupTimeBinding by inflating R.layout.sheet_min_pickup_time.
   * @param inflater The LayoutInflater used to inflate the view binding layout.
   * @param parent The parent layout in which to include the view.
   * @param attachToParent true to include the view to the parent layout; false otherwise.
   */
  @NonNull
  public static SheetMinPickupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets layout params be resolved against the
    // parent without attaching the view yet.
    View root = inflater.inflate(R.layout.sheet_min_pickup_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given View to a view binding instance.
   * @return The binder class for a view to use the view binding in your codes.
   * @throws NullPointerException One or multiple views from the rootView are not found in the layout.
   */
  @NonNull
  public static SheetMinPickupTimeBinding bind(@NonNull View rootView) {
    // Looks up the views in declaration order and stops at the first one that is missing; only
    // that first missing id is reported.
    int id;
    missingId: {
      id = R.id.pickerMinPickupTime;
      ComposeView pickerMinPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinPickupTime == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SheetMinPickupTimeBinding((ConstraintLayout) rootView, pickerMinPickupTime,
          viewBottom);
    }
    // getResourceName turns the id into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
