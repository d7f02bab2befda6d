/*
 * Turns the dialog_feature_search_password layout into one object that holds typed references to
 * its root and its twenty required children, so callers never look up views by ID themselves. Both
 * inflate overloads inflate the layout and pass its root to bind. bind checks each child in a
 * fixed order and then either builds the binding through the private constructor or throws on the
 * first ID it cannot find. After construction the object keeps only final references, so getRoot
 * and the public fields can be read at any time.
 */
package com.ralrarix.login.databinding;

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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrarix.login.R;

/**
 * Has no setters, so each reference stays fixed to the view that bind found for it.
 */
public final class DialogFeatureSearchPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts it to ConstraintLayout, so a layout
   * with any other root type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts whatever widget carries this ID and does no narrower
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
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so
   * callers can show or hide a set of children through this one field.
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
   * Private, so instances come only from bind, which has already checked that no argument is null;
   * the constructor itself just stores them.
   */
  private DialogFeatureSearchPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View containerCheckIdCompleteMessage,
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

  /**
   * Returns the same view that bind received; every child field lives inside it, and it is the
   * view the caller must attach or show.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, the root comes back detached, and the root element's layout_
   * attributes produce no LayoutParams.
   */
  @NonNull
  public static DialogFeatureSearchPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static DialogFeatureSearchPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even on the attach path. The parent still supplies matching
    // LayoutParams, but inflate returns this layout's own root rather than parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.dialog_feature_search_password, parent, false);
    if (attachToParent) {
      // addView keeps the LayoutParams that were built during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is a ConstraintLayout and holds every
   * ID below with a compatible class.
   */
  @NonNull
  public static DialogFeatureSearchPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A failed null check breaks out of this labeled block and skips the return, so control
    // reaches the throw while id still holds the ID just tried. Example: if editUserId is absent,
    // the three earlier lookups succeed, id is left at R.id.editUserId, and the message ends in
    // id/editUserId.
    missingId: {
      id = R.id.containerCheckIdCompleteMessage;
      // findChildViewById returns null when nothing under the root has this ID. Its generic result
      // is assigned to a typed local, so a view of the wrong class throws ClassCastException
      // instead of reaching the null check.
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

      // Reached only when all twenty lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new DialogFeatureSearchPasswordBinding((ConstraintLayout) rootView,
          containerCheckIdCompleteMessage, containerTempPasswordCompleteMessage, editAuthCode,
          editUserId, groupAuthCode, groupTempPasswordComplete, groupUserId, imgCheckIdComplete,
          imgPassfer, layoutAuthCodeEdit, layoutUseIdEdit, txtAuthCode, txtAuthCodeDesc,
          txtCheckIdCompleteMessage, txtCheckedId, txtTempPasswordComplete,
          txtTempPasswordCompleteMessage1, txtTempPasswordCompleteMessage2, txtUserId,
          txtUserIdDesc);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a failed lookup; a complete layout returns from inside the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
