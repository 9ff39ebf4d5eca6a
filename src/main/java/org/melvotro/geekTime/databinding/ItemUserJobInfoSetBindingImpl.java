/*
 * Binds a ChoiceItem onto the single TextView of item_user_job_info_set, showing its name and
 * marking the view selected only when isSelected returns 1. setItem stores the item, sets bit 0x1
 * under the lock, notifies listeners and requests a rebind. executeBindings takes and clears the
 * flags in one locked step, then pushes the name and the selection state whenever the item bit or
 * the all bit 0x2 is set. The constructor calls invalidateAll, so the first pass runs even before
 * any item is set.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt;

public class ItemUserJobInfoSetBindingImpl extends ItemUserJobInfoSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemUserJobInfoSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is bound, and it is the layout root, so bindings[0] is cb.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemUserJobInfoSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which matches onFieldChange returning false.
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
                // 0x2 is the all bit; the 0x3 mask in executeBindings includes it, so invalidation
                // refreshes both the text and the selection.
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
        // 43 is the binding id for item. Any other id returns false, and a value that is not a
        // ChoiceItem fails the cast.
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
            // OR keeps any bits already pending, including the all bit.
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
            // The flags are copied and cleared in one locked step, so a setItem during binding
            // starts a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem item = mItem;
        java.lang.String itemName = null;
        int itemIsSelected = 0;
        boolean itemIsSelected1 = false;

        // 0x3 covers the item bit 0x1 and the all bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the name stays null and isSelected stays 0, so the view shows
                // no text and is not selected.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }


                // read (item.isSelected) == (1)
                itemIsSelected1 = ((itemIsSelected) == (1));
        }
        // The text and the selection are always written together. isSelected is an int and only 1
        // counts as selected, so 0 or 2 both unselect the view.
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
