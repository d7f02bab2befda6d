/*
 * Gives typed, non-null references to the views of the sheet_reward_system layout, whose root must
 * be a NestedScrollView. Those views are a Button, a MaterialCardView, a LinearLayout, two plain
 * views and sixteen TextViews. inflate builds the tree and passes it to bind, which resolves each
 * required id in turn and only then calls the private constructor. The first id that resolves to
 * nothing ends the lookups with a NullPointerException naming that id, so no partly built binding
 * is ever returned. Apart from the references captured at bind time, an instance holds no state.
 */
package com.ralrarix.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.reward.R;

public final class SheetRewardSystemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final MaterialCardView cardCoupon;

  @NonNull
  public final View dividerCoupon;

  @NonNull
  public final View dividerMinPoint;

  @NonNull
  public final LinearLayout minPointContainer;

  @NonNull
  public final TextView txtCouponBenefitDesc;

  @NonNull
  public final TextView txtCouponBenefitTitle;

  @NonNull
  public final TextView txtCouponConditionDesc;

  @NonNull
  public final TextView txtCouponConditionTitle;

  @NonNull
  public final TextView txtCouponExpiryDateDesc;

  @NonNull
  public final TextView txtCouponNameDesc;

  @NonNull
  public final TextView txtCouponNameTitle;

  @NonNull
  public final TextView txtCouponNoticeDesc;

  @NonNull
  public final TextView txtCouponNoticeText;

  @NonNull
  public final TextView txtCouponTitle;

  @NonNull
  public final TextView txtExpiryDateDesc;

  @NonNull
  public final TextView txtExpiryDateTitle;

  @NonNull
  public final TextView txtMinPointDesc;

  @NonNull
  public final TextView txtRewardRateDesc;

  @NonNull
  public final TextView txtRewardRateTitle;

  @NonNull
  public final TextView txtRewardTypeDesc;

  /**
   * Only bind calls this, after all twenty-one lookups have returned non-null, so each public
   * field keeps its NonNull promise for the life of the binding.
   */
  private SheetRewardSystemBinding(@NonNull NestedScrollView rootView, @NonNull Button btnConfirm,
      @NonNull MaterialCardView cardCoupon, @NonNull View dividerCoupon,
      @NonNull View dividerMinPoint, @NonNull LinearLayout minPointContainer,
      @NonNull TextView txtCouponBenefitDesc, @NonNull TextView txtCouponBenefitTitle,
      @NonNull TextView txtCouponConditionDesc, @NonNull TextView txtCouponConditionTitle,
      @NonNull TextView txtCouponExpiryDateDesc, @NonNull TextView txtCouponNameDesc,
      @NonNull TextView txtCouponNameTitle, @NonNull TextView txtCouponNoticeDesc,
      @NonNull TextView txtCouponNoticeText, @NonNull TextView txtCouponTitle,
      @NonNull TextView txtExpiryDateDesc, @NonNull TextView txtExpiryDateTitle,
      @NonNull TextView txtMinPointDesc, @NonNull TextView txtRewardRateDesc,
      @NonNull TextView txtRewardRateTitle, @NonNull TextView txtRewardTypeDesc) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cardCoupon = cardCoupon;
    this.dividerCoupon = dividerCoupon;
    this.dividerMinPoint = dividerMinPoint;
    this.minPointContainer = minPointContainer;
    this.txtCouponBenefitDesc = txtCouponBenefitDesc;
    this.txtCouponBenefitTitle = txtCouponBenefitTitle;
    this.txtCouponConditionDesc = txtCouponConditionDesc;
    this.txtCouponConditionTitle = txtCouponConditionTitle;
    this.txtCouponExpiryDateDesc = txtCouponExpiryDateDesc;
    this.txtCouponNameDesc = txtCouponNameDesc;
    this.txtCouponNameTitle = txtCouponNameTitle;
    this.txtCouponNoticeDesc = txtCouponNoticeDesc;
    this.txtCouponNoticeText = txtCouponNoticeText;
    this.txtCouponTitle = txtCouponTitle;
    this.txtExpiryDateDesc = txtExpiryDateDesc;
    this.txtExpiryDateTitle = txtExpiryDateTitle;
    this.txtMinPointDesc = txtMinPointDesc;
    this.txtRewardRateDesc = txtRewardRateDesc;
    this.txtRewardRateTitle = txtRewardRateTitle;
    this.txtRewardTypeDesc = txtRewardTypeDesc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetRewardSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: the root gets no layout params from a parent, and the caller is responsible
    // for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetRewardSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. Passing true there
    // would return parent, and bind would then look for these ids under the wrong view.
    View root = inflater.inflate(R.layout.sheet_reward_system, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetRewardSystemBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. It is the value read after any break, so the message
    // reports the first missing view in the order below.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // The generic lookup is checked against Button at this assignment, so a different view class
      // under this id throws ClassCastException rather than giving null.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cardCoupon;
      // The layout must declare a MaterialCardView, or a subclass of it, under this id, or the
      // assignment's cast fails.
      MaterialCardView cardCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cardCoupon == null) {
        break missingId;
      }

      id = R.id.dividerCoupon;
      View dividerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (dividerCoupon == null) {
        break missingId;
      }

      id = R.id.dividerMinPoint;
      View dividerMinPoint = ViewBindings.findChildViewById(rootView, id);
      if (dividerMinPoint == null) {
        break missingId;
      }

      id = R.id.minPointContainer;
      // Bound as LinearLayout, so if the layout changes this container to another ViewGroup type,
      // binding fails here.
      LinearLayout minPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (minPointContainer == null) {
        break missingId;
      }

      id = R.id.txtCouponBenefitDesc;
      TextView txtCouponBenefitDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponBenefitDesc == null) {
        break missingId;
      }

      id = R.id.txtCouponBenefitTitle;
      TextView txtCouponBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponBenefitTitle == null) {
        break missingId;
      }

      id = R.id.txtCouponConditionDesc;
      TextView txtCouponConditionDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponConditionDesc == null) {
        break missingId;
      }

      id = R.id.txtCouponConditionTitle;
      TextView txtCouponConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponConditionTitle == null) {
        break missingId;
      }

      id = R.id.txtCouponExpiryDateDesc;
      TextView txtCouponExpiryDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponExpiryDateDesc == null) {
        break missingId;
      }

      id = R.id.txtCouponNameDesc;
      TextView txtCouponNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponNameDesc == null) {
        break missingId;
      }

      id = R.id.txtCouponNameTitle;
      TextView txtCouponNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponNameTitle == null) {
        break missingId;
      }

      id = R.id.txtCouponNoticeDesc;
      TextView txtCouponNoticeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponNoticeDesc == null) {
        break missingId;
      }

      id = R.id.txtCouponNoticeText;
      TextView txtCouponNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponNoticeText == null) {
        break missingId;
      }

      id = R.id.txtCouponTitle;
      TextView txtCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponTitle == null) {
        break missingId;
      }

      id = R.id.txtExpiryDateDesc;
      TextView txtExpiryDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiryDateDesc == null) {
        break missingId;
      }

      id = R.id.txtExpiryDateTitle;
      TextView txtExpiryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiryDateTitle == null) {
        break missingId;
      }

      id = R.id.txtMinPointDesc;
      TextView txtMinPointDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtMinPointDesc == null) {
        break missingId;
      }

      id = R.id.txtRewardRateDesc;
      TextView txtRewardRateDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardRateDesc == null) {
        break missingId;
      }

      id = R.id.txtRewardRateTitle;
      TextView txtRewardRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardRateTitle == null) {
        break missingId;
      }

      // Last lookup; if only this view is missing, every earlier one has already succeeded and the
      // message names this id.
      id = R.id.txtRewardTypeDesc;
      TextView txtRewardTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardTypeDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a NestedScrollView,
      // even when all children were found.
      return new SheetRewardSystemBinding((NestedScrollView) rootView, btnConfirm, cardCoupon,
          dividerCoupon, dividerMinPoint, minPointContainer, txtCouponBenefitDesc,
          txtCouponBenefitTitle, txtCouponConditionDesc, txtCouponConditionTitle,
          txtCouponExpiryDateDesc, txtCouponNameDesc, txtCouponNameTitle, txtCouponNoticeDesc,
          txtCouponNoticeText, txtCouponTitle, txtExpiryDateDesc, txtExpiryDateTitle,
          txtMinPointDesc, txtRewardRateDesc, txtRewardRateTitle, txtRewardTypeDesc);
    }
    // Example: with cardCoupon absent, the break happens with id equal to R.id.cardCoupon, and the
    // message ends with id/cardCoupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
