/*
 * Concrete binding for item_plan_finished_title: it locates the layout's views once, keeps one
 * FinishedTitleEntity, and drives llTotalWeeks visibility from it. State is carried in a bit set,
 * mDirtyFlags, where bit 0x1 marks a new entity and bit 0x2 marks a full refresh. The setter and
 * invalidateAll set bits and request a rebind; executeBindings later takes and clears the bits
 * under the same lock and applies the entity.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class ItemPlanFinishedTitleBindingImpl extends ItemPlanFinishedTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is the root and slot 1 is not
        // listed, so mapBindings has to find that view another way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvNum, 2);
        sViewsWithIds.put(R.id.tvWeekNum, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPlanFinishedTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, llTotalWeeks, tvNum, tvWeekNum.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPlanFinishedTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange is never expected to report a change; the
        // array order must match the superclass constructor parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find this view so it no longer holds binding
        // data.
        this.llTotalWeeks.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first executeBindings to apply the entity, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x2 alone is enough because executeBindings tests
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because the setter may change the flags on another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the same property id the setter announces; any other id leaves the binding
        // unchanged and returns false.
        if (27 == variableId) {
            setFinishedTitleEntity((org.melvotro.geekTimeKtx.project.study.plan.data.entity.FinishedTitleEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFinishedTitleEntity(@Nullable org.melvotro.geekTimeKtx.project.study.plan.data.entity.FinishedTitleEntity FinishedTitleEntity) {
        this.mFinishedTitleEntity = FinishedTitleEntity;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full refresh queued earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered for this property id before the rebind is scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter call made during the
            // rest of this method sets new bits and starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean finishedTitleEntityIsShowWeekNum = false;
        org.melvotro.geekTimeKtx.project.study.plan.data.entity.FinishedTitleEntity finishedTitleEntity = mFinishedTitleEntity;

        // Example: after setFinishedTitleEntity only, the flags are 0x1 and 0x1 & 0x3 = 1, so the
        // branch runs; with the flags at 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null entity leaves the flag false, so the container receives false.
                if (finishedTitleEntity != null) {
                    finishedTitleEntityIsShowWeekNum = finishedTitleEntity.isShowWeekNum();
                }

                // The only view written here; tvNum and tvWeekNum get no value from this binding.
                org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.llTotalWeeks, finishedTitleEntityIsShowWeekNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): finishedTitleEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
