/*
 * Binds the trip details dialog layout, a LinearLayout root holding six TextViews, to the fields
 * of DialogTripDetailsBinding. sViewsWithIds gives each id a slot from 1 to 6, and mapBindings
 * fills a seven-slot array from the tree. The private constructor then reorders those slots to
 * match the parent constructor. No variables or observable fields exist, so the dirty-flag cycle
 * marks bit 0 and clears it without touching any view.
 */
package com.peldelix.hawkitrack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

public class DialogTripDetailsBindingImpl extends DialogTripDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not the parent's parameter order; a new id needs its own slot
        // here and a larger size in the mapBindings call.
        sViewsWithIds.put(R.id.distanceTraveltv, 1);
        sViewsWithIds.put(R.id.tripTypetv, 2);
        sViewsWithIds.put(R.id.tripStartTv, 3);
        sViewsWithIds.put(R.id.tripEndTv, 4);
        sViewsWithIds.put(R.id.startLocTv, 5);
        sViewsWithIds.put(R.id.endLocTv, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogTripDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogTripDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is alphabetical by field, so the slots go 1, 6, 5, 4, 3, 2. For
        // example, endLocTv, the second parameter, comes from slot 6 because R.id.endLocTv was
        // mapped to 6 above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
