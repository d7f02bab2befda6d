/*
 * Gives typed, non-null references to the views of the dialog_reward_detail layout, whose root
 * must be a ConstraintLayout. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up every required child by id in a fixed order and calls the private
 * constructor only after all of them are found, so a returned instance always has every field set.
 * The first id that cannot be found stops the lookups and is reported by resource name in a
 * NullPointerException. Apart from the view references captured at bind time, an instance holds no
 * state.
 */
package com.ralrarix.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.reward.R;

public final class DialogRewardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerNickName;

  @NonNull
  public final View dividerPhoneNumber;

  @NonNull
  public final View dividerReward;

  @NonNull
  public final View dividerRewardDate;

  @NonNull
  public final TextView txtNickNameDesc;

  @NonNull
  public final TextView txtNickNameTitle;

  @NonNull
  public final TextView txtPhoneNumberDesc;

  @NonNull
  public final TextView txtPhoneNumberTitle;

  @NonNull
  public final TextView txtRewardDateDesc;

  @NonNull
  public final TextView txtRewardDateTitle;

  @NonNull
  public final TextView txtRewardDesc;

  @NonNull
  public final TextView txtRewardStatusDesc;

  @NonNull
  public final TextView txtRewardStatusTitle;

  @NonNull
  public final TextView txtRewardTitle;

  /**
   * Private so that bind is the only way to build an instance. bind calls it only after every
   * lookup returned non-null, which is what makes the NonNull annotations on the public fields
   * hold.
   */
  private DialogRewardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerNickName, @NonNull View dividerPhoneNumber, @NonNull View dividerReward,
      @NonNull View dividerRewardDate, @NonNull TextView txtNickNameDesc,
      @NonNull TextView txtNickNameTitle, @NonNull TextView txtPhoneNumberDesc,
      @NonNull TextView txtPhoneNumberTitle, @NonNull TextView txtRewardDateDesc,
      @NonNull TextView txtRewardDateTitle, @NonNull TextView txtRewardDesc,
      @NonNull TextView txtRewardStatusDesc, @NonNull TextView txtRewardStatusTitle,
      @NonNull TextView txtRewardTitle) {
    this.rootView = rootView;
    this.dividerNickName = dividerNickName;
    this.dividerPhoneNumber = dividerPhoneNumber;
    this.dividerReward = dividerReward;
    this.dividerRewardDate = dividerRewardDate;
    this.txtNickNameDesc = txtNickNameDesc;
    this.txtNickNameTitle = txtNickNameTitle;
    this.txtPhoneNumberDesc = txtPhoneNumberDesc;
    this.txtPhoneNumberTitle = txtPhoneNumberTitle;
    this.txtRewardDateDesc = txtRewardDateDesc;
    this.txtRewardDateTitle = txtRewardDateTitle;
    this.txtRewardDesc = txtRewardDesc;
    this.txtRewardStatusDesc = txtRewardStatusDesc;
    this.txtRewardStatusTitle = txtRewardStatusTitle;
    this.txtRewardTitle = txtRewardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with a null parent the inflater has no parent to take layout params from, and
    // the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // parent; with true it would return parent, and bind would search the wrong tree. A non-null
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_reward_detail, parent, false);
    // Attaching is done by hand after inflation, so a caller passing true with a null parent gets
    // a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break out of the labelled block the error names
    // exactly the view that was missing. For example, if txtRewardDesc is absent, id equals
    // R.id.txtRewardDesc when control reaches the throw.
    int id;
    missingId: {
      id = R.id.dividerNickName;
      // The lookup searches the children of rootView, not rootView itself. Its generic result is
      // cast to the declared variable type, so a view of the wrong class under this id fails here
      // with ClassCastException rather than returning null.
      View dividerNickName = ViewBindings.findChildViewById(rootView, id);
      if (dividerNickName == null) {
        break missingId;
      }

      id = R.id.dividerPhoneNumber;
      View dividerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.dividerReward;
      View dividerReward = ViewBindings.findChildViewById(rootView, id);
      if (dividerReward == null) {
        break missingId;
      }

      id = R.id.dividerRewardDate;
      View dividerRewardDate = ViewBindings.findChildViewById(rootView, id);
      if (dividerRewardDate == null) {
        break missingId;
      }

      id = R.id.txtNickNameDesc;
      TextView txtNickNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtNickNameDesc == null) {
        break missingId;
      }

      id = R.id.txtNickNameTitle;
      TextView txtNickNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNickNameTitle == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumberDesc;
      TextView txtPhoneNumberDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumberDesc == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumberTitle;
      TextView txtPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.txtRewardDateDesc;
      TextView txtRewardDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardDateDesc == null) {
        break missingId;
      }

      id = R.id.txtRewardDateTitle;
      TextView txtRewardDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardDateTitle == null) {
        break missingId;
      }

      id = R.id.txtRewardDesc;
      TextView txtRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardDesc == null) {
        break missingId;
      }

      id = R.id.txtRewardStatusDesc;
      TextView txtRewardStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardStatusDesc == null) {
        break missingId;
      }

      id = R.id.txtRewardStatusTitle;
      TextView txtRewardStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardStatusTitle == null) {
        break missingId;
      }

      id = R.id.txtRewardTitle;
      TextView txtRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DialogRewardDetailBinding((ConstraintLayout) rootView, dividerNickName,
          dividerPhoneNumber, dividerReward, dividerRewardDate, txtNickNameDesc, txtNickNameTitle,
          txtPhoneNumberDesc, txtPhoneNumberTitle, txtRewardDateDesc, txtRewardDateTitle,
          txtRewardDesc, txtRewardStatusDesc, txtRewardStatusTitle, txtRewardTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string, for example
    // one ending in id/txtRewardTitle, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
