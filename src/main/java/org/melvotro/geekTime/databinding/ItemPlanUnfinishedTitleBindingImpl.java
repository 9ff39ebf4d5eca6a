/*
 * Concrete binding for item_plan_unfinished_title: it finds the root and three id-tagged views
 * once and keeps the UnFinishedTitleEntity field. Its dirty-bit scheme mirrors the finished-title
 * binding, where bit 0x2 is set by invalidateAll, but executeBindings only resets the bits and
 * writes no view from the entity. The views are therefore shown exactly as the layout defines
 * them.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class ItemPlanUnfinishedTitleBindingImpl extends ItemPlanUnfinishedTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All three named views are found by id; slot 0 is the root.
        sViewsWithIds.put(R.id.tvNum, 1);
        sViewsWithIds.put(R.id.llTotalWeeks, 2);
        sViewsWithIds.put(R.id.tvWeekNum, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPlanUnfinishedTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are allocated: the root plus the three id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPlanUnfinishedTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in constructor order, not slot order: llTotalWeeks is slot 2 and tvNum
        // is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Root tag is cleared after mapping and the binding is then stored on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, so hasPendingBindings is true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just the refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 100 is the property id for the entity; any other id returns false and leaves the field
        // as it was.
        if (100 == variableId) {
            setUnFinishedTitleEntity((org.melvotro.geekTimeKtx.project.study.plan.data.entity.UnFinishedTitleEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnFinishedTitleEntity(@Nullable org.melvotro.geekTimeKtx.project.study.plan.data.entity.UnFinishedTitleEntity UnFinishedTitleEntity) {
        this.mUnFinishedTitleEntity = UnFinishedTitleEntity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bits under the lock makes hasPendingBindings report false after this
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unFinishedTitleEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
