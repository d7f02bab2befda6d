/*
 * Connects the sheet_permission layout to typed fields. inflate builds the view tree from
 * R.layout.sheet_permission, attaches it to a parent if asked, and passes the root to bind. bind
 * looks up five required child views by ID and either returns a binding holding them or throws an
 * error naming the first one it could not find.
 */
package com.ralrarix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.ui.R;

/**
 * SheetPermissionBinding - sheet_permission 레이아웃의 ViewBinding 클래스
 *
 * 역할:
 *     XML 레이아웃 파일과 자바 코드를 연결해주는 바인딩 클래스
 *     findViewById()를 직접 호출하지 않고 바로 View에 접근할 수 있게 해줌
 *
 * 주요 기능:
 * - 레이아웃 인플레이션 (inflate/bind)
 * - 타입이 지정된 View 참조 제공
 * - 필수 View가 없으면 NullPointerException 발생
 *
 * 사용법:
 * <pre>
 * SheetPermissionBinding binding = SheetPermissionBinding.inflate(getLayoutInflater());
 * setContentView(binding.getRoot());
 * TextView title = binding.txtTitle;
 * </pre>
 *
 * @see androidx.viewbinding.ViewBinding
 */
@SuppressWarnings("deprecation")
public final class SheetPermissionBinding implements ViewBinding {

    /**
     * Kept private, so callers reach the root only through getRoot, which returns it already typed
     * as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnDeny;

    @NonNull
    public final Button btnGrant;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout permissionContainer;

    @NonNull
    public final TextView txtTitle;

    private SheetPermissionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button btnDeny,
            @NonNull Button btnGrant,
            @NonNull View divider,
            @NonNull LinearLayout permissionContainer,
            @NonNull TextView txtTitle
    ) {
        this.rootView = rootView;
        this.btnDeny = btnDeny;
        this.btnGrant = btnGrant;
        this.divider = divider;
        this.permissionContainer = permissionContainer;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetPermissionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates without attaching and adds the view afterwards, so the parent's layout
        // params apply in both cases. When attachToParent is true, parent must be non-null or
        // addView fails.
        View root = inflater.inflate(R.layout.sheet_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetPermissionBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the code after the block can name the view
        // that was missing.
        int id;
        // Any null result breaks out of this labeled block before the constructor runs. Checks
        // follow field order, so only the first missing view is reported.
        missingId:
        {
            id = R.id.btnDeny;
            Button btnDeny = ViewBindings.findChildViewById(rootView, id);
            if (btnDeny == null) {
                break missingId;
            }

            id = R.id.btnGrant;
            Button btnGrant = ViewBindings.findChildViewById(rootView, id);
            if (btnGrant == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.permissionContainer;
            LinearLayout permissionContainer = ViewBindings.findChildViewById(rootView, id);
            if (permissionContainer == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with a ClassCastException.
            return new SheetPermissionBinding((ConstraintLayout) rootView, btnDeny, btnGrant,
                    divider, permissionContainer, txtTitle);
        }
        // For example, if btnDeny and btnGrant are found but divider is not, id still holds
        // R.id.divider, and the message ends with its resource name in package:id/divider form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
