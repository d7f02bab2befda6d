/*
 * Binds the views of activity_laboratory by id. inflate inflates the layout and passes the root to
 * bind, which finds the close button and the ComposeView and stores them with the root in final
 * fields. Callers then reach the views through the public fields and the root through getRoot. A
 * required view that is absent ends in a NullPointerException naming its resource.
 */
package com.ralrarix.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.laboratory.R;

/**
 * View binding for activity_laboratory: the close button and the ComposeView that hosts the font
 * size screen.
 */
public final class ActivityLaboratoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final ComposeView container;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityLaboratoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnClose, @NonNull ComposeView container) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaboratoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaboratoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root itself, which bind needs; when
    // asked, attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.activity_laboratory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaboratoryBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing
    int id;
    // A break leaves the block before the return, with id still naming the view that was not
    // found; e.g. a present btnClose but an absent container reports the name of container.
    missingId: {
      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.container;
      ComposeView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityLaboratoryBinding((ConstraintLayout) rootView, btnClose, container);
    }
    // getResourceName supplies the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
