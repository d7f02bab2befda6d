/*
 * Binds the single-button list item layout and keeps typed references to its ConstraintLayout root
 * and the txtTitle TextView. inflate inflates the layout and hands the root to bind. bind looks
 * the title up by id and either builds the binding or throws an error that names the missing id.
 * Callers then read txtTitle directly instead of searching the view tree.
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

public final class ListItemSingleButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null once built, because bind refuses to construct the binding without it.
   */
  @NonNull
  public final TextView txtTitle;

  private ListItemSingleButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item root comes back and is passed to bind. A parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_single_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSingleButtonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // The labeled block lets a failed lookup jump to one shared error path. id keeps the id that
    // was tried, so the message can name it.
    missingId: {
      id = R.id.txtTitle;
      // Searches the views inside rootView for the txtTitle id and returns null when none matches.
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ListItemSingleButtonBinding((ConstraintLayout) rootView, txtTitle);
    }
    // Converts the int id into its full resource name so the exception message names the view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
