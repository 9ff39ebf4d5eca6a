/*
 * Binds a ChoiceItem onto the single TextView of item_user_preference_choice: its name becomes the
 * text, and the view is selected only when isSelected returns 1. setItem stores the item, ORs bit
 * 0x1 into mDirtyFlags under the lock, notifies listeners and requests a rebind. executeBindings
 * takes and clears the flags together, and writes both the text and the selection when the item
 * bit or the all bit 0x2 is present. The constructor ends with invalidateAll, so the first pass
 * runs even with no item set.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt;

public class ItemUserPreferenceChoiceBindingImpl extends ItemUserPreferenceChoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemUserPreferenceChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view, which is also the root, so bindings[0] becomes cb.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemUserPreferenceChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.cb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit and sits inside the 0x3 mask, so invalidation forces a full
                // refresh.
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
        // 43 is the item binding id. Other ids return false, and a value of the wrong type fails
        // the cast.
        if (43 == variableId) {
            setItem((org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any bits already pending while marking the item dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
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
            // The flags are copied and reset in one locked step, so a concurrent setItem sets a
            // new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem item = mItem;
        java.lang.String itemName = null;
        int itemIsSelected = 0;
        boolean itemIsSelected1 = false;

        // 0x3 covers the item bit 0x1 and the all bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null and isSelected 0, giving empty text and an
                // unselected view.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }


                // read (item.isSelected) == (1)
                itemIsSelected1 = ((itemIsSelected) == (1));
        }
        // The text and the selection update together. Only isSelected == 1 selects the view, so 0
        // or 5 both clear it.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cb, itemName);
            ViewExtensionKt.setSelect(this.cb, itemIsSelected1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
