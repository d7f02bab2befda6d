/*
 * Holds a FrameLayout root with one ComposeView for screens built in Compose. inflate builds it
 * from compose_container without attaching it, adds it to parent only when asked, then passes it
 * to bind. bind finds the ComposeView by id and throws a NullPointerException naming the id if it
 * is missing.
 */
package com.ralrarix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.ui.R;

/**
 * Compose 화면 하나를 담는 레이아웃
 * */
public final class ComposeContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The caller puts its Compose content in this view.
   */
  @NonNull
  public final ComposeView container;

  private ComposeContainerBinding(@NonNull FrameLayout rootView, @NonNull ComposeView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the returned view is the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.compose_container, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeContainerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.container;
      ComposeView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws.
      return new ComposeContainerBinding((FrameLayout) rootView, container);
    }
    // getResourceName gives the full package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
