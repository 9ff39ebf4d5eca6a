/*
 * Copies a FavColumnEntity into the item views. The cover goes to the thumbnail through loadRound
 * with the dp_5 dimension, and the author name goes to tvAuthor. The title goes to
 * tvSearchItemCCvTitle through setHtmlHighLight with the color_FA8919 color. setFavColumnEntity
 * and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock and pushes the values into the views. setVariable
 * accepts only variable id 17.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFavColumnBindingImpl extends ItemFavColumnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots 4 through 7 of the bindings array. Slots 0 through 3 hold the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.melvotro.geekTime.R.id.rl_img, 4);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.llTitle, 5);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvCount, 6);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.v_line, 7);
    }

    public ItemFavColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the bindings array for slots 0 through 7, the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFavColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a view by slot, so the order must match the superclass parameters. For
        // example, slot 1 becomes ivStudyItemCCvThumb and slot 0 becomes rootView. The 0 passed
        // first means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // The tags used to locate these views while mapping are cleared once the references are
        // held.
        this.ivStudyItemCCvThumb.setTag(null);
        this.rootView.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvSearchItemCCvTitle.setTag(null);
        setRootTag(root);
        // The field initializer leaves mDirtyFlags all ones. invalidateAll narrows it to 0x2 and
        // requests the first bind, so the views are filled even if no entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced. 0x2 still passes the
                // 0x3 test in executeBindings.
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
        // Any other id returns false, so a caller setting variables generically learns this layout
        // lacks it. A value of the wrong type for id 17 fails the cast.
        if (17 == variableId) {
            setFavColumnEntity((org.melvotro.geekTimeKtx.project.store.entity.FavColumnEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavColumnEntity(@Nullable org.melvotro.geekTimeKtx.project.store.entity.FavColumnEntity FavColumnEntity) {
        // The entity is stored before its flag is raised, so any bind triggered by the flag reads
        // the new value.
        this.mFavColumnEntity = FavColumnEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 17 are notified before the rebind is requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered; this matches the count 0
        // given to the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside the lock means a change made during binding raises the flags
        // again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String favColumnEntityCover = null;
        java.lang.String favColumnEntityTitle = null;
        java.lang.String favColumnEntityAuthorName = null;
        org.melvotro.geekTimeKtx.project.store.entity.FavColumnEntity favColumnEntity = mFavColumnEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity all three strings stay null, and those nulls are still passed
                // to the adapters and setText below.
                if (favColumnEntity != null) {
                    // read favColumnEntity.cover
                    favColumnEntityCover = favColumnEntity.getCover();
                    // read favColumnEntity.title
                    favColumnEntityTitle = favColumnEntity.getTitle();
                    // read favColumnEntity.authorName
                    favColumnEntityAuthorName = favColumnEntity.getAuthorName();
                }
        }
        // Either bit gives the same full update. After setFavColumnEntity the flags are 0x1, after
        // invalidateAll they are 0x2, and both are nonzero when masked with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadRound(this.ivStudyItemCCvThumb, favColumnEntityCover, this.ivStudyItemCCvThumb.getResources().getDimension(org.melvotro.geekTime.R.dimen.dp_5), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, favColumnEntityAuthorName);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemCCvTitle, favColumnEntityTitle, getColorFromResource(this.tvSearchItemCCvTitle, org.melvotro.geekTime.R.color.color_FA8919));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favColumnEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
