/*
 * Holds typed references to the root CardView and the fourteen child views of list_item_order.
 * bind resolves every child by id inside a labeled block, in alphabetical order of id name. The
 * first lookup that returns null breaks out with id naming that view, and the code after the block
 * throws a NullPointerException carrying its resource name. Both inflate overloads finish in bind,
 * so the whole check runs on every inflation.
 */
package com.ralrarix.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.order.R;

public final class ListItemOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as TextView, so the view with id btnDetail in the layout must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final Button btnOrderStatus;

  @NonNull
  public final LinearLayout containerOrder;

  @NonNull
  public final Group groupRequest;

  @NonNull
  public final LinearLayout layoutMenuContainer;

  /**
   * Declared as plain View, so a view of any type with this id satisfies bind.
   */
  @NonNull
  public final View lowerDivider;

  @NonNull
  public final TextView txtMenu;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtOrderRequest;

  @NonNull
  public final TextView txtOrderStatus;

  @NonNull
  public final TextView txtOrderTime;

  @NonNull
  public final TextView txtOrderType;

  @NonNull
  public final TextView txtUserNickname;

  @NonNull
  public final View upperDivider;

  /**
   * Arguments follow the same alphabetical order as the lookups in bind.
   */
  private ListItemOrderBinding(@NonNull CardView rootView, @NonNull TextView btnDetail,
      @NonNull Button btnOrderStatus, @NonNull LinearLayout containerOrder,
      @NonNull Group groupRequest, @NonNull LinearLayout layoutMenuContainer,
      @NonNull View lowerDivider, @NonNull TextView txtMenu, @NonNull TextView txtOrderNumber,
      @NonNull TextView txtOrderRequest, @NonNull TextView txtOrderStatus,
      @NonNull TextView txtOrderTime, @NonNull TextView txtOrderType,
      @NonNull TextView txtUserNickname, @NonNull View upperDivider) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnOrderStatus = btnOrderStatus;
    this.containerOrder = containerOrder;
    this.groupRequest = groupRequest;
    this.layoutMenuContainer = layoutMenuContainer;
    this.lowerDivider = lowerDivider;
    this.txtMenu = txtMenu;
    this.txtOrderNumber = txtOrderNumber;
    this.txtOrderRequest = txtOrderRequest;
    this.txtOrderStatus = txtOrderStatus;
    this.txtOrderTime = txtOrderTime;
    this.txtOrderType = txtOrderType;
    this.txtUserNickname = txtUserNickname;
    this.upperDivider = upperDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand afterwards. The parent still supplies
    // layout params, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // Because the lookups run in this order, when several views are missing the exception names
    // the one whose id sorts first, for example btnDetail before txtMenu.
    missingId: {
      id = R.id.btnDetail;
      // findChildViewById returns a generic type, so a view that exists under this id but is not a
      // TextView fails here with ClassCastException instead of the missing-view exception.
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btnOrderStatus;
      Button btnOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderStatus == null) {
        break missingId;
      }

      id = R.id.containerOrder;
      LinearLayout containerOrder = ViewBindings.findChildViewById(rootView, id);
      if (containerOrder == null) {
        break missingId;
      }

      id = R.id.groupRequest;
      // Group is the ConstraintLayout helper class, found by id like any other child.
      Group groupRequest = ViewBindings.findChildViewById(rootView, id);
      if (groupRequest == null) {
        break missingId;
      }

      id = R.id.layoutMenuContainer;
      LinearLayout layoutMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuContainer == null) {
        break missingId;
      }

      id = R.id.lowerDivider;
      // No type check applies beyond View, so only absence can fail this step.
      View lowerDivider = ViewBindings.findChildViewById(rootView, id);
      if (lowerDivider == null) {
        break missingId;
      }

      id = R.id.txtMenu;
      TextView txtMenu = ViewBindings.findChildViewById(rootView, id);
      if (txtMenu == null) {
        break missingId;
      }

      id = R.id.txtOrderNumber;
      TextView txtOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNumber == null) {
        break missingId;
      }

      id = R.id.txtOrderRequest;
      TextView txtOrderRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderRequest == null) {
        break missingId;
      }

      id = R.id.txtOrderStatus;
      TextView txtOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderStatus == null) {
        break missingId;
      }

      id = R.id.txtOrderTime;
      TextView txtOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTime == null) {
        break missingId;
      }

      id = R.id.txtOrderType;
      TextView txtOrderType = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderType == null) {
        break missingId;
      }

      id = R.id.txtUserNickname;
      TextView txtUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNickname == null) {
        break missingId;
      }

      id = R.id.upperDivider;
      View upperDivider = ViewBindings.findChildViewById(rootView, id);
      if (upperDivider == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a CardView.
      return new ListItemOrderBinding((CardView) rootView, btnDetail, btnOrderStatus,
          containerOrder, groupRequest, layoutMenuContainer, lowerDivider, txtMenu, txtOrderNumber,
          txtOrderRequest, txtOrderStatus, txtOrderTime, txtOrderType, txtUserNickname,
          upperDivider);
    }
    // getResourceName gives the package:type/entry form of the id, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
