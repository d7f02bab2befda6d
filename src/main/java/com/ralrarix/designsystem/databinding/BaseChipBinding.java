/*
 * Binds the base_chip layout, whose root is itself a TextView, so the binding has no child fields.
 * Both inflate overloads end in bind, which only rejects null and then casts; a root of any other
 * view type throws ClassCastException.
 */
package com.ralrarix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralrarix.designsystem.R;

public final class BaseChipBinding implements ViewBinding {
  private final TextView rootView;

  private BaseChipBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static BaseChipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseChipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false for attach makes inflate return the chip rather than parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.base_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseChipBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseChipBinding((TextView) rootView);
  }
}
