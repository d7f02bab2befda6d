/*
 * Binds the store notice dialog layout, a ConstraintLayout root holding a message TextView and a
 * subtitle TextView. inflate creates the view tree and passes the root to bind, which looks up
 * txtMessage and then txtSubTitle. If either is absent, control leaves the labelled block and the
 * first missing ID's resource name is reported in a NullPointerException. The binding keeps final
 * references, so it describes one inflated view tree.
 */
package com.ralrarix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.ui.R;

public final class DialogStoreNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtSubTitle;

  private DialogStoreNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtMessage, @NonNull TextView txtSubTitle) {
    this.rootView = rootView;
    this.txtMessage = txtMessage;
    this.txtSubTitle = txtSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an explicit addView lets the same parent be given for layout
    // parameters whether or not it should receive the view.
    View root = inflater.inflate(R.layout.dialog_store_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreNoticeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // txtSubTitle is looked up only after txtMessage is found. If both are missing, the message
      // names txtMessage.
      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      return new DialogStoreNoticeBinding((ConstraintLayout) rootView, txtMessage, txtSubTitle);
    }
    // id still holds the ID whose lookup failed, because each lookup sets it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
