/*
 * Draws one store tag chip from a TagResponse. The tag's name becomes the text, and its select
 * flag drives the container's selected state, which icon is visible and whether the text is bold.
 * setItemData stores the tag, sets dirty bit 0x1 and requests a rebind; invalidateAll, called from
 * the constructor, sets bit 0x2. executeBindings takes and clears the flags under the lock, reads
 * select and name once and applies them to all four child views together.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTimeKtx.framework.widget.SingleLineTextView;

@SuppressWarnings({"Nullable", "NullableProblems"})
//CHECKSTYLE:OFF
public class ItemStoreTagBindingImpl extends ItemStoreTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemStoreTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the FrameLayout root, and slots 1 to 4 are the container, the two
        // icons and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStoreTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (SingleLineTextView) bindings[2]
            );
        this.clTab.setTag(null);
        this.ivIcSelect.setTag(null);
        this.ivIcUnSelect.setTag(null);
        // The root is kept only so its tag can be cleared; no expression writes to it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than ORing still forces a full pass, because 0x2 matches the
                // 0x3 mask.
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
        // Only id 44 is accepted, the same id setItemData passes to notifyPropertyChanged.
        if (44 == variableId) {
            setItemData((org.melvotro.geekTimeKtx.network.response.store.TagResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable org.melvotro.geekTimeKtx.network.response.store.TagResponse ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setItemData call that races with
            // this pass leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemDataSelect = null;
        org.melvotro.geekTimeKtx.network.response.store.TagResponse itemData = mItemData;
        boolean ivIcSelectItemDataSelectBoolean = false;
        boolean itemDataSelectBooleanUnboxNotItemDataSelectBoolean = false;
        java.lang.String itemDataName = null;

        // Inside this block, select is unboxed with safeUnbox, which turns a null Boolean into
        // false, and its negation is taken from that unboxed value. A null tag and a null select
        // therefore both count as unselected.
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemData != null) {
                // read itemData.select
                itemDataSelect = itemData.isSelect();
                // read itemData.name
                itemDataName = itemData.getName();
            }


                // read itemData.select
                ivIcSelectItemDataSelectBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemDataSelect);
            // read !itemData.select
            itemDataSelectBooleanUnboxNotItemDataSelectBoolean = androidx.databinding.ViewDataBinding.safeUnbox((androidx.databinding.ViewDataBinding.safeUnbox(itemDataSelect))?false:true);
        }
        // Example: select = true shows ivIcSelect, hides ivIcUnSelect, marks clTab selected and
        // bolds the text. Select = false or null gives the reverse, and a null tag also sets the
        // text to null.
        if ((dirtyFlags & 0x3L) != 0) {

            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.setSelect(this.clTab, ivIcSelectItemDataSelectBoolean);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.ivIcSelect, ivIcSelectItemDataSelectBoolean);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.ivIcUnSelect, itemDataSelectBooleanUnboxNotItemDataSelectBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, itemDataName);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setIsBold(this.tvText, ivIcSelectItemDataSelectBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
//CHECKSTYLE:ON
