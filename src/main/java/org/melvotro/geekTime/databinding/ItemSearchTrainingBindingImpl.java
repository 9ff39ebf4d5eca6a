/*
 * Binds a SearchTrainingEntity to one search-result row. The cover becomes a rounded thumbnail,
 * and the title and description are shown as highlighted HTML text in the color_FA8919 color. The
 * setter and invalidateAll record bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock, reads the entity once and updates three views. The root of
 * the row is the rlContent field itself, and the constructor finishes with invalidateAll so the
 * first pass runs.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class ItemSearchTrainingBindingImpl extends ItemSearchTrainingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the four views reached only by id at slots 4 to 7; slot 0 is the root and slots 1 to 3
     * are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_img, 4);
        sViewsWithIds.put(R.id.tvAuthorIntro, 5);
        sViewsWithIds.put(R.id.tvCanSingleUp, 6);
        sViewsWithIds.put(R.id.v_line, 7);
    }

    public ItemSearchTrainingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root, three tagged views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchTrainingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 1 is the thumbnail, 0 the root rlContent, 4 rlImg, 5 the author intro, 6
        // the can-single-up text, 3 the info text, 2 the title and 7 the line. The local field
        // count 0 means onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.ivStudyItemCCvThumb.setTag(null);
        // The root is the public rlContent field here, so its tag is cleared through that field
        // and no separate root reference is kept.
        this.rlContent.setTag(null);
        this.tvSearchItemCCvInfo.setTag(null);
        this.tvSearchItemCCvTitle.setTag(null);
        setRootTag(root);
        // Overwrites the initial all-ones mask with 0x2, which still passes the 0x3 test on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; dropping a pending 0x1 is harmless because 0x2 alone
                // already makes executeBindings read the entity.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either bit waits for the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 83 is accepted and returns true. Other ids return false without a change, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (83 == variableId) {
            setSearchTrainingEntity((org.melvotro.geekTimeKtx.project.search.data.entity.training.SearchTrainingEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchTrainingEntity(@Nullable org.melvotro.geekTimeKtx.project.search.data.entity.training.SearchTrainingEntity SearchTrainingEntity) {
        this.mSearchTrainingEntity = SearchTrainingEntity;
        synchronized(this) {
            // ORs so that a pending 0x2 survives; invalidateAll followed by this setter leaves
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 83 that setVariable checks.
        notifyPropertyChanged(83);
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
            // Copying and zeroing the flags together under the lock means a setter that runs
            // during the update sets its bit again afterwards and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchTrainingEntityTitle = null;
        float ivStudyItemCCvThumbViewResourcesGetDimensionIvStudyItemCCvThumbRes0 = 0f;
        org.melvotro.geekTimeKtx.project.search.data.entity.training.SearchTrainingEntity searchTrainingEntity = mSearchTrainingEntity;
        java.lang.String searchTrainingEntityCover = null;
        int tvSearchItemCCvTitleColorFromResourcesTvSearchItemCCvTitleColor1 = 0;
        java.lang.String searchTrainingEntityDescription = null;
        int tvSearchItemCCvInfoColorFromResourcesTvSearchItemCCvInfoColor0 = 0;


        // Either bit triggers the update: 0x1 & 0x3 = 1 after the setter, 0x2 & 0x3 = 2 after
        // invalidateAll; when the flags are 0 the views keep their values.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null entity leaves title, description and cover null, and those nulls are
                // still passed to the adapters below.
                if (searchTrainingEntity != null) {
                    // read searchTrainingEntity.title
                    searchTrainingEntityTitle = searchTrainingEntity.getTitle();
                    // read searchTrainingEntity.description
                    searchTrainingEntityDescription = searchTrainingEntity.getDescription();
                    // read searchTrainingEntity.cover
                    searchTrainingEntityCover = searchTrainingEntity.getCover();
                }

                // read ivStudyItemCCvThumb.getResources().getDimension(R.dimen.dp_5)
                ivStudyItemCCvThumbViewResourcesGetDimensionIvStudyItemCCvThumbRes0 = ivStudyItemCCvThumb.getResources().getDimension(R.dimen.dp_5);
                // Resolves the two colors from the same color_FA8919 resource, each against its
                // own view's context.
                tvSearchItemCCvInfoColorFromResourcesTvSearchItemCCvInfoColor0 = getColorFromResource(tvSearchItemCCvInfo, R.color.color_FA8919);
                tvSearchItemCCvTitleColorFromResourcesTvSearchItemCCvTitleColor1 = getColorFromResource(tvSearchItemCCvTitle, R.color.color_FA8919);

            // The cover goes to loadRound with the dp_5 dimension in pixels as the radius. The
            // other four views (rlImg, author intro, can-single-up and the line) are never written
            // by executeBindings.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadRound(this.ivStudyItemCCvThumb, searchTrainingEntityCover, ivStudyItemCCvThumbViewResourcesGetDimensionIvStudyItemCCvThumbRes0, null);
            // The description goes to the info view and the title to the title view.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemCCvInfo, searchTrainingEntityDescription, tvSearchItemCCvInfoColorFromResourcesTvSearchItemCCvInfoColor0);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemCCvTitle, searchTrainingEntityTitle, tvSearchItemCCvTitleColorFromResourcesTvSearchItemCCvTitleColor1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchTrainingEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
