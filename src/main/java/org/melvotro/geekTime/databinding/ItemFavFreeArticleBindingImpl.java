/*
 * Binds a favourite free-article entity to its list item by writing the entity's title into
 * tvTitle through the HTML highlight adapter, using the color_FA8919 resource color. The setter
 * and invalidateAll record pending work as bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings swaps the flags to zero and, when either bit is set, reads the title and
 * updates the view.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.project.store.entity.FavFreeArticleEntity;

public class ItemFavFreeArticleBindingImpl extends ItemFavFreeArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the divider is looked up by id, into slot 2. Slots 0 and 1 are the root and the
        // title, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 2);
    }

    public ItemFavFreeArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots give indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFavFreeArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.rootView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass binds the title even if no entity is ever
        // set. In that case null is passed to the adapter.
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
            // True from construction until the first executeBindings, and again after any setter
            // call or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false, so the caller knows it was
        // not consumed.
        if (21 == variableId) {
            setFavFreeArticleEntity((FavFreeArticleEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFavFreeArticleEntity(@Nullable FavFreeArticleEntity FavFreeArticleEntity) {
        this.mFavFreeArticleEntity = FavFreeArticleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind is requested. The view itself only
        // changes in executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is no field
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // favFreeArticleEntity != null
        boolean favFreeArticleEntityJavaLangObjectNull = false;
        // favFreeArticleEntity
        FavFreeArticleEntity favFreeArticleEntity = mFavFreeArticleEntity;
        // favFreeArticleEntity.getTitle()
        String favFreeArticleEntityTitle = null;

        // Example: setFavFreeArticleEntity(null) sets 0x1, and 0x1 & 0x3 = 1. The null check then
        // fails, the title stays null, and setHtmlHighLight receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            favFreeArticleEntityJavaLangObjectNull = (favFreeArticleEntity) != (null);
            if (favFreeArticleEntityJavaLangObjectNull) {
                favFreeArticleEntityTitle = favFreeArticleEntity.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // getColorFromResource resolves the color_FA8919 resource through tvTitle before
                // it is handed to the adapter.
                TextViewBindingAdapterKt.setHtmlHighLight(this.tvTitle, favFreeArticleEntityTitle, getColorFromResource(tvTitle, R.color.color_FA8919));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favFreeArticleEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
