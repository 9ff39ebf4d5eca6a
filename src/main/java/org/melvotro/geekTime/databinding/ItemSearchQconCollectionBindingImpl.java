/*
 * Keeps the image and title of one collection row in step with a SearchQconCollectionEntity. The
 * constructor maps six views, clears the tags on the root, image and title, and calls
 * invalidateAll so the first pass fills both views. The setter and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings clears those bits
 * atomically and, when either bit is set, loads the image URL with rounded corners and writes the
 * title with an HTML highlight colour.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class ItemSearchQconCollectionBindingImpl extends ItemSearchQconCollectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are found by view id. Slot 0 (root), slot 1 (image) and slot 2 (title) are
        // not listed here, and the constructor clears their tags once they are cast.
        sViewsWithIds.put(org.melvotro.geekTime.R.id.rlImg, 3);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvDesc, 4);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.v_line, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemSearchQconCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchQconCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.ivImg.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The 0x2 flag that this sets makes the first executeBindings pass load the image and
        // title. With no entity set, both values passed on are null.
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
        // Only this variable id is accepted. Any other id returns false and changes nothing.
        if (78 == variableId) {
            setSearchQconCollectionEntity((org.melvotro.geekTimeKtx.project.search.data.entity.qconcollection.SearchQconCollectionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchQconCollectionEntity(@Nullable org.melvotro.geekTimeKtx.project.search.data.entity.qconcollection.SearchQconCollectionEntity SearchQconCollectionEntity) {
        this.mSearchQconCollectionEntity = SearchQconCollectionEntity;
        synchronized(this) {
            // OR-ing keeps any pending invalidateAll bit, so one rebind serves both reasons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given no local fields, so this always returns false.
        switch (localFieldId) {
            default:
        return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a setter that runs during this pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 数据
        org.melvotro.geekTimeKtx.project.search.data.entity.qconcollection.SearchQconCollectionEntity searchQconCollectionEntity = mSearchQconCollectionEntity;
        // 文字
        java.lang.String stringValueSearchQconCollectionEntityImgUrl = null;
        // 文字
        java.lang.String stringValueSearchQconCollectionEntityTitle = null;

        // With the 0x3 mask, a new entity (0x1) or a full invalidation (0x2) re-reads both fields.
        // A null entity leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (searchQconCollectionEntity != null) {
                    // read SearchQconCollectionEntity.imgUrl
                    stringValueSearchQconCollectionEntityImgUrl = searchQconCollectionEntity.getImgUrl();
                    // read SearchQconCollectionEntity.title
                    stringValueSearchQconCollectionEntityTitle = searchQconCollectionEntity.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // getDimension converts dp_5 to pixels, and the result is boxed as a Float corner
            // radius. The last argument is null.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadRound(this.ivImg, stringValueSearchQconCollectionEntityImgUrl, java.lang.Float.valueOf(ivImg.getResources().getDimension(R.dimen.dp_5)), null);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setHtmlHighLight(this.tvTitle, stringValueSearchQconCollectionEntityTitle, getColorFromResource(tvTitle, R.color.color_FA8919));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchQconCollectionEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
