/*
 * Wraps the item_search_history_sp layout but only holds a SearchHistorySpreadBean without showing
 * any of it: the setter just stores the bean, with no dirty bit and no rebind, and executeBindings
 * only clears the flags. The flag word therefore matters only to hasPendingBindings, which reports
 * true from construction until a binding pass clears it.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ItemSearchHistorySpBindingImpl extends ItemSearchHistorySpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_spread goes to slot 1; slot 0 is bg, the only view whose tag is reset.
        sViewsWithIds.put(R.id.iv_spread, 1);
    }

    public ItemSearchHistorySpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots cover bg and iv_spread.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchHistorySpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.bg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (72 == variableId) {
            // Accepts id 72, the same id ItemSearchHistoryBindingImpl uses, and returns false for
            // every other id.
            setSearchHistoryBean((org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchHistorySpreadBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchHistoryBean(@Nullable org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchHistorySpreadBean SearchHistoryBean) {
        // Nothing is marked dirty here, so a new bean changes no view, and getSearchHistoryBean
        // simply returns it.
        this.mSearchHistoryBean = SearchHistoryBean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchHistoryBean
        flag 1 (0x2L): null
    flag mapping end*/
}
