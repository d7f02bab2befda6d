/*
 * Binds the subtitle row: inflate builds it and bind finds btnModify, txtDesc and txtTitle under
 * the root, in that order, before the private constructor stores them. All three must exist in the
 * layout; the first one missing ends the search and is named in the thrown message.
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
 * Binding for a group subtitle with its optional description and modify button.
 */
public final class ListItemBusinessSubtitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnModify;

  /**
   * Required by bind even where the row shows no description; hiding the view keeps the lookup
   * working, removing it from the layout does not.
   */
  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  private ListItemBusinessSubtitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnModify, @NonNull TextView txtDesc, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBusinessSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBusinessSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row, not parent, is returned.
    View root = inflater.inflate(R.layout.list_item_business_subtitle, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBusinessSubtitleBinding bind(@NonNull View rootView) {
    int id;
    // With btnModify present and txtDesc absent, the break leaves id at R.id.txtDesc and txtTitle
    // is not searched.
    missingId: {
      id = R.id.btnModify;
      TextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ListItemBusinessSubtitleBinding((ConstraintLayout) rootView, btnModify, txtDesc, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
