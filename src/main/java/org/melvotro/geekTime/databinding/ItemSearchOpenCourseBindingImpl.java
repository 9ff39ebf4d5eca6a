/*
 * Binds a SearchOpenCourseEntity to the open-course search row. The setter stores the entity, sets
 * dirty bit 0x1 and requests a rebind; executeBindings then pushes the subtitle, author name,
 * author description, image URL and title into five views. mDirtyFlags is read and written under
 * synchronized(this). The constructor maps the views first, clears their tags and calls
 * invalidateAll, so the first pass binds even when no entity has been set. No observable fields
 * are watched, so only a new entity or invalidateAll triggers a rebind.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt;

public class ItemSearchOpenCourseBindingImpl extends ItemSearchOpenCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views with no binding expression to their slots 6 to 9 in the
     * bindings array. Slots 0 to 5 are filled by mapBindings from the root and the views that
     * carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.melvotro.geekTime.R.id.rl_img, 6);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.iv_study_item_c_cv_isvideo, 7);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.llTitle, 8);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.v_line, 9);
    }

    public ItemSearchOpenCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSearchOpenCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot mapBindings filled. Slot 0 is the root RelativeLayout
        // stored as rlContent, slot 1 is the thumbnail, and slots 2 to 5 are the title, info,
        // author and author-title text views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that the views with expressions carried, after mapBindings has used them
        // to fill the array.
        this.ivStudyItemCCvThumb.setTag(null);
        this.rlContent.setTag(null);
        this.tvSearchItemAuthorCCvTitle.setTag(null);
        this.tvSearchItemCCvAuthor.setTag(null);
        this.tvSearchItemCCvInfo.setTag(null);
        this.tvSearchItemCCvTitle.setTag(null);
        // Tags the root with this binding, so a later bind on the same root returns this instance
        // instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The value 0x2 alone passes the 0x3 mask in
                // executeBindings, so every bound view is refreshed.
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

    /**
     * Returns false for any id other than 75, so callers can tell that the variable does not
     * belong to this layout. A non-null value of another type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setSearchOpenCourseEntity((org.melvotro.geekTimeKtx.project.search.data.entity.product.SearchOpenCourseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: flags are 0x2 after construction. This call makes them 0x3, and the next
     * executeBindings clears them and rebinds all five views once.
     */
    public void setSearchOpenCourseEntity(@Nullable org.melvotro.geekTimeKtx.project.search.data.entity.product.SearchOpenCourseEntity SearchOpenCourseEntity) {
        this.mSearchOpenCourseEntity = SearchOpenCourseEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row lead to one pass.
        super.requestRebind();
    }

    /**
     * The local field count is 0, so changes made inside the entity never arrive here. Call the
     * setter again to show updated values.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, then reads the entity once into a local. Bits
     * set by a setter during the pass remain for a later pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchItemCCvInfoSubTitle = null;
        org.melvotro.geekTimeKtx.project.search.data.entity.product.SearchOpenCourseEntity searchOpenCourseEntity = mSearchOpenCourseEntity;
        java.lang.String searchItemAuthorCCvTitleAuthorDesc = null;
        java.lang.String stringValueTitle = null;
        java.lang.String searchItemCCvAuthorAuthorName = null;
        java.lang.String imageUrl = null;

        // Both flag bits share one mask, so either 0x1 or 0x2 reads all five properties. With a
        // null entity all five stay null, and they are still passed on below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (searchOpenCourseEntity != null) {
                    // read searchOpenCourseEntity.subTitle
                    searchItemCCvInfoSubTitle = searchOpenCourseEntity.getSubTitle();
                    // read searchOpenCourseEntity.authorName
                    searchItemCCvAuthorAuthorName = searchOpenCourseEntity.getAuthorName();
                    // read searchOpenCourseEntity.authorDesc
                    searchItemAuthorCCvTitleAuthorDesc = searchOpenCourseEntity.getAuthorDesc();
                    // read searchOpenCourseEntity.imageUrl
                    imageUrl = searchOpenCourseEntity.getImageUrl();
                    // read searchOpenCourseEntity.title
                    stringValueTitle = searchOpenCourseEntity.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The corner radius is the dp_5 dimension in pixels, as returned by getDimension; the
            // last argument is passed as null.
            ImageViewBindingAdapterKt.loadRound(this.ivStudyItemCCvThumb, imageUrl, java.lang.Float.valueOf(ivStudyItemCCvThumb.getResources().getDimension(org.melvotro.geekTime.R.dimen.dp_5)), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchItemAuthorCCvTitle, searchItemAuthorCCvTitleAuthorDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchItemCCvAuthor, searchItemCCvAuthorAuthorName);
            // Title and subtitle go through setHtmlHighLight with the color_FA8919 resource, while
            // the two author fields are set as plain text.
            TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemCCvInfo, searchItemCCvInfoSubTitle, getColorFromResource(tvSearchItemCCvInfo, org.melvotro.geekTime.R.color.color_FA8919));
            TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemCCvTitle, stringValueTitle, getColorFromResource(tvSearchItemCCvTitle, org.melvotro.geekTime.R.color.color_FA8919));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchOpenCourseEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
