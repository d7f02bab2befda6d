/*
 * Concrete binding for the settings screen: a static table maps each view id to a slot index,
 * mapBindings walks the inflated tree once to fill a 27-slot array, and the private constructor
 * hands those slots to the base-class fields. Slot 0 is the root ConstraintLayout, kept privately
 * in mboundView0. With no binding variables or observed fields, the dirty-flag cycle only toggles
 * mDirtyFlags: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0,
 * and hasPendingBindings reports whether it is non-zero.
 */
package com.ralrarix.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrarix.setting.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 26; slot 0 is left for the root. Each slot must agree with
        // the cast in the private constructor, for example R.id.bannerPager goes to 6 and
        // bindings[6] is cast to ViewPager2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtStoreName, 4);
        sViewsWithIds.put(R.id.bannerContainer, 5);
        sViewsWithIds.put(R.id.bannerPager, 6);
        sViewsWithIds.put(R.id.pagerIndicator, 7);
        sViewsWithIds.put(R.id.movableBusinessHour, 8);
        sViewsWithIds.put(R.id.toggleOrderSoundAlarm, 9);
        sViewsWithIds.put(R.id.toggleOrderPushAlarm, 10);
        sViewsWithIds.put(R.id.toggleAutoOrderAccept, 11);
        sViewsWithIds.put(R.id.toggleAutoPickup, 12);
        sViewsWithIds.put(R.id.toggleShowOrderDetail, 13);
        sViewsWithIds.put(R.id.movableOrderVolume, 14);
        sViewsWithIds.put(R.id.movablePrintSetting, 15);
        sViewsWithIds.put(R.id.movablePrintDevice, 16);
        sViewsWithIds.put(R.id.movableIconManager, 17);
        sViewsWithIds.put(R.id.movableIconSize, 18);
        sViewsWithIds.put(R.id.movableCollectSetting, 19);
        sViewsWithIds.put(R.id.toggleStartWithBoot, 20);
        sViewsWithIds.put(R.id.movableRemoteCall, 21);
        sViewsWithIds.put(R.id.movableSendLog, 22);
        sViewsWithIds.put(R.id.movableLaboratory, 23);
        sViewsWithIds.put(R.id.movableModifyPassword, 24);
        sViewsWithIds.put(R.id.movableLogout, 25);
        sViewsWithIds.put(R.id.programVersion, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the 26 id slots plus root slot 0; mapBindings returns the array indexed by those
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Arguments follow the base constructor's
        // parameter order, not slot order: the third, btnClose, is bindings[2], while the fourth,
        // movableBusinessHour, is bindings[8].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ralrarix.designsystem.item.MovablePageItemView) bindings[8]
            , (com.ralrarix.designsystem.item.MovablePageItemView) bindings[19]
            , (com.ralrarix.designsystem.item.MovablePageItemView) bindings[17]
            , (com.ralrarix.designsystem.item.MovablePageItemView) bindings[18]
            , (com.ralrarix.designsystem.item.MovablePageItemView) bindings[23]
            , (com.ralrarix.designsystem.item.MovablePageItemView) bindings[25]
            , (com.ralrarix.designsystem.item.MovablePageItemView) bindings[24]
            , (com.ralrarix.designsystem.item.MovablePageItemView) bindings[14]
            , (com.ralrarix.designsystem.item.MovablePageItemView) bindings[16]
            , (com.ralrarix.designsystem.item.MovablePageItemView) bindings[15]
            , (com.ralrarix.designsystem.item.MovablePageItemView) bindings[21]
            , (com.ralrarix.designsystem.item.MovablePageItemView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (com.ralrarix.designsystem.item.MovablePageItemView) bindings[26]
            , (com.ralrarix.designsystem.item.ToggleItemView) bindings[11]
            , (com.ralrarix.designsystem.item.ToggleItemView) bindings[12]
            , (com.ralrarix.designsystem.item.ToggleItemView) bindings[10]
            , (com.ralrarix.designsystem.item.ToggleItemView) bindings[9]
            , (com.ralrarix.designsystem.item.ToggleItemView) bindings[13]
            , (com.ralrarix.designsystem.item.ToggleItemView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag the root carried in the layout, then setRootTag links the root
        // view to this binding so a later lookup on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as hasPendingBindings and executeBindings, so a set here and a clear there
        // cannot interleave.
        synchronized(this) {
                // The single bit 1 stands for "everything"; no other bits exist because there are
                // no variables.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at all ones (-1), so even before invalidateAll the binding
            // reports pending work until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the value is never stored and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, matching the field count of 0 passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, running the bindings only clears the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
