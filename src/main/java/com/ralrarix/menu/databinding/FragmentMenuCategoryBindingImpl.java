/*
 * Concrete binding behind FragmentMenuCategoryBinding, with the ComposeView as its only mapped
 * view. Construction clears that view's tag, registers on the root and marks everything dirty.
 * From then on, the overrides just set, test and clear the single mDirtyFlags long while holding
 * the instance lock, because there are no variables or observed fields to bind.
 */
package com.ralrarix.menu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Generated binding with no variables or expressions; its only work is tracking the dirty flag.
 */
public class FragmentMenuCategoryBindingImpl extends FragmentMenuCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set so the first check reports pending bindings before any bind has
     * run.
     */
    private long mDirtyFlags = -1L;

    public FragmentMenuCategoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is mapped, the ComposeView at index 0, with no includes or id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentMenuCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields leaves onFieldChange with nothing to receive. Slot 0 must hold a
        // ComposeView or the cast throws.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[0]
            );
        // Clears the tag data binding used to find the view, so it does not stay on the view.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because the layout has no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Runs once the lock is released, after the dirty bit is in place for the rebind it
        // schedules.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both arguments are ignored and true is reported for any id, since no variable exists to
     * hold.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is all a bind does here; no view is touched, and hasPendingBindings
        // stays false until invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
