/*
 * Declares the binding for one image row of the story dialog and exposes its ImageView. It also
 * offers the static ways to get one: the inflate overloads build the view from
 * list_item_story_dialog_img, and bind wraps a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * and those do the work through ViewDataBinding.
 */
package com.ralrarix.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.story.R;

/**
 * Data binding base for list_item_story_dialog_img. One image of the story dialog.
 */
public abstract class ListItemStoryDialogImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemStoryDialogImg;

  /**
   * The parameter order must stay matched to the casts in ListItemStoryDialogImgBindingImpl.
   */
  protected ListItemStoryDialogImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemStoryDialogImg) {
    // _localFieldCount is the number of observable fields the subclass watches.
    // ListItemStoryDialogImgBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemStoryDialogImg = ivItemStoryDialogImg;
  }

  @NonNull
  public static ListItemStoryDialogImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStoryDialogImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. In both cases the binding for the layout's root
    // view is returned.
    return ViewDataBinding.<ListItemStoryDialogImgBinding>inflateInternal(inflater, R.layout.list_item_story_dialog_img, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStoryDialogImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStoryDialogImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches anything, because the parent is null and attachToRoot is false.
    // The caller must add the returned root itself.
    return ViewDataBinding.<ListItemStoryDialogImgBinding>inflateInternal(inflater, R.layout.list_item_story_dialog_img, null, false, component);
  }

  public static ListItemStoryDialogImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStoryDialogImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from list_item_story_dialog_img. A binding for any other
    // layout is not this type.
    return (ListItemStoryDialogImgBinding)bind(component, view, R.layout.list_item_story_dialog_img);
  }
}
