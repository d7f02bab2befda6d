/*
 * Holds typed references to the twelve required views of the item_advanced_order layout: one
 * CardView, two MaterialCardViews, two LinearLayouts, two ImageViews and five TextViews. Creation
 * always goes through bind. The inflate overloads build the tree from the layout resource and
 * forward its root, and bind collects every child by id before calling the private constructor, so
 * a returned binding never has a null field. Fields are final, so the binding refers to the same
 * views for as long as it is kept.
 */
package com.ralrarix.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.service.R;

public final class ItemAdvancedOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree; private, so it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnAddPoint;

  @NonNull
  public final LinearLayout btnPrintPasstto;

  /**
   * MaterialCardView extends CardView, so these two fields can be passed wherever a CardView is
   * expected.
   */
  @NonNull
  public final MaterialCardView containerBell;

  @NonNull
  public final MaterialCardView containerPasstto;

  @NonNull
  public final ImageView imgBell;

  @NonNull
  public final ImageView imgPasstto;

  @NonNull
  public final LinearLayout passorderBtn;

  @NonNull
  public final TextView txtAddPoint;

  @NonNull
  public final TextView txtPassorder;

  @NonNull
  public final TextView txtPassorderBtn;

  @NonNull
  public final TextView txtPasstto;

  @NonNull
  public final TextView txtPassttoBtn;

  private ItemAdvancedOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnAddPoint, @NonNull LinearLayout btnPrintPasstto,
      @NonNull MaterialCardView containerBell, @NonNull MaterialCardView containerPasstto,
      @NonNull ImageView imgBell, @NonNull ImageView imgPasstto,
      @NonNull LinearLayout passorderBtn, @NonNull TextView txtAddPoint,
      @NonNull TextView txtPassorder, @NonNull TextView txtPassorderBtn,
      @NonNull TextView txtPasstto, @NonNull TextView txtPassttoBtn) {
    this.rootView = rootView;
    this.btnAddPoint = btnAddPoint;
    this.btnPrintPasstto = btnPrintPasstto;
    this.containerBell = containerBell;
    this.containerPasstto = containerPasstto;
    this.imgBell = imgBell;
    this.imgPasstto = imgPasstto;
    this.passorderBtn = passorderBtn;
    this.txtAddPoint = txtAddPoint;
    this.txtPassorder = txtPassorder;
    this.txtPassorderBtn = txtPassorderBtn;
    this.txtPasstto = txtPasstto;
    this.txtPassttoBtn = txtPassttoBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvancedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent: no parent-derived layout params are applied, and the
    // root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvancedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later lets the inflater pick layout params matching that
    // parent. When attachToParent is true, a null parent makes addView throw a
    // NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.item_advanced_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvancedOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks out of this labeled block with id left at the failing id, so control
    // skips the constructor and reaches the throw below. Lookups run from btnAddPoint to
    // txtPassttoBtn, so when several views are absent, only the earliest in this order is named.
    missingId: {
      id = R.id.btnAddPoint;
      CardView btnAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPoint == null) {
        break missingId;
      }

      id = R.id.btnPrintPasstto;
      LinearLayout btnPrintPasstto = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintPasstto == null) {
        break missingId;
      }

      id = R.id.containerBell;
      MaterialCardView containerBell = ViewBindings.findChildViewById(rootView, id);
      if (containerBell == null) {
        break missingId;
      }

      id = R.id.containerPasstto;
      MaterialCardView containerPasstto = ViewBindings.findChildViewById(rootView, id);
      if (containerPasstto == null) {
        break missingId;
      }

      id = R.id.imgBell;
      ImageView imgBell = ViewBindings.findChildViewById(rootView, id);
      if (imgBell == null) {
        break missingId;
      }

      id = R.id.imgPasstto;
      ImageView imgPasstto = ViewBindings.findChildViewById(rootView, id);
      if (imgPasstto == null) {
        break missingId;
      }

      id = R.id.passorderBtn;
      LinearLayout passorderBtn = ViewBindings.findChildViewById(rootView, id);
      if (passorderBtn == null) {
        break missingId;
      }

      id = R.id.txtAddPoint;
      TextView txtAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtAddPoint == null) {
        break missingId;
      }

      id = R.id.txtPassorder;
      TextView txtPassorder = ViewBindings.findChildViewById(rootView, id);
      if (txtPassorder == null) {
        break missingId;
      }

      id = R.id.txtPassorderBtn;
      TextView txtPassorderBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtPassorderBtn == null) {
        break missingId;
      }

      id = R.id.txtPasstto;
      TextView txtPasstto = ViewBindings.findChildViewById(rootView, id);
      if (txtPasstto == null) {
        break missingId;
      }

      id = R.id.txtPassttoBtn;
      TextView txtPassttoBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtPassttoBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one; any other
      // root type throws a ClassCastException here after every child was found.
      return new ItemAdvancedOrderBinding((ConstraintLayout) rootView, btnAddPoint, btnPrintPasstto,
          containerBell, containerPasstto, imgBell, imgPasstto, passorderBtn, txtAddPoint,
          txtPassorder, txtPassorderBtn, txtPasstto, txtPassttoBtn);
    }
    // Resolves the failing numeric id to its resource name so the exception message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
