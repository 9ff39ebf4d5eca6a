/*
 * Formats the entity's time into tvDay with TimeFromatUtil's dateFormatYMD pattern. setEntity sets
 * dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits under the
 * lock and, if either bit is present, formats and writes the date.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemQualifyingFireDayBindingImpl extends ItemQualifyingFireDayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views that have ids but no expressions, so every
        // slot holds a view from the layout that takes a binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemQualifyingFireDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: the root LinearLayout at 0 and tvDay at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemQualifyingFireDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Captures the root container and clears its lookup tag together with tvDay's.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 as a full invalidation; it passes the same 0x3 test as an entity
                // change.
                mDirtyFlags = 0x2L;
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
        // Only id 14, the id that setEntity notifies, is handled; other ids return false.
        if (14 == variableId) {
            setEntity((org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingFireDayItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingFireDayItemEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // The entity bit falls inside the 0x3 mask checked in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock, so a setter called during binding
            // triggers another pass.
            mDirtyFlags = 0;
        }
        long EntityTime = 0;
        java.lang.String stringValueTvDayAndroidStringTimeFormatUtilDateFormatYMD = null;
        org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingFireDayItemEntity Entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves EntityTime at 0, and that value is still formatted and
                // shown.
                if (Entity != null) {
                    // read Entity.time
                    EntityTime = Entity.getTime();
                }


                // read TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMD, EntityTime)
                stringValueTvDayAndroidStringTimeFormatUtilDateFormatYMD = com.core.util.strformat.TimeFromatUtil.formatData(com.core.util.strformat.TimeFromatUtil.dateFormatYMD, EntityTime);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The formatted date is written each time either dirty bit was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, stringValueTvDayAndroidStringTimeFormatUtilDateFormatYMD);
        }
    }
}
