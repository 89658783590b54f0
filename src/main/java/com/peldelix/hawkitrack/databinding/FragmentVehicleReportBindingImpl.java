/*
 * Concrete vehicle report binding. mapBindings collects ten slots from the root, the private
 * constructor gives slots 1 to 9 to the nine card fields, and slot 0 is kept as the root
 * ScrollView. There are no variables or observed fields. A dirty-flag word guarded by this is set
 * by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.peldelix.hawkitrack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

public class FragmentVehicleReportBindingImpl extends FragmentVehicleReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns the slots in the order put here, from distanceReport at 1 to fuelCostCard at 9.
        // The constructor's indexes depend on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.distanceReport, 1);
        sViewsWithIds.put(R.id.avgSpeedCard, 2);
        sViewsWithIds.put(R.id.maxSpeedCard, 3);
        sViewsWithIds.put(R.id.enginOnTimeCard, 4);
        sViewsWithIds.put(R.id.avgStoptimeCard, 5);
        sViewsWithIds.put(R.id.stopsCard, 6);
        sViewsWithIds.put(R.id.fuelConsumedCard, 7);
        sViewsWithIds.put(R.id.overSpeedTimeCard, 8);
        sViewsWithIds.put(R.id.fuelCostCard, 9);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentVehicleReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is one root slot plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical order, not slot order. avgSpeedCard is
        // first from slot 2, distanceReport is third from slot 1, and stopsCard is last from slot
        // 6.
        super(bindingComponent, root, 0
            , (in.zalbelor.trackerapp.cusotmView.VehicleReportCard) bindings[2]
            , (in.zalbelor.trackerapp.cusotmView.VehicleReportCard) bindings[5]
            , (in.zalbelor.trackerapp.cusotmView.VehicleReportCard) bindings[1]
            , (in.zalbelor.trackerapp.cusotmView.VehicleReportCard) bindings[4]
            , (in.zalbelor.trackerapp.cusotmView.VehicleReportCard) bindings[7]
            , (in.zalbelor.trackerapp.cusotmView.VehicleReportCard) bindings[9]
            , (in.zalbelor.trackerapp.cusotmView.VehicleReportCard) bindings[3]
            , (in.zalbelor.trackerapp.cusotmView.VehicleReportCard) bindings[8]
            , (in.zalbelor.trackerapp.cusotmView.VehicleReportCard) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the tag that mapBindings read on the root. setRootTag then stores this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and asks for a rebind.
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
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without keeping the value, as no variable fields exist.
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
            // Zeroes the flags under the lock. The cards are left untouched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones at first, then 0x1 once the constructor's invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
