/*
 * Connects the item_search_line views to their fields but reads nothing from its entity. The
 * setter only stores the entity, and executeBindings only clears the mask. hasPendingBindings is
 * true from construction or invalidateAll until the next executeBindings pass.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ItemSearchLineBindingImpl extends ItemSearchLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivAd, 1);
    }

    public ItemSearchLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        // bg is the root, so its mapping tag is cleared here, and setRootTag then associates the
        // same view with this binding.
        this.bg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings return true until executeBindings resets
                // the mask to 0.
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
        // Id 71 is the only one accepted. Others return false, and a wrong type for 71 throws
        // ClassCastException at the cast.
        if (71 == variableId) {
            setSearchHeaderEntity((org.melvotro.geekTimeKtx.project.search.data.entity.SearchLineEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchHeaderEntity(@Nullable org.melvotro.geekTimeKtx.project.search.data.entity.SearchLineEntity SearchHeaderEntity) {
        // getSearchHeaderEntity returns this value afterwards. The views stay as they are, because
        // no rebind is requested and executeBindings reads nothing.
        this.mSearchHeaderEntity = SearchHeaderEntity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields (0 was passed to the super constructor), so no field
        // change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound; only clear the dirty state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchHeaderEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
