/*
 * Fills a hot-lives search row from a SearchHotLivesEntity: the title goes into tvLiveTitle,
 * subTitle into tvLiveDescription, and the cover is handed to loadRound for ivAvr.
 * setHotLivesEntity stores the entity, sets dirty bit 0x1, announces id 31 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock,
 * then reads all three strings and applies them together when either bit was set. The other six
 * views are held only as references and get no data here.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ItemSearchHotLivesBindingImpl extends ItemSearchHotLivesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six views are found by id into slots 4 to 9. Slots 1 to 3 are ivAvr, tvLiveTitle and
        // tvLiveDescription, the bound views whose tags are cleared, and slot 0 is the outer
        // RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlAvr, 4);
        sViewsWithIds.put(R.id.llLiving, 5);
        sViewsWithIds.put(R.id.ivLiving, 6);
        sViewsWithIds.put(R.id.ivStatus, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.tv_action, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSearchHotLivesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, numbered 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSearchHotLivesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of the base constructor's parameters, not slot order:
        // for example, tvLiveTitle comes from slot 2 and tvLiveDescription from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.ivAvr.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLiveDescription.setTag(null);
        this.tvLiveTitle.setTag(null);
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
        // Only id 31 is handled; any other id returns false.
        if (31 == variableId) {
            setHotLivesEntity((org.melvotro.geekTimeKtx.project.search.data.entity.SearchHotLivesEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotLivesEntity(@Nullable org.melvotro.geekTimeKtx.project.search.data.entity.SearchHotLivesEntity HotLivesEntity) {
        this.mHotLivesEntity = HotLivesEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
        org.melvotro.geekTimeKtx.project.search.data.entity.SearchHotLivesEntity hotLivesEntity = mHotLivesEntity;
        java.lang.String hotLivesEntitySubTitle = null;
        java.lang.String hotLivesEntityTitle = null;
        java.lang.String hotLivesEntityCover = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Example: a null entity leaves all three strings null, and they are still applied, so
            // null reaches both TextViews and loadRound gets a null cover.
            if (hotLivesEntity != null) {
                // read hotLivesEntity.subTitle
                hotLivesEntitySubTitle = hotLivesEntity.getSubTitle();
                // read hotLivesEntity.title
                hotLivesEntityTitle = hotLivesEntity.getTitle();
                // read hotLivesEntity.cover
                hotLivesEntityCover = hotLivesEntity.getCover();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both extra loadRound arguments are passed as null for this row.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadRound(this.ivAvr, hotLivesEntityCover, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveDescription, hotLivesEntitySubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveTitle, hotLivesEntityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotLivesEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
