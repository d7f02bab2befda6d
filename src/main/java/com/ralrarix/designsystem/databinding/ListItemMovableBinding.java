/*
 * Binds the list_item_movable layout to typed fields: a LinearLayout row with a move handle, an
 * icon, a title, a description, and dividers above and below. inflate creates the row and passes
 * it to bind. bind checks the six child ids in alphabetical field order and returns a binding only
 * when every one is found. A missing child aborts with a NullPointerException naming the first id
 * that failed.
 */
package com.ralrarix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.R;

public final class ListItemMovableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMove;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final View lowerDivider;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View upperDivider;

  /**
   * Private, so instances come only from bind, after each child has been checked for null.
   */
  private ListItemMovableBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMove,
      @NonNull ImageView imgIcon, @NonNull View lowerDivider, @NonNull TextView txtDesc,
      @NonNull TextView txtTitle, @NonNull View upperDivider) {
    this.rootView = rootView;
    this.btnMove = btnMove;
    this.imgIcon = imgIcon;
    this.lowerDivider = lowerDivider;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
    this.upperDivider = upperDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMovableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMovableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the row as the return value, so bind receives the LinearLayout root. When
    // attaching, the row is added to a parent that must be non-null.
    View root = inflater.inflate(R.layout.list_item_movable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMovableBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnMove;
      ImageView btnMove = ViewBindings.findChildViewById(rootView, id);
      if (btnMove == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lowerDivider;
      // Dividers are typed as plain View, so any view class in the layout passes this lookup; only
      // the id has to match.
      View lowerDivider = ViewBindings.findChildViewById(rootView, id);
      if (lowerDivider == null) {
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

      id = R.id.upperDivider;
      View upperDivider = ViewBindings.findChildViewById(rootView, id);
      if (upperDivider == null) {
        break missingId;
      }

      return new ListItemMovableBinding((LinearLayout) rootView, btnMove, imgIcon, lowerDivider,
          txtDesc, txtTitle, upperDivider);
    }
    // With six lookups, a layout missing both txtDesc and upperDivider reports only txtDesc,
    // because the block exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
