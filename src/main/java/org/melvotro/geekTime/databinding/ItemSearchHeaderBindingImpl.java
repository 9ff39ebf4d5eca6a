/*
 * Keeps the TextView ivAd of a search header row in step with the title of a SearchHeaderEntity.
 * setSearchHeaderEntity, or setVariable with id 71, stores the entity, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes and clears
 * the bits under the object lock and, if either bit was set, reads getTitle and writes it to ivAd.
 * The dirty word is the only state shared between setter calls and the binding pass, so every read
 * and write of it happens inside a synchronized block.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ItemSearchHeaderBindingImpl extends ItemSearchHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the bindings array that mapBindings fills; slots 0 and
        // 1 are not listed here, and they hold the two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTo, 2);
        sViewsWithIds.put(R.id.ivImg, 3);
    }

    public ItemSearchHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array for slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.bg.setTag(null);
        this.ivAd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit, but 0x2 still lies inside
                // the 0x3 mask, so the next pass still rewrites ivAd from the current entity.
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
        // Only id 71 is accepted, the same id the setter passes to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (71 == variableId) {
            setSearchHeaderEntity((org.melvotro.geekTimeKtx.project.search.data.entity.SearchHeaderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchHeaderEntity(@Nullable org.melvotro.geekTimeKtx.project.search.data.entity.SearchHeaderEntity SearchHeaderEntity) {
        this.mSearchHeaderEntity = SearchHeaderEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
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
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.project.search.data.entity.SearchHeaderEntity searchHeaderEntity = mSearchHeaderEntity;
        java.lang.String searchHeaderEntityTitle = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the title is read;
        // with a null entity the title stays null, and null is still passed to ivAd.
        if ((dirtyFlags & 0x3L) != 0) {


            if (searchHeaderEntity != null) {
                // read searchHeaderEntity.title
                searchHeaderEntityTitle = searchHeaderEntity.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivAd, searchHeaderEntityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchHeaderEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
