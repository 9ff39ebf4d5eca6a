/*
 * Binds the learn-info share layout, which has no data variables. Its only binding work is
 * attaching two click handlers on the first pass after invalidateAll. Both clicks come back
 * through _internalCallbackOnClick and open the share-reward page with the root view's context.
 * Pending work is a single dirty bit, copied and cleared under a lock before it is applied.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutItemMineLearnInfoShareBindingImpl extends LayoutItemMineLearnInfoShareBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only llPVipExplain1Sub is located by id, in slot 3; slots 0 to 2 are the views whose
        // tags the constructor clears.
        sViewsWithIds.put(org.melvotro.geekTime.R.id.llPVipExplain1Sub, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public LayoutItemMineLearnInfoShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemMineLearnInfoShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order: slot 0 is clUnPVip, which is also the root,
        // slot 1 is llPVipExplain1, slot 3 is the sub text and slot 2 is tvActiveOpen.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.clUnPVip.setTag(null);
        this.llPVipExplain1.setTag(null);
        this.tvActiveOpen.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 2);
        mCallback62 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is the only work this binding tracks.
                mDirtyFlags = 0x1L;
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
        // No variable exists, so the id and value are ignored and the result is true for any
        // input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bit is set only by invalidateAll, so the listeners are attached on the first pass
        // and on any later full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.llPVipExplain1, mCallback62, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.tvActiveOpen, mCallback63, 0L);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 and 2 are kept as separate cases even though both make the same call; ids
        // other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper.MinePageClickHelper.enterShareReward(getRoot().getContext());
                break;
            }
            case 2: {
                org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper.MinePageClickHelper.enterShareReward(getRoot().getContext());
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
