/*
 * Gives typed access to the five views of one story dialog comment row through the data binding
 * library. Every inflate and bind overload ends in the library with this layout's id. When the
 * caller gives no binding component, the default one is passed. The library builds the concrete
 * subclass, which hands the views to the protected constructor, so the final fields are set before
 * any factory returns.
 */
package com.ralrarix.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.story.R;

/**
 * Data binding base for list_item_story_dialog_comment. One comment of the story dialog.
 */
public abstract class ListItemStoryDialogCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStoryDialogCommentDelete;

  @NonNull
  public final ImageView ivStoryDialogCommentProfile;

  @NonNull
  public final TextView tvStoryDialogCommentContent;

  @NonNull
  public final TextView tvStoryDialogCommentDate;

  @NonNull
  public final TextView tvStoryDialogCommentNickname;

  /**
   * The parameter order must stay matched to the casts in ListItemStoryDialogCommentBindingImpl.
   */
  protected ListItemStoryDialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStoryDialogCommentDelete,
      ImageView ivStoryDialogCommentProfile,
      TextView tvStoryDialogCommentContent,
      TextView tvStoryDialogCommentDate,
      TextView tvStoryDialogCommentNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStoryDialogCommentDelete = ivStoryDialogCommentDelete;
    this.ivStoryDialogCommentProfile = ivStoryDialogCommentProfile;
    this.tvStoryDialogCommentContent = tvStoryDialogCommentContent;
    this.tvStoryDialogCommentDate = tvStoryDialogCommentDate;
    this.tvStoryDialogCommentNickname = tvStoryDialogCommentNickname;
  }

  @NonNull
  public static ListItemStoryDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params to the inflated row and does not
    // receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStoryDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which returns this layout's binding
    // instead of the bare view.
    return ViewDataBinding.<ListItemStoryDialogCommentBinding>inflateInternal(inflater, R.layout.list_item_story_dialog_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStoryDialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStoryDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflater drops the row root's own layout params, and the
    // caller must supply them when adding the row.
    return ViewDataBinding.<ListItemStoryDialogCommentBinding>inflateInternal(inflater, R.layout.list_item_story_dialog_comment, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default binding component.
   */
  public static ListItemStoryDialogCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStoryDialogCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from list_item_story_dialog_comment.
    return (ListItemStoryDialogCommentBinding)bind(component, view, R.layout.list_item_story_dialog_comment);
  }
}
