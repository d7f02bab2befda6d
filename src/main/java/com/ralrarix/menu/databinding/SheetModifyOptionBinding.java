/*
 * View binding for a sheet whose LinearLayoutCompat root holds one MovablePageItemView. inflate
 * creates the layout unattached, adds it to the parent on request and hands it to bind, which
 * finds the view by id or throws naming the missing id.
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
import com.ralrarix.menu.R;

/**
 * View binding of sheet_modify_option.
 */
public final class SheetModifyOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MovablePageItemView movableModifyOptionGroup;

  private SheetModifyOptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MovablePageItemView movableModifyOptionGroup) {
    this.rootView = rootView;
    this.movableModifyOptionGroup = movableModifyOptionGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetModifyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetModifyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the returned root is the sheet's own and is attached
    // below if asked.
    View root = inflater.inflate(R.layout.sheet_modify_option, parent, false);
    // Attaching needs a non-null parent, used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetModifyOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one view, a break can only come from this id, so the message always names
      // movableModifyOptionGroup.
      id = R.id.movableModifyOptionGroup;
      MovablePageItemView movableModifyOptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (movableModifyOptionGroup == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat for this cast to succeed.
      return new SheetModifyOptionBinding((LinearLayoutCompat) rootView, movableModifyOptionGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
