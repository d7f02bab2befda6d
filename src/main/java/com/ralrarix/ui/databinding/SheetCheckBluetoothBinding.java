/*
 * Binds a bottom sheet layout about Bluetooth: a ConstraintLayout root with an ImageView, a
 * Button, two LinearLayout rows and two TextViews for permission and state. inflate produces the
 * tree and passes its root to bind, which fetches the six children one by one by ID in a fixed
 * order. Any absent child stops the lookups and raises a NullPointerException naming that ID's
 * resource. On success the binding holds all six views as final fields.
 */
package com.ralrarix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.ui.R;

/**
 * 블루투스 상태를 확인하는 바텀 시트 다이얼로그
 * */
public final class SheetCheckBluetoothBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ImageView. bind fails with ClassCastException if the view under this ID is not an
   * ImageView.
   */
  @NonNull
  public final ImageView btnBluetoothPermission;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout layoutBluetoothPermission;

  @NonNull
  public final LinearLayout layoutBluetoothState;

  @NonNull
  public final TextView txtBluetoothPermission;

  @NonNull
  public final TextView txtBluetoothState;

  private SheetCheckBluetoothBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBluetoothPermission, @NonNull Button btnCancel,
      @NonNull LinearLayout layoutBluetoothPermission,
      @NonNull LinearLayout layoutBluetoothState, @NonNull TextView txtBluetoothPermission,
      @NonNull TextView txtBluetoothState) {
    this.rootView = rootView;
    this.btnBluetoothPermission = btnBluetoothPermission;
    this.btnCancel = btnCancel;
    this.layoutBluetoothPermission = layoutBluetoothPermission;
    this.layoutBluetoothState = layoutBluetoothState;
    this.txtBluetoothPermission = txtBluetoothPermission;
    this.txtBluetoothState = txtBluetoothState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetCheckBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetCheckBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. parent, when given, only supplies layout parameters until
    // addView below attaches it.
    View root = inflater.inflate(R.layout.sheet_check_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetCheckBluetoothBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // id is reset before every lookup, so after a break it names exactly the lookup that came
      // back null.
      id = R.id.btnBluetoothPermission;
      ImageView btnBluetoothPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetoothPermission == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      // A view of another class under this ID throws ClassCastException at this assignment instead
      // of breaking out.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.layoutBluetoothPermission;
      // The two LinearLayouts are found independently, so either can be missing alone. If both
      // are, layoutBluetoothPermission is reported because it is searched first.
      LinearLayout layoutBluetoothPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutBluetoothPermission == null) {
        break missingId;
      }

      id = R.id.layoutBluetoothState;
      LinearLayout layoutBluetoothState = ViewBindings.findChildViewById(rootView, id);
      if (layoutBluetoothState == null) {
        break missingId;
      }

      id = R.id.txtBluetoothPermission;
      TextView txtBluetoothPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtBluetoothPermission == null) {
        break missingId;
      }

      id = R.id.txtBluetoothState;
      // Final lookup. If it succeeds, every argument the constructor needs is non-null.
      TextView txtBluetoothState = ViewBindings.findChildViewById(rootView, id);
      if (txtBluetoothState == null) {
        break missingId;
      }

      // This call's argument order must match the constructor. The two LinearLayouts and the two
      // TextViews share types, so swapped arguments would compile unnoticed.
      return new SheetCheckBluetoothBinding((ConstraintLayout) rootView, btnBluetoothPermission,
          btnCancel, layoutBluetoothPermission, layoutBluetoothState, txtBluetoothPermission,
          txtBluetoothState);
    }
    // Converts the failing id to its resource name, in the package:type/entry form that
    // getResourceName returns, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
