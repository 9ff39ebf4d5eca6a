/*
 * Binds an OptionLabel to the item_opt_level1 row, where only the item's selected flag has an
 * effect: it is passed to setVisibleOrGone for the title image. Setters and invalidateAll set
 * dirty bits and request a rebind, and executeBindings reads and clears those bits under the lock
 * before applying them. The title text view is captured but never written here.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionLabel;

public class ItemOptLevel1BindingImpl extends ItemOptLevel1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title text is located by its view id at index 2 rather than by a binding tag, since
        // nothing here binds a value to it.
        sViewsWithIds.put(R.id.tvOptTitle, 2);
    }

    // we use a pending properties mask variable to avoid needlessly using a field and its setter methods for each variable
    // and we can detect duplicate assignments
    private long mDirtyFlags = -1L;

    public ItemOptLevel1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemOptLevel1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.itemParent.setTag(null);
        // Only the two tag-located views have their tags cleared; tvOptTitle was found by id.
        this.ivOptTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 makes the next executeBindings update the image even when no item has
            // been set.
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
            // Bit 0x1 marks the item as changed. It is OR-ed in, so a pending full refresh (0x2)
            // is kept.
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
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass leaves its bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemDataSelected = false;
        org.melvotro.geekTimeKtx.project.lecture.opts.OptionLabel itemData = mItemData;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, selected stays false, so the image is passed false.
            if (itemData != null) {
                // read itemData.isSelected()
                itemDataSelected = itemData.isSelected();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapterKt.setVisibleOrGone(this.ivOptTitle, itemDataSelected);
        }
    }
}
