/*
 * Binds the learn-info row, whose root holds an included core layout and a FrameLayout wrapping an
 * included share layout, and passes the item entity down to the core binding. Setting the entity
 * marks a dirty bit, notifies listeners and requests a rebind. executeBindings then snapshots and
 * clears the flags, forwards the entity when its bit or the full-invalidate bit is set, and runs
 * both child bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each cover this
 * binding and both children.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * source file : org/melvotro/geekTime/databinding/ItemMineLearnInfoBindingImpl.java
 * project package name : org.melvotro.geekTime.databinding
 */
public class ItemMineLearnInfoBindingImpl extends ItemMineLearnInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four slots: 0 root, 1 FrameLayout, 2 and 3 the includes. The row for index 0 puts the
        // core include in slot 3 under the root; the row for index 1 puts the share include in
        // slot 2 inside the FrameLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_item_mine_learn_info_core"}, new int[] {3}, new int[] {org.melvotro.geekTime.R.layout.layout_item_mine_learn_info_core});
        sIncludes.setIncludes(1, new String[] {"layout_item_mine_learn_info_share"}, new int[] {2}, new int[] {org.melvotro.geekTime.R.layout.layout_item_mine_learn_info_share});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final org.melvotro.geekTime.databinding.LayoutItemMineLearnInfoShareBinding mboundView11;

    public ItemMineLearnInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMineLearnInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the learnInfo binding is watched as field 0, which onFieldChange routes
        // to onChangeLearnInfo.
        super(bindingComponent, root, 1
            , (org.melvotro.geekTime.databinding.LayoutItemMineLearnInfoCoreBinding) bindings[3]
            );
        // Registers learnInfo as a child so its rebinds are driven from this binding.
        setContainedBinding(this.learnInfo);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The share binding gets no variable here; it is only invalidated, checked, given the
        // lifecycle owner and executed along with this binding.
        this.mboundView11 = (org.melvotro.geekTime.databinding.LayoutItemMineLearnInfoShareBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit in the flag map below; it also passes the 0x6
                // test in executeBindings, so the first pass forwards itemData, still null until
                // set.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so a full refresh reaches both included layouts.
        mboundView11.invalidateAll();
        learnInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, so this can be true while this binding's own
        // flags are 0.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (learnInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setItemData((org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineLearnInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineLearnInfoEntity ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x2 records the new entity so the next executeBindings forwards it to learnInfo.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 44 that setVariable accepts, so listeners on that property see the
        // change.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        learnInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLearnInfo((org.melvotro.geekTime.databinding.LayoutItemMineLearnInfoCoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLearnInfo(org.melvotro.geekTime.databinding.LayoutItemMineLearnInfoCoreBinding LearnInfo, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other field id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means changes made during the pass set fresh
            // bits and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineLearnInfoEntity itemData = mItemData;
        // 0x6 covers itemData (0x2) and full invalidation (0x4). Flags 0x2 give 0x2 & 0x6 = 0x2,
        // so the entity is forwarded; flags of just 0x1 give 0, so it is not.
        if ((dirtyFlags & 0x6L) != 0) {
            this.learnInfo.setItemData(itemData);
        }
        // Both children execute on every pass, even when no bit matched.
        executeBindingsOn(mboundView11);
        executeBindingsOn(learnInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LearnInfo
        flag 1 (0x2L): itemData
        flag 2 (0x4L): null
    flag mapping end*/
}
