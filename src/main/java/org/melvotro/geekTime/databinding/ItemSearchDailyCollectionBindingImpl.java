/*
 * Binds a SearchDailyCollectionEntity to a search row, writing its image URL and its title into
 * two views. The constructor maps six slots, hands five views to the parent, keeps the root
 * itself, and requests a first pass. The setter marks bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears both bits under the object's lock and rebinds whenever either bit was
 * set. mDirtyFlags is the only state that these methods share.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.project.search.data.entity.collection.SearchDailyCollectionEntity;

public class ItemSearchDailyCollectionBindingImpl extends ItemSearchDailyCollectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 3 to 5; slots 0 to 2 are the root, image and title views, whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.rlImg, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.v_line, 5);
    }
    /**
     * The parent class has no field for the root at slot 0, so this class keeps one, used only to
     * clear the root's tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll narrows
     * the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchDailyCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5; a smaller count would leave no cell for the line view at
        // index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchDailyCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the rebind-all bit 0x2, which lies inside the 0x3 mask that
                // executeBindings tests.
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
        // 67 is the only variable id accepted; any other id returns false and changes nothing.
        if (67 == variableId) {
            setSearchDailyCollectionEntity((SearchDailyCollectionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchDailyCollectionEntity(@Nullable SearchDailyCollectionEntity SearchDailyCollectionEntity) {
        this.mSearchDailyCollectionEntity = SearchDailyCollectionEntity;
        synchronized(this) {
            // ORing keeps any pending 0x2, so the two kinds of request merge into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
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
            // Reading and clearing the flags in one locked step means a later setter call sets a
            // new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchDailyCollectionEntity SearchDailyCollectionEntity = mSearchDailyCollectionEntity;

        java.lang.String SearchDailyCollectionEntityImgUrl = null;
        java.lang.String SearchDailyCollectionEntityTitle = null;

        // Example: dirtyFlags 0x1 or 0x2 gives a non-zero result with 0x3, so the entity is read;
        // a value of 0 skips the whole pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves both strings null, and they reach the views as null.
                if (SearchDailyCollectionEntity != null) {
                    // read SearchDailyCollectionEntity.imgUrl
                    SearchDailyCollectionEntityImgUrl = SearchDailyCollectionEntity.getImgUrl();
                    // read SearchDailyCollectionEntity.title
                    SearchDailyCollectionEntityTitle = SearchDailyCollectionEntity.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The dp_5 dimension is resolved to pixels with getDimension before it is passed to
            // loadRound.
            ImageViewBindingAdapterKt.loadRound(this.ivImg, SearchDailyCollectionEntityImgUrl, this.ivImg.getResources().getDimension(R.dimen.dp_5), null);
            // tvTitle is the only text view written; tvDesc and the line view receive nothing from
            // this class.
            TextViewBindingAdapterKt.setHtmlHighLight(this.tvTitle, SearchDailyCollectionEntityTitle, getColorFromResource(this.tvTitle, R.color.color_FA8919));
        }
    }
}
