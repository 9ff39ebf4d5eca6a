/*
 * Binds item_vip_right and copies a UserRightHistoryEntity's title and subtitle into two text
 * views. setItem, also reached through setVariable by the item BR id, stores the entity, raises
 * bit 0, notifies listeners and requests a rebind, while invalidateAll raises bit 1.
 * executeBindings takes the bits under the lock. If either bit is set, it reads the item once and
 * writes both texts.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.network.response.vip.UserRightHistoryEntity;

/**
 * Concrete binding for item_vip_right. Its views are found by id; slot 0 is the root.
 */
public class ItemVipRightBindingImpl extends ItemVipRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvSubTitle goes to slot 1 and tvTitle to slot 2, matching the order of the parent
        // constructor's parameters.
        sViewsWithIds.put(R.id.tvSubTitle, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }
    // views
    @NonNull
    private final View mboundView0;

    public ItemVipRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A 3-entry array: the root at 0 and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVipRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (View) bindings[0];
        // The root's layout tag is cleared and replaced with this binding by setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind flag, kept apart from bit 0, which marks a new item.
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
        if (org.melvotro.geekTime.BR.item == variableId) {
            // The cast throws ClassCastException for any other type under the item id. Null is
            // stored and later clears both texts.
            setItem((UserRightHistoryEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable UserRightHistoryEntity Item) {
        // The field is set before the flag, so a pass that sees bit 0 reads this item.
        this.mItem = Item;
        synchronized(this) {
            // OR preserves a pending full rebind. For example, 0x2 becomes 0x3, and both bits are
            // cleared together in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(org.melvotro.geekTime.BR.item);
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
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemSubTitle = null;
        // A single read of the field gives both texts the same item even if setItem runs during
        // the pass.
        org.melvotro.geekTimeKtx.network.response.vip.UserRightHistoryEntity item = mItem;

        // 0x3 covers both bits. After setItem alone, the flags are 0x1, and 0x1 & 0x3 = 0x1, so
        // the texts update. After invalidateAll, 0x2 & 0x3 = 0x2 also updates them.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item skips both getters and leaves both strings null, so the views are
                // cleared rather than keeping old text.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, itemSubTitle);
            // TextViewBindingAdapter.setText skips the write when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
