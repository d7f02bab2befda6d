/*
 * Gives typed access to the views of one story card, which has a ConstraintLayout root and eight
 * required children. inflate builds the card and passes it to bind. bind looks every child up by
 * id in a fixed order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find, so a binding never holds a missing
 * view.
 */
package com.ralrarix.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import com.ralrarix.story.R;

/**
 * Binding for one story card: author, date, text, like and comment buttons.
 */
public final class ListItemStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper with an id, so it is looked up and required like any
   * other view.
   */
  @NonNull
  public final Barrier barrierItemStoryLabel;

  @NonNull
  public final MaterialCardView cvItemStoryComment;

  @NonNull
  public final MaterialCardView cvItemStoryLike;

  @NonNull
  public final ImageView ivItemStoryLike;

  @NonNull
  public final ImageView ivItemStoryProfile;

  @NonNull
  public final TextView tvItemStoryComment;

  @NonNull
  public final TextView tvItemStoryDate;

  @NonNull
  public final TextView tvItemStoryNicknameContent;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ListItemStoryBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierItemStoryLabel, @NonNull MaterialCardView cvItemStoryComment, @NonNull MaterialCardView cvItemStoryLike, @NonNull ImageView ivItemStoryLike, @NonNull ImageView ivItemStoryProfile, @NonNull TextView tvItemStoryComment, @NonNull TextView tvItemStoryDate, @NonNull TextView tvItemStoryNicknameContent) {
    this.rootView = rootView;
    this.barrierItemStoryLabel = barrierItemStoryLabel;
    this.cvItemStoryComment = cvItemStoryComment;
    this.cvItemStoryLike = cvItemStoryLike;
    this.ivItemStoryLike = ivItemStoryLike;
    this.ivItemStoryProfile = ivItemStoryProfile;
    this.tvItemStoryComment = tvItemStoryComment;
    this.tvItemStoryDate = tvItemStoryDate;
    this.tvItemStoryNicknameContent = tvItemStoryNicknameContent;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached so that root is the card itself rather than parent. If
    // attachToParent is true, the card is then added, and parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStoryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // The lookups run in a fixed order and stop at the first miss. For example, if the like image
    // and the date text are both absent, the barrier and both cards are found, the like image
    // lookup fails, and only iv_item_story_like is reported.
    missingId: {
      id = R.id.barrier_item_story_label;
      // findChildViewById searches only rootView's descendants, never rootView itself.
      Barrier barrierItemStoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (barrierItemStoryLabel == null) {
        break missingId;
      }

      id = R.id.cv_item_story_comment;
      MaterialCardView cvItemStoryComment = ViewBindings.findChildViewById(rootView, id);
      if (cvItemStoryComment == null) {
        break missingId;
      }

      id = R.id.cv_item_story_like;
      MaterialCardView cvItemStoryLike = ViewBindings.findChildViewById(rootView, id);
      if (cvItemStoryLike == null) {
        break missingId;
      }

      id = R.id.iv_item_story_like;
      ImageView ivItemStoryLike = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStoryLike == null) {
        break missingId;
      }

      id = R.id.iv_item_story_profile;
      ImageView ivItemStoryProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStoryProfile == null) {
        break missingId;
      }

      id = R.id.tv_item_story_comment;
      TextView tvItemStoryComment = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoryComment == null) {
        break missingId;
      }

      id = R.id.tv_item_story_date;
      TextView tvItemStoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoryDate == null) {
        break missingId;
      }

      id = R.id.tv_item_story_nickname_content;
      TextView tvItemStoryNicknameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoryNicknameContent == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout.
      return new ListItemStoryBinding((ConstraintLayout) rootView, barrierItemStoryLabel, cvItemStoryComment, cvItemStoryLike, ivItemStoryLike, ivItemStoryProfile, tvItemStoryComment, tvItemStoryDate, tvItemStoryNicknameContent);
    }
    // getResourceName gives the full package:type/entry name, and the message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
