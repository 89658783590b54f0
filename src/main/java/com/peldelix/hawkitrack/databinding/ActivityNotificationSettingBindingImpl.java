/*
 * Concrete binding for activity_notification_setting. A static table assigns each view id a slot,
 * mapBindings fills a 23-slot array from the root's hierarchy, and the constructor passes those
 * views to the parent fields. A single dirty bit drives rebinding. No expressions or variables are
 * bound, so executeBindings only clears that bit, onFieldChange always reports no change, and
 * setVariable stores nothing.
 */
package com.peldelix.hawkitrack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

public class ActivityNotificationSettingBindingImpl extends ActivityNotificationSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 22 each hold one id and slot 0 holds the root, so 23 slots are requested
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nav_setting_save, 2);
        sViewsWithIds.put(R.id.engineCard, 3);
        sViewsWithIds.put(R.id.engineSwitch, 4);
        sViewsWithIds.put(R.id.overSpeedCard, 5);
        sViewsWithIds.put(R.id.overSpeedSwitch, 6);
        sViewsWithIds.put(R.id.batteryCard, 7);
        sViewsWithIds.put(R.id.batterySwitch, 8);
        sViewsWithIds.put(R.id.signalCard, 9);
        sViewsWithIds.put(R.id.signalSwitch, 10);
        sViewsWithIds.put(R.id.zoneCard, 11);
        sViewsWithIds.put(R.id.zoneSwitch, 12);
        sViewsWithIds.put(R.id.parkingCard, 13);
        sViewsWithIds.put(R.id.parkingSwitch, 14);
        sViewsWithIds.put(R.id.antiTheftCard, 15);
        sViewsWithIds.put(R.id.antiTheftSwitch, 16);
        sViewsWithIds.put(R.id.acCard, 17);
        sViewsWithIds.put(R.id.acSwitch, 18);
        sViewsWithIds.put(R.id.emailCard, 19);
        sViewsWithIds.put(R.id.emailSwitch, 20);
        sViewsWithIds.put(R.id.smsCard, 21);
        sViewsWithIds.put(R.id.smsSwitch, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityNotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 is one more than the highest slot, 22, so every id in the table has a place
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots are read out of
        // numeric order: acCard is slot 17, antiTheftCard 15, batteryCard 7, and so on. Each
        // card's switch sits in the slot right after it, for example engineCard 3 and engineSwitch
        // 4.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.Switch) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.Switch) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.Switch) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.Switch) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.Switch) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.Switch) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.Switch) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.Switch) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.Switch) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.Switch) bindings[12]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so it can be
        // retrieved from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the one flag this binding uses, and requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due; a new instance stays pending until its
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id and value while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so an invalidateAll racing with this
            // pass either is consumed now or leaves bit 0 set for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
