/*
 * Shows the content text of a SearchHistoryBean in tvContent of a search history row. The setter
 * stores the bean, sets dirty bit 0x1, announces id 72 and requests a rebind, while invalidateAll,
 * which the constructor calls last, sets bit 0x2. executeBindings swaps the flags to zero under
 * the lock, then reads getContent outside the lock and writes the result to tvContent whenever
 * either bit was set.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only iv_delete is looked up by id, into slot 2; slots 0 and 1 hold the root
        // RelativeLayout and tvContent, whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, tvContent and iv_delete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are reset only on the two views that take part in binding; iv_delete, found by id,
        // is left as it is.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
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

    /**
     * Returns true only for id 72; a non-null object of any other type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            setSearchHistoryBean((org.melvotro.geekTime.fuction.search.SearchHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchHistoryBean(@Nullable org.melvotro.geekTime.fuction.search.SearchHistoryBean SearchHistoryBean) {
        this.mSearchHistoryBean = SearchHistoryBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means that a setter call racing with this pass
        // sets a fresh bit, which triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTime.fuction.search.SearchHistoryBean searchHistoryBean = mSearchHistoryBean;
        java.lang.String searchHistoryBeanContent = null;

        // With a null bean the content stays null, and null is written to tvContent.
        if ((dirtyFlags & 0x3L) != 0) {


            if (searchHistoryBean != null) {
                // read searchHistoryBean.content
                searchHistoryBeanContent = searchHistoryBean.getContent();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, searchHistoryBeanContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchHistoryBean
        flag 1 (0x2L): null
    flag mapping end*/
}
