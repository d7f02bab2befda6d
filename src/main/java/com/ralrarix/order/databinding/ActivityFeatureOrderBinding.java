/*
 * Gives typed access to the four id-bearing views of the activity_feature_order layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The non-deprecated inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. ActivityFeatureOrderBindingImpl
 * supplies the views through the protected constructor after mapping them from the hierarchy.
 */
package com.ralrarix.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrarix.order.R;

public abstract class ActivityFeatureOrderBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView bottomContainer;

    @NonNull
    public final ImageView imgEmptyList;

    @NonNull
    public final RecyclerView rcvOrder;

    @NonNull
    public final SwipeRefreshLayout swpOrder;

    /**
     * The view arguments arrive already cast by the subclass, and _localFieldCount is forwarded
     * unchanged to ViewDataBinding; the subclass passes 0 because this layout observes no fields.
     */
    protected ActivityFeatureOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ComposeView bottomContainer, ImageView imgEmptyList, RecyclerView rcvOrder,
        SwipeRefreshLayout swpOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.imgEmptyList = imgEmptyList;
        this.rcvOrder = rcvOrder;
        this.swpOrder = swpOrder;
    }

    @NonNull
    public static ActivityFeatureOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeatureOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The layout id decides both which XML is inflated and which binding class the library
        // creates for it.
        return ViewDataBinding.<ActivityFeatureOrderBinding>inflateInternal(inflater, R.layout.activity_feature_order, parent, attachToParent, component);
    }

    @NonNull
    public static ActivityFeatureOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeatureOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the returned root is detached and gets no layout params
        // from a parent, so the caller must place it in a hierarchy.
        return ViewDataBinding.<ActivityFeatureOrderBinding>inflateInternal(inflater, R.layout.activity_feature_order, null, false, component);
    }

    public static ActivityFeatureOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeatureOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from activity_feature_order.
        return (ActivityFeatureOrderBinding)bind(component, view, R.layout.activity_feature_order);
    }
}
