/*
 * Concrete settings binding. mapBindings fills a twelve-slot array from the root, and the private
 * constructor passes slots 1 to 11 to the parent's fields and keeps slot 0 as the root ScrollView.
 * No variables or observed fields exist. The only state is a dirty-flag word guarded by this,
 * which invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.peldelix.hawkitrack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is given the slot number it is put with here, from notificationCard at 1 to
        // rateAppCard at 11. The constructor's indexes must match these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notificationCard, 1);
        sViewsWithIds.put(R.id.aboutUsCard, 2);
        sViewsWithIds.put(R.id.supportCard, 3);
        sViewsWithIds.put(R.id.feedbackCard, 4);
        sViewsWithIds.put(R.id.webLoginCard, 5);
        sViewsWithIds.put(R.id.webLoginTv, 6);
        sViewsWithIds.put(R.id.languageCard, 7);
        sViewsWithIds.put(R.id.languageSwitch, 8);
        sViewsWithIds.put(R.id.termCard, 9);
        sViewsWithIds.put(R.id.termCondition, 10);
        sViewsWithIds.put(R.id.rateAppCard, 11);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is one root slot plus eleven id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical order. aboutUsCard comes first from slot
        // 2, and notificationCard comes fifth from slot 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.Switch) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used on the root. setRootTag then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind.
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
            // This stays true from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since there are no variable fields.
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
            // Zeroes the flags under the lock. Nothing is written to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * The field starts as all ones, but the constructor's invalidateAll call replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
