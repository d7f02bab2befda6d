/*
 * Binds one permission list entry layout: a ConstraintLayout root with an icon container View, an
 * icon ImageView and three TextViews for title, description and an essential marker. The
 * three-argument inflate lets a parent supply layout parameters and optionally receive the entry.
 * Both overloads end in bind, which finds the five children in order and fails on the first absent
 * ID with a NullPointerException naming it. Each call yields a new binding for its own view tree.
 */
package com.ralrarix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.ui.R;

/**
 * 권한 안내 목록 항목
 * **/
public final class ListItemPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View iconContainer;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtEssential;

  @NonNull
  public final TextView txtTitle;

  private ListItemPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View iconContainer, @NonNull ImageView imgIcon, @NonNull TextView txtDesc,
      @NonNull TextView txtEssential, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.imgIcon = imgIcon;
    this.txtDesc = txtDesc;
    this.txtEssential = txtEssential;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. When it is true, the view is added to parent
    // below instead.
    View root = inflater.inflate(R.layout.list_item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPermissionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookup order is iconContainer, imgIcon, txtDesc, txtEssential, txtTitle. The first null
      // stops the search, and later IDs are never checked.
      id = R.id.iconContainer;
      View iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtEssential;
      // Must be a TextView. A view of another class with this ID throws ClassCastException instead
      // of the missing-view error.
      TextView txtEssential = ViewBindings.findChildViewById(rootView, id);
      if (txtEssential == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only once all five lookups returned views. Casting the root assumes the layout's
      // root is a ConstraintLayout.
      return new ListItemPermissionBinding((ConstraintLayout) rootView, iconContainer, imgIcon,
          txtDesc, txtEssential, txtTitle);
    }
    // If this ID has no resource entry, getResourceName throws Resources.NotFoundException instead
    // of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
