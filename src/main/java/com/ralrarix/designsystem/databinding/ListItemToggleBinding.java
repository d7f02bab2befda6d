/*
 * Binds the list_item_toggle layout, a LinearLayoutCompat row holding a SwitchCompat toggle, an
 * icon, title and description text, an active chip label, a CardView behind the description, and
 * upper and lower dividers. Both inflate overloads end in bind. bind resolves the eight children
 * one at a time in alphabetical field order and constructs the binding only once all of them are
 * non-null. The first child that cannot be found stops the lookups and is reported by resource
 * name in a NullPointerException.
 */
package com.ralrarix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.R;

public final class ListItemToggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView descBackground;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final View lowerDivider;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final TextView txtActiveChip;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View upperDivider;

  /**
   * Only bind calls this constructor, so every field is known to be non-null once a binding
   * exists, which matches the NonNull annotations.
   */
  private ListItemToggleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView descBackground, @NonNull ImageView imgIcon, @NonNull View lowerDivider,
      @NonNull SwitchCompat toggle, @NonNull TextView txtActiveChip, @NonNull TextView txtDesc,
      @NonNull TextView txtTitle, @NonNull View upperDivider) {
    this.rootView = rootView;
    this.descBackground = descBackground;
    this.imgIcon = imgIcon;
    this.lowerDivider = lowerDivider;
    this.toggle = toggle;
    this.txtActiveChip = txtActiveChip;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
    this.upperDivider = upperDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the LinearLayoutCompat root that bind expects; attaching
    // happens afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemToggleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.descBackground;
      // Each lookup's generic type is inferred from the variable it is assigned to. A view with
      // the right id but the wrong class, such as a plain Switch under R.id.toggle, fails with
      // ClassCastException instead of being reported as missing.
      CardView descBackground = ViewBindings.findChildViewById(rootView, id);
      if (descBackground == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lowerDivider;
      View lowerDivider = ViewBindings.findChildViewById(rootView, id);
      if (lowerDivider == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.txtActiveChip;
      TextView txtActiveChip = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveChip == null) {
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

      // The root is cast to LinearLayoutCompat; after the eight lookups succeed, this cast is the
      // last point where a mismatched layout can fail.
      return new ListItemToggleBinding((LinearLayoutCompat) rootView, descBackground, imgIcon,
          lowerDivider, toggle, txtActiveChip, txtDesc, txtTitle, upperDivider);
    }
    // For example, if txtActiveChip is absent, the lookups for descBackground, imgIcon,
    // lowerDivider and toggle succeed, id is left at R.id.txtActiveChip, and txtDesc and the views
    // after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
