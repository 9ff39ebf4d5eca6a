/*
 * Binds one search result for a video open course onto an item layout: a thumbnail, a title, a
 * subtitle, an author name and an author description. The constructor finds eleven views, clears
 * the tags on the expression-bound ones and calls invalidateAll, so a first bind pass always
 * happens. setVariable or setSearchVideoOpenCourseEntity stores the entity, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later copies and clears the flags under the object lock,
 * reads the entity's getters once and pushes the values into the views. The shared state is
 * mDirtyFlags, guarded by synchronized(this), and the stored entity.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ItemSearchVideoOpenCourseBindingImpl extends ItemSearchVideoOpenCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by resource id and placed at slots 6 to 10 of
        // the bindings array. Slots 0 to 5 hold the expression-bound views, which are reached
        // through their layout tags. These numbers must match the indices the private constructor
        // casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_img, 6);
        sViewsWithIds.put(R.id.iv_study_item_c_cv_isvideo, 7);
        sViewsWithIds.put(R.id.llTitle, 8);
        sViewsWithIds.put(R.id.ivOpenCourse, 9);
        sViewsWithIds.put(R.id.v_line, 10);
    }

    public ItemSearchVideoOpenCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eleven-slot array (indices 0 to 10) from the inflated tree, and the
        // private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSearchVideoOpenCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (View) bindings[10]
            );
        // Tags on the expression-bound views are cleared once mapping is done, so they no longer
        // carry binding markers.
        this.ivStudyItemCCvThumb.setTag(null);
        this.rlContent.setTag(null);
        this.tvSearchItemAuthorCCvTitle.setTag(null);
        this.tvSearchItemCCvAuthor.setTag(null);
        this.tvSearchItemCCvInfo.setTag(null);
        this.tvSearchItemCCvTitle.setTag(null);
        setRootTag(root);
        // A first bind runs even if no entity is ever set; the views then get null text and a null
        // image URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. Bit 0x2 alone
                // still passes the 0x3 test in executeBindings, so every view is rebound.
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
        // Any other id returns false so the caller can try another binding. A value of the wrong
        // type for id 87 throws ClassCastException on the cast.
        if (87 == variableId) {
            setSearchVideoOpenCourseEntity((org.melvotro.geekTimeKtx.project.search.data.entity.product.SearchVideoOpenCourseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchVideoOpenCourseEntity(@Nullable org.melvotro.geekTimeKtx.project.search.data.entity.product.SearchVideoOpenCourseEntity SearchVideoOpenCourseEntity) {
        this.mSearchVideoOpenCourseEntity = SearchVideoOpenCourseEntity;
        // Bit 0x1 marks the entity as changed. notifyPropertyChanged uses the same id 87 that
        // setVariable routes to this setter.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A setter call made during binding therefore
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchVideoOpenCourseEntityTitle = null;
        java.lang.String searchVideoOpenCourseEntitySubTitle = null;
        java.lang.String searchVideoOpenCourseEntityAuthorName = null;
        org.melvotro.geekTimeKtx.project.search.data.entity.product.SearchVideoOpenCourseEntity searchVideoOpenCourseEntity = mSearchVideoOpenCourseEntity;
        java.lang.String searchVideoOpenCourseEntityImageUrl = null;

        java.lang.String searchVideoOpenCourseEntityAuthorDesc = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null entity all five strings stay null, so the views below are cleared rather
            // than left showing old values.
            if (searchVideoOpenCourseEntity != null) {
                // read searchVideoOpenCourseEntity.title
                searchVideoOpenCourseEntityTitle = searchVideoOpenCourseEntity.getTitle();
                // read searchVideoOpenCourseEntity.subTitle
                searchVideoOpenCourseEntitySubTitle = searchVideoOpenCourseEntity.getSubTitle();
                // read searchVideoOpenCourseEntity.authorName
                searchVideoOpenCourseEntityAuthorName = searchVideoOpenCourseEntity.getAuthorName();
                // read searchVideoOpenCourseEntity.imageUrl
                searchVideoOpenCourseEntityImageUrl = searchVideoOpenCourseEntity.getImageUrl();
                // read searchVideoOpenCourseEntity.authorDesc
                searchVideoOpenCourseEntityAuthorDesc = searchVideoOpenCourseEntity.getAuthorDesc();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The corner radius is read from the dp_5 dimension, in pixels, at bind time.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadRound(this.ivStudyItemCCvThumb, searchVideoOpenCourseEntityImageUrl, java.lang.Float.valueOf(ivStudyItemCCvThumb.getResources().getDimension(R.dimen.dp_5)), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchItemAuthorCCvTitle, searchVideoOpenCourseEntityAuthorDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchItemCCvAuthor, searchVideoOpenCourseEntityAuthorName);
            // Title and subtitle go through setHtmlHighLight with the color_FA8919 color, while
            // the two author fields are set as plain text.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemCCvInfo, searchVideoOpenCourseEntitySubTitle, getColorFromResource(tvSearchItemCCvInfo, R.color.color_FA8919));
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemCCvTitle, searchVideoOpenCourseEntityTitle, getColorFromResource(tvSearchItemCCvTitle, R.color.color_FA8919));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchVideoOpenCourseEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
