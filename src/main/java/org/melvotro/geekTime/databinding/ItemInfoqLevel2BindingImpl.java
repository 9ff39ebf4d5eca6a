/*
 * Binds a label bean to one title TextView inside a ConstraintLayout row. The bean's name becomes
 * the text, and its select flag drives both bold styling and the selected state. Setting the item,
 * directly or through setVariable with id 44, ORs in dirty bit 0x1, while invalidateAll sets bit
 * 0x2; both then request a rebind. executeBindings takes and clears the flags under the lock. If
 * either bit was set, it reads the bean and pushes the values to the view.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemInfoqLevel2BindingImpl extends ItemInfoqLevel2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemInfoqLevel2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: slot 0 holds the root layout and slot 1 holds the
        // title view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemInfoqLevel2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; with none, onFieldChange never has anything
        // to report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOptTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because executeBindings tests mask 0x3, so any bit in
                // it triggers a full rebind.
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
        // 44 is the id notified in setItemData; any other id returns false so the caller knows the
        // variable is not this layout's.
        if (44 == variableId) {
            setItemData((org.melvotro.geekTimeKtx.widget.label.LabelLevel2Bean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItemData(@Nullable org.melvotro.geekTimeKtx.widget.label.LabelLevel2Bean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // ORing keeps a pending 0x2 bit from invalidateAll.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setItemData arriving during the bind
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemDataIsSelect = false;
        java.lang.String itemDataName = null;
        org.melvotro.geekTimeKtx.widget.label.LabelLevel2Bean itemData = mItemData;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the name null and select false, giving empty text that is
                // neither bold nor selected.
                if (itemData != null) {
                    // read itemData.isSelect()
                    itemDataIsSelect = itemData.isSelect();
                    // read itemData.getName()
                    itemDataName = itemData.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptTitle, itemDataName);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setIsBold(this.tvOptTitle, itemDataIsSelect);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.setSelect(this.tvOptTitle, itemDataIsSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
