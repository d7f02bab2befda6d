/*
 * Wraps the inflated notice layout so callers reach its image and description directly. Both
 * inflate overloads end in bind, which resolves each child by id and throws on the first one
 * absent, naming its resource.
 */
package com.syledex.passorder_boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.passorder_boss.R;

/**
 * Binding for R.layout.dialog_feature_notice, the body of the manager notice: the root must be a
 * LinearLayout holding an ImageView imgNotice and a TextView txtDesc.
 */
public final class DialogFeatureNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final TextView txtDesc;

  private DialogFeatureNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNotice,
      @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.imgNotice = imgNotice;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeatureNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeatureNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. The
    // separate addView keeps bind working on the layout's own root, which inflate would not return
    // if it attached.
    View root = inflater.inflate(R.layout.dialog_feature_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeatureNoticeBinding bind(@NonNull View rootView) {
    // Looks up the views in declaration order and stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.imgNotice;
      ImageView imgNotice = ViewBindings.findChildViewById(rootView, id);
      if (imgNotice == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than the
      // missing-view error.
      return new DialogFeatureNoticeBinding((LinearLayout) rootView, imgNotice, txtDesc);
    }
    // This is reached only through a break, so id holds the lookup that failed; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
