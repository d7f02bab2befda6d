/*
 * Holds typed references to the root ConstraintLayout and five child views of list_item_menu. bind
 * looks each child up by id in a fixed order inside a labeled block. The first lookup that returns
 * null breaks out with id still holding that view's id, which becomes a resource name in the
 * thrown exception. Both inflate overloads end in bind, so a layout lacking any of these views
 * fails as soon as it is inflated.
 */
package com.ralrarix.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.order.R;

public final class ListItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final Group optionGroup;

  @NonNull
  public final TextView txtMenuCount;

  @NonNull
  public final TextView txtMenuName;

  @NonNull
  public final TextView txtOptionName;

  private ListItemMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgOption,
      @NonNull Group optionGroup, @NonNull TextView txtMenuCount, @NonNull TextView txtMenuName,
      @NonNull TextView txtOptionName) {
    this.rootView = rootView;
    this.imgOption = imgOption;
    this.optionGroup = optionGroup;
    this.txtMenuCount = txtMenuCount;
    this.txtMenuName = txtMenuName;
    this.txtOptionName = txtOptionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMenuBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // The labeled block acts as a forward jump: break skips the constructor call and falls through
    // to the exception code.
    missingId: {
      id = R.id.imgOption;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      // For example, if imgOption is found but optionGroup is not, id still equals
      // R.id.optionGroup at the break, so the message names that id.
      id = R.id.optionGroup;
      Group optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = R.id.txtMenuCount;
      TextView txtMenuCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuCount == null) {
        break missingId;
      }

      id = R.id.txtMenuName;
      TextView txtMenuName = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuName == null) {
        break missingId;
      }

      id = R.id.txtOptionName;
      TextView txtOptionName = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ListItemMenuBinding((ConstraintLayout) rootView, imgOption, optionGroup,
          txtMenuCount, txtMenuName, txtOptionName);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
