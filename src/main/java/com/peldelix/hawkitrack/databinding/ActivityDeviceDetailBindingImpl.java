/*
 * Builds the device detail binding from an inflated tree and keeps the pending-pass state. The
 * public constructor calls mapBindings once, using sViewsWithIds to put each of the twenty
 * id-bearing views into its own slot. The private constructor casts each slot into the matching
 * base-class parameter. mDirtyFlags is shared by invalidateAll, hasPendingBindings and
 * executeBindings, all guarded by synchronized(this), and a pass updates no view.
 */
package com.peldelix.hawkitrack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

public class ActivityDeviceDetailBindingImpl extends ActivityDeviceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the twenty ids fill slots 1 to 20 and the array needs 21 slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.navShare, 2);
        sViewsWithIds.put(R.id.navCallSupport, 3);
        sViewsWithIds.put(R.id.navRefresh, 4);
        sViewsWithIds.put(R.id.navSatellite, 5);
        sViewsWithIds.put(R.id.navEngine, 6);
        sViewsWithIds.put(R.id.infoTv, 7);
        sViewsWithIds.put(R.id.mapview, 8);
        sViewsWithIds.put(R.id.cover, 9);
        sViewsWithIds.put(R.id.floatingMenu, 10);
        sViewsWithIds.put(R.id.trafficBtn, 11);
        sViewsWithIds.put(R.id.directionBtn, 12);
        sViewsWithIds.put(R.id.poiBtn, 13);
        sViewsWithIds.put(R.id.vehicleReportBtn, 14);
        sViewsWithIds.put(R.id.historyBtn, 15);
        sViewsWithIds.put(R.id.zoneBtn, 16);
        sViewsWithIds.put(R.id.tripBtn, 17);
        sViewsWithIds.put(R.id.parkingBtn, 18);
        sViewsWithIds.put(R.id.antitheftBtn, 19);
        sViewsWithIds.put(R.id.routeBtn, 20);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so slots are read out of
        // order. For example, antitheftBtn comes first from bindings[19] because R.id.antitheftBtn
        // was mapped to 19, and routeBtn comes from bindings[20]. Adding an id means a new slot, a
        // larger count for mapBindings and a matching argument.
        super(bindingComponent, root, 0
            , (com.github.clans.fab.FloatingActionButton) bindings[19]
            , (android.view.View) bindings[9]
            , (com.github.clans.fab.FloatingActionButton) bindings[12]
            , (com.github.clans.fab.FloatingActionMenu) bindings[10]
            , (com.github.clans.fab.FloatingActionButton) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.gms.maps.MapView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.github.clans.fab.FloatingActionButton) bindings[18]
            , (com.github.clans.fab.FloatingActionButton) bindings[13]
            , (com.github.clans.fab.FloatingActionButton) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.github.clans.fab.FloatingActionButton) bindings[11]
            , (com.github.clans.fab.FloatingActionButton) bindings[17]
            , (com.github.clans.fab.FloatingActionButton) bindings[14]
            , (com.github.clans.fab.FloatingActionButton) bindings[16]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root for later
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial 0x1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (the super call passed 0), so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock so hasPendingBindings turns false; no view depends on
        // them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
