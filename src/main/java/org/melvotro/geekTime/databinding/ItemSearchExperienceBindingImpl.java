/*
 * Binds an experience search result item to its views. The constructor maps eight views, clears
 * their binding tags and marks the binding dirty. Setting the entity raises bit 0, notifies
 * listeners of property 69 and requests a rebind. executeBindings takes a snapshot of the flags,
 * reads the entity's image URL, title, subtitle, author name and author description, and pushes
 * them into the thumbnail loader and the four text views. mDirtyFlags is the only state shared
 * between setters and binding passes, and it is guarded by the lock on this object.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.data.entity.experience.SearchExperienceEntity;

public class ItemSearchExperienceBindingImpl extends ItemSearchExperienceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_img and v_line are found by id at slots 6 and 7. No values are bound to them later.
        sViewsWithIds.put(R.id.rl_img, 6);
        sViewsWithIds.put(R.id.v_line, 7);
    }

    public ItemSearchExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7. Slot 0 is the root, slots 1 to 5 are the bound views, and
        // slots 6 and 7 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, the
        // thumbnail comes from slot 1 and the content layout (the root) from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clears the tags only on views reached through binding tags. rlImg and vLine were matched
        // by id, so their tags are left alone.
        this.ivStudyItemCCvThumb.setTag(null);
        this.rlContent.setTag(null);
        this.tvSearchItemAuthorCCvTitle.setTag(null);
        this.tvSearchItemCCvAuthor.setTag(null);
        this.tvSearchItemCCvInfo.setTag(null);
        this.tvSearchItemCCvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means "rebind everything". executeBindings masks with 0x3, so this bit
                // alone reapplies all five views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whether it is the entity bit or the invalidate
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 69 is accepted, the same id passed to notifyPropertyChanged in the setter.
        // Anything else returns false.
        if (69 == variableId) {
            setSearchExperienceEntity((SearchExperienceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchExperienceEntity(@Nullable SearchExperienceEntity SearchExperienceEntity) {
        this.mSearchExperienceEntity = SearchExperienceEntity;
        synchronized(this) {
            // OR keeps an invalidate bit that is already pending. For example, 0x2 becomes 0x3,
            // and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the change before the rebind is requested, so they see the new
        // entity through the getter.
        notifyPropertyChanged(69);
        // Schedules executeBindings rather than running it, so several setter calls before the
        // next frame cost one pass.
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
            // Reading and zeroing together under the lock means a setter running during this pass
            // sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvSearchExperienceEntitySubTitle = null;
        java.lang.String tvSearchExperienceEntityImageUrl = null;
        java.lang.String tvSearchExperienceEntityAuthorDesc = null;
        java.lang.String tvSearchExperienceEntityAuthorName = null;
        org.melvotro.geekTimeKtx.project.search.data.entity.experience.SearchExperienceEntity tvSearchExperienceEntity = mSearchExperienceEntity;
        // Starts at 0f and is replaced inside the dirty block with the pixel value of R.dimen.dp_5
        // from the thumbnail's resources.
        float ivStudyItemCCvThumbAndroidResourceInteger2Float = 0f;
        java.lang.String tvSearchExperienceEntityTitle = null;

        // Mask 0x3 covers both bits. For example, a setter call leaves 0x1, and 0x1 & 0x3 = 1, so
        // the entity is reread. The corner radius is also re-resolved here even when the entity is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity all five strings stay null, and the views are then given null
                // values instead of throwing.
                if (tvSearchExperienceEntity != null) {
                    // read tvSearchExperienceEntity.imageUrl
                    tvSearchExperienceEntityImageUrl = tvSearchExperienceEntity.getImageUrl();
                    // read tvSearchExperienceEntity.authorDesc
                    tvSearchExperienceEntityAuthorDesc = tvSearchExperienceEntity.getAuthorDesc();
                    // read tvSearchExperienceEntity.authorName
                    tvSearchExperienceEntityAuthorName = tvSearchExperienceEntity.getAuthorName();
                    // read tvSearchExperienceEntity.title
                    tvSearchExperienceEntityTitle = tvSearchExperienceEntity.getTitle();
                    // read tvSearchExperienceEntity.subTitle
                    tvSearchExperienceEntitySubTitle = tvSearchExperienceEntity.getSubTitle();
                }


                // read ivStudyItemCCvThumb.getResources().getDimension(R.dimen.dp_5)
                ivStudyItemCCvThumbAndroidResourceInteger2Float = ivStudyItemCCvThumb.getResources().getDimension(R.dimen.dp_5);
        }
        // Uses the same mask as the read block, so views are updated only when their values were
        // just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the URL, the corner radius in pixels and null as the last argument to the
            // round-image loader.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadRound(this.ivStudyItemCCvThumb, tvSearchExperienceEntityImageUrl, ivStudyItemCCvThumbAndroidResourceInteger2Float, null);
            // The author description goes to the title view named for the author, and the author
            // name goes to the author view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchItemAuthorCCvTitle, tvSearchExperienceEntityAuthorDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchItemCCvAuthor, tvSearchExperienceEntityAuthorName);
            // The highlight color is resolved from R.color.color_FA8919 through the view on each
            // pass. The same color is used for the title below.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemCCvInfo, tvSearchExperienceEntitySubTitle, getColorFromResource(tvSearchItemCCvInfo, R.color.color_FA8919));
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemCCvTitle, tvSearchExperienceEntityTitle, getColorFromResource(tvSearchItemCCvTitle, R.color.color_FA8919));
        }
    }
    /**
     * All bits set at creation, so a binding is pending until the constructor's invalidateAll
     * replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchExperienceEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
