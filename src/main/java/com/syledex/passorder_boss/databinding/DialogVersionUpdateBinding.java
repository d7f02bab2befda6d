/*
 * Gives the update dialog typed access to its three texts, the container of the update contents
 * and a constraint Group. The inflate overloads inflate unattached, add the root to the parent on
 * request and hand it to bind. bind must find all five views before it builds the binding.
 */
package com.syledex.passorder_boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.passorder_boss.R;

/**
 * Binding for R.layout.dialog_version_update, the body of the update dialog: the root must be a
 * ConstraintLayout; updateContentGroup shows or hides the update contents.
 */
public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtUpdateContent;

  @NonNull
  public final TextView txtUpdateContentTitle;

  @NonNull
  public final TextView txtUpdateDesc;

  @NonNull
  public final LinearLayout updateContentContainer;

  /**
   * A ConstraintLayout Group draws nothing of its own; its visibility is applied to each view it
   * references.
   */
  @NonNull
  public final Group updateContentGroup;

  private DialogVersionUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtUpdateContent,
      @NonNull TextView txtUpdateContentTitle,
      @NonNull TextView txtUpdateDesc,
      @NonNull LinearLayout updateContentContainer,
      @NonNull Group updateContentGroup) {
    this.rootView = rootView;
    this.txtUpdateContent = txtUpdateContent;
    this.txtUpdateContentTitle = txtUpdateContentTitle;
    this.txtUpdateDesc = txtUpdateDesc;
    this.updateContentContainer = updateContentContainer;
    this.updateContentGroup = updateContentGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate the parent is null, so the root gets no layout params from a
    // parent. Attaching stays separate so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // Looks up the views in declaration order and stops at the first one that is missing.
    int id;
    // Every failed lookup leaves this block through break with id still set, so a single throw
    // after it covers all five. For example, if only txtUpdateDesc is absent, the first two
    // lookups pass and the message names txtUpdateDesc.
    missingId: {
      id = R.id.txtUpdateContent;
      TextView txtUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateContent == null) {
        break missingId;
      }

      id = R.id.txtUpdateContentTitle;
      TextView txtUpdateContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateContentTitle == null) {
        break missingId;
      }

      id = R.id.txtUpdateDesc;
      TextView txtUpdateDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateDesc == null) {
        break missingId;
      }

      id = R.id.updateContentContainer;
      LinearLayout updateContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateContentContainer == null) {
        break missingId;
      }

      id = R.id.updateContentGroup;
      Group updateContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (updateContentGroup == null) {
        break missingId;
      }

      // Reaching here means all five views were found, which is what the @NonNull fields rely on;
      // a root that is not a ConstraintLayout still fails at this cast.
      return new DialogVersionUpdateBinding((ConstraintLayout) rootView, txtUpdateContent, txtUpdateContentTitle, txtUpdateDesc, updateContentContainer, updateContentGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
