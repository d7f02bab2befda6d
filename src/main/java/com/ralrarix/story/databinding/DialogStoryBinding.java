/*
 * Declares the view-and-model holder for the story dialog layout: twelve public view references,
 * set once in the constructor, and a bindable StoryDialogViewModel slot. Every static inflate and
 * bind method resolves to the dialog_story layout and returns this type, using the default binding
 * component when none is given. setViewModel is left abstract; DialogStoryBindingImpl stores the
 * model and schedules rebinding, while getViewModel just reads the shared mViewModel field.
 */
package com.ralrarix.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.story.R;
import com.ralrarix.story.dialog.StoryDialogViewModel;

public abstract class DialogStoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStoryDialogPostComment;

  @NonNull
  public final EditText etStoryDialogComment;

  @NonNull
  public final ImageView ivStoryDialogClose;

  @NonNull
  public final ImageView ivStoryDialogProfile;

  @NonNull
  public final ConstraintLayout layoutStoryInfoContainer;

  @NonNull
  public final RecyclerView rvStoryDialogComment;

  @NonNull
  public final RecyclerView rvStoryDialogImg;

  @NonNull
  public final NestedScrollView scrollViewStoryDialog;

  @NonNull
  public final TextView tvStoryDialogContent;

  @NonNull
  public final TextView tvStoryDialogDate;

  @NonNull
  public final TextView tvStoryDialogNickname;

  @NonNull
  public final View viewStoryDialogDivider;

  /**
   * Written by the subclass's setViewModel and read there by executeBindings and the inverse text
   * listener; null is allowed and blanks the bound texts.
   */
  @Bindable
  protected StoryDialogViewModel mViewModel;

  /**
   * _localFieldCount sizes the observer slots; DialogStoryBindingImpl passes five, one per
   * view-model StateFlow it watches.
   */
  protected DialogStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStoryDialogPostComment, EditText etStoryDialogComment, ImageView ivStoryDialogClose,
      ImageView ivStoryDialogProfile, ConstraintLayout layoutStoryInfoContainer,
      RecyclerView rvStoryDialogComment, RecyclerView rvStoryDialogImg,
      NestedScrollView scrollViewStoryDialog, TextView tvStoryDialogContent,
      TextView tvStoryDialogDate, TextView tvStoryDialogNickname, View viewStoryDialogDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStoryDialogPostComment = btnStoryDialogPostComment;
    this.etStoryDialogComment = etStoryDialogComment;
    this.ivStoryDialogClose = ivStoryDialogClose;
    this.ivStoryDialogProfile = ivStoryDialogProfile;
    this.layoutStoryInfoContainer = layoutStoryInfoContainer;
    this.rvStoryDialogComment = rvStoryDialogComment;
    this.rvStoryDialogImg = rvStoryDialogImg;
    this.scrollViewStoryDialog = scrollViewStoryDialog;
    this.tvStoryDialogContent = tvStoryDialogContent;
    this.tvStoryDialogDate = tvStoryDialogDate;
    this.tvStoryDialogNickname = tvStoryDialogNickname;
    this.viewStoryDialogDivider = viewStoryDialogDivider;
  }

  public abstract void setViewModel(@Nullable StoryDialogViewModel viewModel);

  @Nullable
  public StoryDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot is passed through, so a
    // non-null root receives the view when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_story and builds the binding for it in one step.
    return ViewDataBinding.<DialogStoryBinding>inflateInternal(inflater, R.layout.dialog_story, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the returned root itself.
    return ViewDataBinding.<DialogStoryBinding>inflateInternal(inflater, R.layout.dialog_story, null, false, component);
  }

  @NonNull
  public static DialogStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects the view to come from dialog_story so the
    // result is this binding type.
    return (DialogStoryBinding)bind(component, view, R.layout.dialog_story);
  }
}
