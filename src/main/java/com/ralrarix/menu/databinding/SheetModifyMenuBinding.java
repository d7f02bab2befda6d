/*
 * View binding for a sheet whose LinearLayoutCompat root holds two ToggleItemViews and a
 * MovablePageItemView. inflate builds the layout unattached, adds it to the parent on request and
 * passes the root to bind. bind looks each view up by id and returns the binding, or throws with
 * the resource name of the first id that failed.
 */
package com.ralrarix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.item.MovablePageItemView;
import com.ralrarix.designsystem.item.ToggleItemView;
import com.ralrarix.menu.R;

/**
 * View binding of sheet_modify_menu.
 */
public final class SheetModifyMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ToggleItemView toggleHideMenu;

  @NonNull
  public final ToggleItemView toggleSoldOutMenu;

  @NonNull
  public final MovablePageItemView movableModifyMenu;

  private SheetModifyMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToggleItemView toggleHideMenu,
      @NonNull ToggleItemView toggleSoldOutMenu,
      @NonNull MovablePageItemView movableModifyMenu) {
    this.rootView = rootView;
    this.toggleHideMenu = toggleHideMenu;
    this.toggleSoldOutMenu = toggleSoldOutMenu;
    this.movableModifyMenu = movableModifyMenu;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetModifyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetModifyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the sheet's own root comes back and is attached
    // separately below.
    View root = inflater.inflate(R.layout.sheet_modify_menu, parent, false);
    // A true attachToParent requires a non-null parent, which is dereferenced unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetModifyMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order toggleHideMenu, toggleSoldOutMenu, movableModifyMenu. If only the
      // second is absent, id ends as R.id.toggleSoldOutMenu, the message names it, and the third
      // is never searched.
      id = R.id.toggleHideMenu;
      ToggleItemView toggleHideMenu = ViewBindings.findChildViewById(rootView, id);
      if (toggleHideMenu == null) {
        break missingId;
      }

      id = R.id.toggleSoldOutMenu;
      ToggleItemView toggleSoldOutMenu = ViewBindings.findChildViewById(rootView, id);
      if (toggleSoldOutMenu == null) {
        break missingId;
      }

      id = R.id.movableModifyMenu;
      MovablePageItemView movableModifyMenu = ViewBindings.findChildViewById(rootView, id);
      if (movableModifyMenu == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayoutCompat, or the cast throws.
      return new SheetModifyMenuBinding((LinearLayoutCompat) rootView, toggleHideMenu, toggleSoldOutMenu, movableModifyMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
