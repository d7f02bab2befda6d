/*
 * Wraps the item_store_pause layout, whose root is itself a RadioButton. The root is therefore the
 * only view held, and bind needs no child lookups. The inflate overloads inflate the layout and
 * pass its root to bind.
 */
package com.syledex.passorder_boss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syledex.passorder_boss.R;

public final class ItemStorePauseBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ItemStorePauseBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorePauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorePauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_pause, parent, false);
    // parent must be non-null here, since attaching with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorePauseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RadioButton fails here with a ClassCastException.
    return new ItemStorePauseBinding((RadioButton) rootView);
  }
}
