/*
 * Binds item_plan_finished. The constructor maps the inflated tree into five id'd views for the
 * parent and marks a full rebind. The layout holds one variable, a FinishedPlanEntity, which can
 * be set directly or through setVariable by its BR id. Setting it raises bit 0, notifies listeners
 * and schedules a rebind, while invalidateAll uses bit 1. executeBindings consumes both bits under
 * the same lock but writes nothing from the entity to the views.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.FinishedPlanEntity;

/**
 * Concrete binding for item_plan_finished. Its views are found by id; slot 0 is the root.
 */
public class ItemPlanFinishedBindingImpl extends ItemPlanFinishedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow this order and match the casts in the private constructor. The array
        // size 6 leaves slot 0 for the root.
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.llDesc, 2);
        sViewsWithIds.put(R.id.tvPAction, 3);
        sViewsWithIds.put(R.id.tvSubTitle, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }
    // views
    @NonNull
    private final View mboundView0;

    public ItemPlanFinishedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Produces the 6-entry array that the private constructor unpacks, with the root at index
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPlanFinishedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's layout tag and then tags it with this binding, so bind on the same
        // root returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind flag here because bit 0 belongs to finishedEntity.
                // Assignment drops any pending entity bit, since the full pass covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any bit is set, for example 0x1 right after setFinishedEntity, or all
                // ones before the constructor's invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (org.melvotro.geekTime.BR.finishedEntity == variableId) {
            // The cast throws ClassCastException if the matching id carries another type. A null
            // value passes through and is stored.
            setFinishedEntity((FinishedPlanEntity) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFinishedEntity(@Nullable FinishedPlanEntity FinishedEntity) {
        // The field is written before the flag is raised, so the rebind triggered by this flag
        // sees the new value.
        this.mFinishedEntity = FinishedEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners for finishedEntity are told before the rebind is scheduled.
        notifyPropertyChanged(org.melvotro.geekTime.BR.finishedEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setter that runs after this read-and-clear sets its bit again and gets another
            // pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): finishedEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
