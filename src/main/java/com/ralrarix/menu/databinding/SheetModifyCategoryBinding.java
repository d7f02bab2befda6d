/*
 * View binding for a sheet whose LinearLayoutCompat root holds a ToggleItemView and a
 * MovablePageItemView. inflate creates the layout without attaching, adds it to the parent only
 * when asked, and passes the root to bind. bind finds both views by id and either builds the
 * binding or throws naming the first id it could not find.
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
 * View binding of sheet_modify_category.
 */
public final class SheetModifyCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ToggleItemView toggleHideCategory;

  @NonNull
  public final MovablePageItemView movableModifyCategory;

  private SheetModifyCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToggleItemView toggleHideCategory,
      @NonNull MovablePageItemView movableModifyCategory) {
    this.rootView = rootView;
    this.toggleHideCategory = toggleHideCategory;
    this.movableModifyCategory = movableModifyCategory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetModifyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetModifyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while the sheet's own root is
    // returned; attaching happens below.
    View root = inflater.inflate(R.layout.sheet_modify_category, parent, false);
    // attachToParent true needs a non-null parent, as parent is used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetModifyCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so a break leaves it on the first missing view and any later
      // lookup is skipped.
      id = R.id.toggleHideCategory;
      ToggleItemView toggleHideCategory = ViewBindings.findChildViewById(rootView, id);
      if (toggleHideCategory == null) {
        break missingId;
      }

      id = R.id.movableModifyCategory;
      MovablePageItemView movableModifyCategory = ViewBindings.findChildViewById(rootView, id);
      if (movableModifyCategory == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat, otherwise this cast throws.
      return new SheetModifyCategoryBinding((LinearLayoutCompat) rootView, toggleHideCategory, movableModifyCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
