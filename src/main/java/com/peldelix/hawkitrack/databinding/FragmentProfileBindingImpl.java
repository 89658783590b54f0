/*
 * Binds the profile layout by scanning the inflated tree once into an eight-slot array. The array
 * holds the root ScrollView plus the image, the three text fields and the three cards. Each view
 * is passed to the parent constructor in that constructor's order, not slot order. Nothing is
 * bound or observed, so invalidation only sets a pending bit. executeBindings clears that bit
 * without updating any view.
 */
package com.peldelix.hawkitrack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns slots 1 to 7 in this order. Slot 0 is taken by the root.
        sViewsWithIds.put(R.id.profileIv, 1);
        sViewsWithIds.put(R.id.userNameEt, 2);
        sViewsWithIds.put(R.id.mobileNoEt, 3);
        sViewsWithIds.put(R.id.emailEt, 4);
        sViewsWithIds.put(R.id.mydeviceCard, 5);
        sViewsWithIds.put(R.id.reportCard, 6);
        sViewsWithIds.put(R.id.renewPlanCard, 7);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, emailEt
        // comes first from bindings[4], and userNameEt comes last from bindings[2]. The three
        // CardViews share a type, so a wrong index would still compile.
        super(bindingComponent, root, 0
            , (in.zalbelor.trackerapp.cusotmView.KeyboardEditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (in.zalbelor.trackerapp.cusotmView.KeyboardEditText) bindings[2]
            );
        // Unlike the other fragment layouts shown, this root is a ScrollView, so the cast is to
        // ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout tag, and setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty bit so the first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings, after the lock has been released.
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
            // Keeps nothing and returns true for every id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the same lock as invalidateAll, so
            // hasPendingBindings turns false until the next invalidation.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
