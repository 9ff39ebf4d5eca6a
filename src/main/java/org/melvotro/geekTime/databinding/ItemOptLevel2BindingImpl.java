/*
 * Binds an OptionLabel to the item_opt_level2 row. The item's name becomes the title text, and its
 * selected flag drives both the title's bold setter and its selected state. setItemData and
 * invalidateAll record dirty bits and request a rebind. executeBindings then copies and clears
 * those bits under the lock and pushes the values onto the one title view.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionLabel;

public class ItemOptLevel2BindingImpl extends ItemOptLevel2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    // we use a pending properties mask variable to avoid needlessly using a field and its setter methods for each variable
    // and we can detect duplicate assignments
    private long mDirtyFlags = -1L;

    public ItemOptLevel2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two bound views: index 0 is the ConstraintLayout root and index 1 the title,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemOptLevel2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOptTitle.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view assigned and every tag cleared. It replaces
        // the initial -1 with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 44 is the only one handled; other ids return false and leave the state
        // untouched.
        if (44 == variableId) {
            setItemData((OptionLabel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemData(@Nullable OptionLabel ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 full refresh alongside the new item bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemDataSelected = false;
        java.lang.String itemDataName = null;
        org.melvotro.geekTimeKtx.project.lecture.opts.OptionLabel itemData = mItemData;

        // Either bit passes the 0x3 mask, so a full refresh and an item change take the same path.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves the name null and selected false, so null goes to setText and
            // false goes to both the bold and selected setters.
            if (itemData != null) {
                // read itemData.isSelected()
                itemDataSelected = itemData.isSelected();
                // read itemData.name
                itemDataName = itemData.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvOptTitle, itemDataName);
            ViewBindingAdapterKt.setIsBold(this.tvOptTitle, itemDataSelected);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.setSelect(this.tvOptTitle, itemDataSelected);
        }
    }
}
