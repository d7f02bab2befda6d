/*
 * Wraps the QR dialog layout: inflate builds the view tree and passes its root to bind, which
 * looks up the four id'd views and hands them, with the root, to the private constructor. Because
 * bind is the only way in, every instance holds non-null views, and a missing one throws before
 * any object exists.
 */
package com.ralrarix.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.analysis.R;

/**
 * Binding for R.layout.dialog_analysis_qr: the QR image of the owner web page, the button that
 * opens the page and the close button.
 */
public final class DialogAnalysisQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnOpenWebPage;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final TextView txtDesc;

  private DialogAnalysisQrBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnOpenWebPage, @NonNull ImageView imgQr, @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpenWebPage = btnOpenWebPage;
    this.imgQr = imgQr;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnalysisQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnalysisQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root while parent still supplies
    // its layout params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_analysis_qr, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnalysisQrBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view: if btnClose is
    // found but btnOpenWebPage is not, the message names btnOpenWebPage.
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOpenWebPage;
      TextView btnOpenWebPage = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenWebPage == null) {
        break missingId;
      }

      id = R.id.imgQr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogAnalysisQrBinding((ConstraintLayout) rootView, btnClose, btnOpenWebPage,
          imgQr, txtDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
