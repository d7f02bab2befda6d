/*
 * Turns the sheet_search_password layout into one object holding typed, final references to its
 * ConstraintLayout root and twenty-two required children. Both inflate overloads inflate the
 * layout and pass its root to bind, which resolves the children in a fixed order and then either
 * builds the binding or throws on the first one missing. The children are the cancel and confirm
 * buttons plus the same inputs, groups, images and texts, under the same IDs, that the dialog
 * search password binding in this package uses. After construction nothing changes, so getRoot and
 * the fields can be read any number of times.
 */
package com.ralrarix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrarix.login.R;

/**
 * Has no setters or other state, so each field stays pointed at the view found during bind.
 */
public final class SheetSearchPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a Button or a subclass; any other class under this ID makes bind fail with
   * ClassCastException rather than the missing-ID message.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * Declared as plain View, so whatever widget carries this ID is accepted without a narrower
   * cast.
   */
  @NonNull
  public final View containerCheckIdCompleteMessage;

  @NonNull
  public final View containerTempPasswordCompleteMessage;

  @NonNull
  public final TextInputEditText editAuthCode;

  @NonNull
  public final TextInputEditText editUserId;

  /**
   * A ConstraintLayout Group: changing its visibility applies to all the views it references, so
   * one call on this field shows or hides the whole set.
   */
  @NonNull
  public final Group groupAuthCode;

  @NonNull
  public final Group groupTempPasswordComplete;

  @NonNull
  public final Group groupUserId;

  @NonNull
  public final ImageView imgCheckIdComplete;

  @NonNull
  public final ImageView imgPassfer;

  @NonNull
  public final TextInputLayout layoutAuthCodeEdit;

  @NonNull
  public final TextInputLayout layoutUseIdEdit;

  @NonNull
  public final TextView txtAuthCode;

  @NonNull
  public final TextView txtAuthCodeDesc;

  @NonNull
  public final TextView txtCheckIdCompleteMessage;

  @NonNull
  public final TextView txtCheckedId;

  @NonNull
  public final TextView txtTempPasswordComplete;

  @NonNull
  public final TextView txtTempPasswordCompleteMessage1;

  @NonNull
  public final TextView txtTempPasswordCompleteMessage2;

  @NonNull
  public final TextView txtUserId;

  @NonNull
  public final TextView txtUserIdDesc;

  /**
   * Private and store-only; bind has already confirmed that each argument is non-null before
   * calling it.
   */
  private SheetSearchPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull View containerCheckIdCompleteMessage,
      @NonNull View containerTempPasswordCompleteMessage, @NonNull TextInputEditText editAuthCode,
      @NonNull TextInputEditText editUserId, @NonNull Group groupAuthCode,
      @NonNull Group groupTempPasswordComplete, @NonNull Group groupUserId,
      @NonNull ImageView imgCheckIdComplete, @NonNull ImageView imgPassfer,
      @NonNull TextInputLayout layoutAuthCodeEdit, @NonNull TextInputLayout layoutUseIdEdit,
      @NonNull TextView txtAuthCode, @NonNull TextView txtAuthCodeDesc,
      @NonNull TextView txtCheckIdCompleteMessage, @NonNull TextView txtCheckedId,
      @NonNull TextView txtTempPasswordComplete, @NonNull TextView txtTempPasswordCompleteMessage1,
      @NonNull TextView txtTempPasswordCompleteMessage2, @NonNull TextView txtUserId,
      @NonNull TextView txtUserIdDesc) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.containerCheckIdCompleteMessage = containerCheckIdCompleteMessage;
    this.containerTempPasswordCompleteMessage = containerTempPasswordCompleteMessage;
    this.editAuthCode = editAuthCode;
    this.editUserId = editUserId;
    this.groupAuthCode = groupAuthCode;
    this.groupTempPasswordComplete = groupTempPasswordComplete;
    this.groupUserId = groupUserId;
    this.imgCheckIdComplete = imgCheckIdComplete;
    this.imgPassfer = imgPassfer;
    this.layoutAuthCodeEdit = layoutAuthCodeEdit;
    this.layoutUseIdEdit = layoutUseIdEdit;
    this.txtAuthCode = txtAuthCode;
    this.txtAuthCodeDesc = txtAuthCodeDesc;
    this.txtCheckIdCompleteMessage = txtCheckIdCompleteMessage;
    this.txtCheckedId = txtCheckedId;
    this.txtTempPasswordComplete = txtTempPasswordComplete;
    this.txtTempPasswordCompleteMessage1 = txtTempPasswordCompleteMessage1;
    this.txtTempPasswordCompleteMessage2 = txtTempPasswordCompleteMessage2;
    this.txtUserId = txtUserId;
    this.txtUserIdDesc = txtUserIdDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind; all child fields are descendants of it.
    return rootView;
  }

  @NonNull
  public static SheetSearchPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root detached and gives the root element no
    // LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetSearchPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams suited to parent while
    // inflate still returns the layout's own root; with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.sheet_search_password, parent, false);
    if (attachToParent) {
      // On this path parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on an already inflated view, which must be a ConstraintLayout with all
   * twenty-two IDs present beneath it.
   */
  @NonNull
  public static SheetSearchPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Any failed check breaks out of this labeled block and skips the return, leaving id at the ID
    // just tried. Example: if imgPassfer is missing, the ten lookups before it succeed, id is left
    // at R.id.imgPassfer, and the exception names that ID.
    missingId: {
      // The buttons resolve through com.ralrarix.ui.R while the other children use this module's
      // R; moving either set of IDs between modules changes which constant must be used.
      id = com.ralrarix.ui.R.id.btnCancel;
      // Returns null when no view under rootView has this ID; the typed assignment throws
      // ClassCastException when the view exists but is not a Button.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.ralrarix.ui.R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.containerCheckIdCompleteMessage;
      View containerCheckIdCompleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (containerCheckIdCompleteMessage == null) {
        break missingId;
      }

      id = R.id.containerTempPasswordCompleteMessage;
      View containerTempPasswordCompleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (containerTempPasswordCompleteMessage == null) {
        break missingId;
      }

      id = R.id.editAuthCode;
      TextInputEditText editAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (editAuthCode == null) {
        break missingId;
      }

      id = R.id.editUserId;
      TextInputEditText editUserId = ViewBindings.findChildViewById(rootView, id);
      if (editUserId == null) {
        break missingId;
      }

      id = R.id.groupAuthCode;
      Group groupAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (groupAuthCode == null) {
        break missingId;
      }

      id = R.id.groupTempPasswordComplete;
      Group groupTempPasswordComplete = ViewBindings.findChildViewById(rootView, id);
      if (groupTempPasswordComplete == null) {
        break missingId;
      }

      id = R.id.groupUserId;
      Group groupUserId = ViewBindings.findChildViewById(rootView, id);
      if (groupUserId == null) {
        break missingId;
      }

      id = R.id.imgCheckIdComplete;
      ImageView imgCheckIdComplete = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckIdComplete == null) {
        break missingId;
      }

      id = R.id.imgPassfer;
      ImageView imgPassfer = ViewBindings.findChildViewById(rootView, id);
      if (imgPassfer == null) {
        break missingId;
      }

      id = R.id.layoutAuthCodeEdit;
      TextInputLayout layoutAuthCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthCodeEdit == null) {
        break missingId;
      }

      id = R.id.layoutUseIdEdit;
      TextInputLayout layoutUseIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseIdEdit == null) {
        break missingId;
      }

      id = R.id.txtAuthCode;
      TextView txtAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthCode == null) {
        break missingId;
      }

      id = R.id.txtAuthCodeDesc;
      TextView txtAuthCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthCodeDesc == null) {
        break missingId;
      }

      id = R.id.txtCheckIdCompleteMessage;
      TextView txtCheckIdCompleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckIdCompleteMessage == null) {
        break missingId;
      }

      id = R.id.txtCheckedId;
      TextView txtCheckedId = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckedId == null) {
        break missingId;
      }

      id = R.id.txtTempPasswordComplete;
      TextView txtTempPasswordComplete = ViewBindings.findChildViewById(rootView, id);
      if (txtTempPasswordComplete == null) {
        break missingId;
      }

      id = R.id.txtTempPasswordCompleteMessage1;
      TextView txtTempPasswordCompleteMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTempPasswordCompleteMessage1 == null) {
        break missingId;
      }

      id = R.id.txtTempPasswordCompleteMessage2;
      TextView txtTempPasswordCompleteMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTempPasswordCompleteMessage2 == null) {
        break missingId;
      }

      id = R.id.txtUserId;
      TextView txtUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserId == null) {
        break missingId;
      }

      id = R.id.txtUserIdDesc;
      TextView txtUserIdDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtUserIdDesc == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new SheetSearchPasswordBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          containerCheckIdCompleteMessage, containerTempPasswordCompleteMessage, editAuthCode,
          editUserId, groupAuthCode, groupTempPasswordComplete, groupUserId, imgCheckIdComplete,
          imgPassfer, layoutAuthCodeEdit, layoutUseIdEdit, txtAuthCode, txtAuthCodeDesc,
          txtCheckIdCompleteMessage, txtCheckedId, txtTempPasswordComplete,
          txtTempPasswordCompleteMessage1, txtTempPasswordCompleteMessage2, txtUserId,
          txtUserIdDesc);
    }
    // Converts the numeric ID left by the failed lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Not reached when every lookup succeeds, because the block returns before this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
