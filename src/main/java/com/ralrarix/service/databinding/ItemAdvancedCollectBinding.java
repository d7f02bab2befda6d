/*
 * Holds typed references to the views of the item_advanced_collect layout, so callers can use them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds every required child by id and hands them all to the private constructor at once, so
 * a binding exists only when all ten views were found. Callers reach the tree through getRoot and
 * the public fields, which never change after construction.
 */
package com.ralrarix.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.service.R;

public final class ItemAdvancedCollectBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private and reached only through the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ComposeView container;

  @NonNull
  public final ConstraintLayout containerDialog;

  @NonNull
  public final View dim;

  /**
   * A ConstraintLayout helper that applies its visibility to the views it references in the
   * layout, so one call can show or hide several views together.
   */
  @NonNull
  public final Group groupDialog;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final CardView loading;

  @NonNull
  public final TextView txtDesc;

  private ItemAdvancedCollectBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull ComposeView container,
      @NonNull ConstraintLayout containerDialog, @NonNull View dim, @NonNull Group groupDialog,
      @NonNull Group groupLoading, @NonNull ImageView imgLoading, @NonNull CardView loading,
      @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.containerDialog = containerDialog;
    this.dim = dim;
    this.groupDialog = groupDialog;
    this.groupLoading = groupLoading;
    this.imgLoading = imgLoading;
    this.loading = loading;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvancedCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no parent-specific layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvancedCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the inflater create layout params
    // suited to that parent and leaves the add to the next step. If attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_advanced_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvancedCollectBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, which skips the constructor call. The lookup order therefore decides which id is
    // reported when several are missing: btnCancel is checked first and txtDesc last.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.container;
      ComposeView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerDialog;
      ConstraintLayout containerDialog = ViewBindings.findChildViewById(rootView, id);
      if (containerDialog == null) {
        break missingId;
      }

      id = R.id.dim;
      View dim = ViewBindings.findChildViewById(rootView, id);
      if (dim == null) {
        break missingId;
      }

      id = R.id.groupDialog;
      Group groupDialog = ViewBindings.findChildViewById(rootView, id);
      if (groupDialog == null) {
        break missingId;
      }

      id = R.id.groupLoading;
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.imgLoading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.loading;
      CardView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; binding a view of
      // another type fails here with a ClassCastException rather than the missing-view error.
      return new ItemAdvancedCollectBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          container, containerDialog, dim, groupDialog, groupLoading, imgLoading, loading, txtDesc);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
