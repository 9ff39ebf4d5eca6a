/*
 * Keeps tvText showing the text of the current MakeTagEntity. setItemData, or setVariable with id
 * 44, stores the entity, sets dirty bit 0x1, sends a change notice for id 44 and requests a
 * rebind. invalidateAll instead sets bit 0x2. executeBindings takes and clears the flags under the
 * lock. When either bit is set, it reads getText() from the entity and writes it to tvText through
 * TextViewBindingAdapter.setText. Only ivAdd is looked up by id; tvText and the root are found as
 * bound views at slots 1 and 0.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.store.data.entity.MakeTagEntity;

public class ItemMakeStoreTagBindingImpl extends ItemMakeStoreTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAdd, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMakeStoreTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, tvText at 1 and ivAdd at 2 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMakeStoreTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit and bit 0x1 belongs to itemData; executeBindings
                // tests both together with the mask 0x3.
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
        // 44 is the same id that setItemData passes to notifyPropertyChanged; any other id changes
        // nothing and returns false, so the caller knows this binding has no such variable.
        if (44 == variableId) {
            setItemData((MakeTagEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable MakeTagEntity ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // ORing keeps any pending 0x2 from invalidateAll; for example, right after
            // construction the flags become 0x2 | 0x1 = 0x3.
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
            // Copying and then zeroing inside the lock means a setter that runs during the view
            // updates sets a fresh bit and leads to another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataText = null;
        // Reads the field once, so both steps below use the same entity.
        org.melvotro.geekTimeKtx.project.store.data.entity.MakeTagEntity itemData = mItemData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, itemDataText stays null and null is what tvText receives.
                if (itemData != null) {
                    // read itemData.text
                    itemDataText = itemData.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, itemDataText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
    flag mapping end*/
}
