/*
 * Binds a SearchSubjectEntity to one search-result row. Its image URL becomes a rounded thumbnail,
 * and its title and subtitle go through setHtmlHighLight with the color_FA8919 color. Setting the
 * entity or calling invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object's lock, reads the entity once and pushes the
 * values to the views. The constructor maps the inflated views into the bindings array and ends
 * with invalidateAll, so the first binding pass runs even with no entity set.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class ItemSearchSubjectBindingImpl extends ItemSearchSubjectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the two views reached only by id at fixed slots 4 and 5 of the bindings array; slot 0
     * is the root and slots 1 to 3 are the views found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_study_item_c_cv_isvideo, 4);
        sViewsWithIds.put(R.id.v_line, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ItemSearchSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array: the root at 0, three tagged views at 1 to 3, and
        // the two id-only views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. The casts follow the slot layout: 4 is the isvideo image, 1
        // the thumbnail, 3 the info text, 2 the title and 5 the line.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags once mapBindings has read them, so the views' tags are free for
        // other uses.
        this.ivStudyItemCCvThumb.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSearchItemCCvInfo.setTag(null);
        this.tvSearchItemCCvTitle.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with 0x2, and 0x2 alone passes the 0x3 test in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit is dropped, but 0x2 still passes
                // the 0x3 mask and the entity is read again anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, including 0x2 from invalidateAll, is still waiting for
            // executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 82 is accepted. Any other id returns false and leaves the binding unchanged, and
        // a value of the wrong type fails the cast with ClassCastException.
        if (82 == variableId) {
            setSearchSubjectEntity((org.melvotro.geekTimeKtx.project.search.data.entity.topic.SearchSubjectEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchSubjectEntity(@Nullable org.melvotro.geekTimeKtx.project.search.data.entity.topic.SearchSubjectEntity SearchSubjectEntity) {
        this.mSearchSubjectEntity = SearchSubjectEntity;
        synchronized(this) {
            // ORs so that a pending 0x2 is kept; for example, invalidateAll followed by this
            // setter leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 82 that setVariable accepts.
        notifyPropertyChanged(82);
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
            // Snapshot-and-clear under the lock. A setter that runs while the views are updated
            // sets its bit again afterwards, so its change waits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchSubjectEntitySubTitle = null;
        float ivStudyItemCCvThumbViewResourcesGetDimensionIvStudyItemCCvThumbRes0 = 0f;
        int tvSearchItemCCvInfoColorFromResourcesTvSearchItemCCvInfoColor1 = 0;
        org.melvotro.geekTimeKtx.project.search.data.entity.topic.SearchSubjectEntity searchSubjectEntity = mSearchSubjectEntity;
        java.lang.String searchSubjectEntityImageUrl = null;
        java.lang.String searchSubjectEntityTitle = null;

        // Either bit triggers the update. After setSearchSubjectEntity, 0x1 & 0x3 = 1; after
        // invalidateAll, 0x2 & 0x3 = 2; with 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity the three strings stay null, and those nulls are still passed
                // to the adapters.
                if (searchSubjectEntity != null) {
                    // read searchSubjectEntity.subTitle
                    searchSubjectEntitySubTitle = searchSubjectEntity.getSubTitle();
                    // read searchSubjectEntity.title
                    searchSubjectEntityTitle = searchSubjectEntity.getTitle();
                    // read searchSubjectEntity.imageUrl
                    searchSubjectEntityImageUrl = searchSubjectEntity.getImageUrl();
                }

                // read ivStudyItemCCvThumb.getResources().getDimension(R.dimen.dp_5)
                ivStudyItemCCvThumbViewResourcesGetDimensionIvStudyItemCCvThumbRes0 = ivStudyItemCCvThumb.getResources().getDimension(R.dimen.dp_5);
                // Resolves the color against the info view's own context; the title's color comes
                // from the same resource inline in its call below.
                tvSearchItemCCvInfoColorFromResourcesTvSearchItemCCvInfoColor1 = getColorFromResource(tvSearchItemCCvInfo, R.color.color_FA8919);

            // The corner radius is the dp_5 dimension in pixels, read from the thumbnail's
            // resources on every pass.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadRound(this.ivStudyItemCCvThumb, searchSubjectEntityImageUrl, ivStudyItemCCvThumbViewResourcesGetDimensionIvStudyItemCCvThumbRes0, null);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemCCvInfo, searchSubjectEntitySubTitle, tvSearchItemCCvInfoColorFromResourcesTvSearchItemCCvInfoColor1);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemCCvTitle, searchSubjectEntityTitle, getColorFromResource(this.tvSearchItemCCvTitle, R.color.color_FA8919));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchSubjectEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
