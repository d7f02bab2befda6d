/*
 * Holds the views of the story list screen, whose root is a SwipeRefreshLayout, along with a
 * bindable StoryViewModel slot. Five public view references are fixed in the constructor; each
 * static inflate and bind method targets fragment_story and fills in the default binding component
 * when none is given. setViewModel is abstract and implemented by FragmentStoryBindingImpl, while
 * getViewModel reads mViewModel directly.
 */
package com.ralrarix.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrarix.story.R;
import com.ralrarix.story.StoryViewModel;

public abstract class FragmentStoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStoryEmpty;

  @NonNull
  public final ImageView ivStoryEmpty;

  @NonNull
  public final RecyclerView rvStory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutStory;

  @NonNull
  public final TextView tvStoryEmpty;

  /**
   * FragmentStoryBindingImpl stores into it without marking a dirty bit or scheduling a rebind, so
   * setting it changes no view by itself.
   */
  @Bindable
  protected StoryViewModel mViewModel;

  /**
   * FragmentStoryBindingImpl passes 0 for _localFieldCount, so nothing in this layout is observed.
   */
  protected FragmentStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStoryEmpty, ImageView ivStoryEmpty, RecyclerView rvStory,
      SwipeRefreshLayout swipeRefreshLayoutStory, TextView tvStoryEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStoryEmpty = clStoryEmpty;
    this.ivStoryEmpty = ivStoryEmpty;
    this.rvStory = rvStory;
    this.swipeRefreshLayoutStory = swipeRefreshLayoutStory;
    this.tvStoryEmpty = tvStoryEmpty;
  }

  public abstract void setViewModel(@Nullable StoryViewModel viewModel);

  @Nullable
  public StoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, a non-null root receives
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryBinding>inflateInternal(inflater, R.layout.fragment_story, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached; the caller adds the returned root to a parent.
    return ViewDataBinding.<FragmentStoryBinding>inflateInternal(inflater, R.layout.fragment_story, null, false, component);
  }

  @NonNull
  public static FragmentStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_story; the cast yields this type.
    return (FragmentStoryBinding)bind(component, view, R.layout.fragment_story);
  }
}
