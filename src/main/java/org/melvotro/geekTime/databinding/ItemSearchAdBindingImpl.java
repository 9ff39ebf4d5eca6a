/*
 * Pushes a SearchAdEntity into the ad image: executeBindings reads the image and placeId from the
 * entity and passes them to loadRound with a null third argument. setSearchAdEntity and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings swaps the flags to
 * zero under the object lock before reading, so a change that arrives during binding marks the
 * binding dirty again.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAdEntity;

public class ItemSearchAdBindingImpl extends ItemSearchAdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSearchAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: slot 0 is the root RelativeLayout and slot 1 the ad image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivAd.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty, so the first pass calls loadRound even if no entity is
        // ever set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 62 is handled, matching the id passed to notifyPropertyChanged; other ids return
        // false.
        if (62 == variableId) {
            setSearchAdEntity((SearchAdEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchAdEntity(@Nullable SearchAdEntity SearchAdEntity) {
        this.mSearchAdEntity = SearchAdEntity;
        synchronized(this) {
            // Setting 0x1 under the lock, then notifying id 62 and requesting a rebind, queues one
            // executeBindings that reads the new entity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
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
        SearchAdEntity searchAdEntity = mSearchAdEntity;
        java.lang.String searchAdEntityImage = null;
        int searchAdEntityPlaceId = 0;

        // With a null entity the image stays null and placeId stays 0, and loadRound is still
        // called with those values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (searchAdEntity != null) {
                    // read searchAdEntity.placeId
                    searchAdEntityPlaceId = searchAdEntity.getPlaceId();
                    // read searchAdEntity.image
                    searchAdEntityImage = searchAdEntity.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadRound(this.ivAd, searchAdEntityImage, null, searchAdEntityPlaceId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchAdEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
