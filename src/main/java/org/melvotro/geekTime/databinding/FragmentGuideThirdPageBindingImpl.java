/*
 * Builds the third guide page binding. It walks the inflated tree into an eight-slot array and
 * passes the seven views that have ids to the parent constructor. Slot 0 is the root
 * ConstraintLayout, and sViewsWithIds gives every other view its slot. With no variables or
 * observed fields, mDirtyFlags only holds the 0x1 bit. invalidateAll sets that bit and
 * executeBindings clears it, and no view is updated in the process.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class FragmentGuideThirdPageBindingImpl extends FragmentGuideThirdPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 are the indices read back in the private constructor. Adding another view
        // with an id needs a new slot here, a larger array size and a new cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topMarginGuideLine, 1);
        sViewsWithIds.put(R.id.startMarginGuideLine, 2);
        sViewsWithIds.put(R.id.endMarginGuideLine, 3);
        sViewsWithIds.put(R.id.startBtnMarginGuideLine, 4);
        sViewsWithIds.put(R.id.endBtnMarginGuideLine, 5);
        sViewsWithIds.put(R.id.bottomBtnMarginGuideLine, 6);
        sViewsWithIds.put(R.id.ivBtn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGuideThirdPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root in slot 0 plus the seven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGuideThirdPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: bottomBtn (6), endBtn (5), end (3), ivBtn
        // (7), startBtn (4), start (2), top (1).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the tree is mapped the root's inflation tag is cleared, and setRootTag then ties
        // the root view to this binding.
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
        // Reports pending work from construction until the first executeBindings, because
        // invalidateAll leaves 0x1 set.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
