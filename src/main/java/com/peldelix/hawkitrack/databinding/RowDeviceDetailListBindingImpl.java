/*
 * Connects an inflated device-detail card to typed view fields and tracks whether a rebind is
 * pending. The public constructor calls mapBindings on the root, which fills a 19-slot array. Slot
 * 0 holds the root card, and slots 1 to 18 hold the views whose ids sViewsWithIds lists. The
 * private constructor casts those slots into the parent constructor's arguments, tags the root
 * with this binding and calls invalidateAll. A rebind only clears mDirtyFlags, because the layout
 * declares no variables and no observables.
 */
package com.peldelix.hawkitrack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

public class RowDeviceDetailListBindingImpl extends RowDeviceDetailListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array. A view whose id is not listed here is
        // never captured into a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameTv, 1);
        sViewsWithIds.put(R.id.imeiTv, 2);
        sViewsWithIds.put(R.id.typeTv, 3);
        sViewsWithIds.put(R.id.batteryTv, 4);
        sViewsWithIds.put(R.id.ignitionTv, 5);
        sViewsWithIds.put(R.id.acTv, 6);
        sViewsWithIds.put(R.id.statusTv, 7);
        sViewsWithIds.put(R.id.speedTv, 8);
        sViewsWithIds.put(R.id.locationTv, 9);
        sViewsWithIds.put(R.id.lastTrackTimeTv, 10);
        sViewsWithIds.put(R.id.timeTv, 11);
        sViewsWithIds.put(R.id.addressTv, 12);
        sViewsWithIds.put(R.id.controlFrame, 13);
        sViewsWithIds.put(R.id.actionEdit, 14);
        sViewsWithIds.put(R.id.actionShare, 15);
        sViewsWithIds.put(R.id.actionChangeAdmin, 16);
        sViewsWithIds.put(R.id.actionDelete, 17);
        sViewsWithIds.put(R.id.renewPlanCard, 18);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowDeviceDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: 18 listed ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RowDeviceDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument position takes the slot that sViewsWithIds gave one view. For example, the
        // first argument is bindings[6], the acTv slot, and the second is bindings[16], the
        // actionChangeAdmin slot. An id moved to another slot must be moved here as well. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears whatever tag the root carried, before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag; setting it marks the whole layout for rebinding.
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
        // No variable exists for this layout. Any id and value are accepted, nothing is stored,
        // and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observables, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resets the flags under the lock, so hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Set after super returns, with every bit on, so the binding counts as pending from creation.
     * The constructor body then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
