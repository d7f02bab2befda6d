/*
 * Gives typed access to the container ComposeView of activity_feature_order_detail and offers
 * static factories to inflate that layout or attach to a view already inflated from it. The
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 * ActivityFeatureOrderDetailBindingImpl passes the view in through the protected constructor.
 */
package com.ralrarix.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.order.R;

public abstract class ActivityFeatureOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView container;

    /**
     * container is the layout's root view, because the subclass takes it from slot 0 of the mapped
     * bindings.
     */
    protected ActivityFeatureOrderDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ComposeView container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ActivityFeatureOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeatureOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The layout id decides both the XML that is inflated and the binding class the library
        // creates for it.
        return ViewDataBinding.<ActivityFeatureOrderDetailBinding>inflateInternal(inflater, R.layout.activity_feature_order_detail, parent, attachToParent, component);
    }

    @NonNull
    public static ActivityFeatureOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeatureOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the root comes back detached, so the caller must add it to
        // a hierarchy.
        return ViewDataBinding.<ActivityFeatureOrderDetailBinding>inflateInternal(inflater, R.layout.activity_feature_order_detail, null, false, component);
    }

    public static ActivityFeatureOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeatureOrderDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from activity_feature_order_detail.
        return (ActivityFeatureOrderDetailBinding)bind(component, view, R.layout.activity_feature_order_detail);
    }
}
