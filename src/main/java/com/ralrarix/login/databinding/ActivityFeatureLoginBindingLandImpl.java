/*
 * Concrete binding for the landscape variant of the login layout. It maps each view id to a
 * numbered slot, collects the views into a 19-entry array and hands them to the parent
 * constructor, with null for the upper and lower containers this variant lacks. It has no
 * variables and observes no fields, so its single dirty bit only records that a binding pass is
 * pending, and executeBindings merely clears it.
 */
package com.ralrarix.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.login.R;

public class ActivityFeatureLoginBindingLandImpl extends ActivityFeatureLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root ConstraintLayout, so ids start at 1. That makes 18 ids plus
        // the root, which is why mapBindings is asked for 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBackground, 1);
        sViewsWithIds.put(R.id.leftContainer, 2);
        sViewsWithIds.put(R.id.rightContainer, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.txtDesc, 5);
        sViewsWithIds.put(R.id.txtVersion, 6);
        sViewsWithIds.put(R.id.btnSendLog, 7);
        sViewsWithIds.put(R.id.txtUserId, 8);
        sViewsWithIds.put(R.id.layoutEditId, 9);
        sViewsWithIds.put(R.id.editUserId, 10);
        sViewsWithIds.put(R.id.txtPassword, 11);
        sViewsWithIds.put(R.id.layoutEditPassword, 12);
        sViewsWithIds.put(R.id.editPassword, 13);
        sViewsWithIds.put(R.id.btnLogin, 14);
        sViewsWithIds.put(R.id.btnFindPassword, 15);
        sViewsWithIds.put(R.id.tooltip, 16);
        sViewsWithIds.put(R.id.btnCall, 17);
        sViewsWithIds.put(R.id.btnVisitHomePage, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFeatureLoginBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and puts each view found in sViewsWithIds into
        // the array at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFeatureLoginBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order; for example btnCall
        // comes first but reads slot 17.
        super(bindingComponent, root, 0
            , (com.ralrarix.designsystem.button.IconButtonView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.ralrarix.designsystem.button.IconButtonView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.view.View) bindings[2]
            , null
            , (android.view.View) bindings[3]
            , (com.ralrarix.designsystem.custom.TooltipView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root view carried when inflated.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind or lookup on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0 (0x1L), the one flag listed in the mapping below.
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
