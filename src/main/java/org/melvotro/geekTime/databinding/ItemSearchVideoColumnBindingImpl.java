/*
 * Implements the video column search row binding. It locates eleven views once, then on each
 * rebind pass copies five fields of the bound SearchVideoColumnEntity into them. The thumbnail is
 * loaded with rounded corners, and the author name and description are set as plain text. The
 * title and subtitle are shown as HTML highlighted in a color resource. A long bit mask guarded by
 * synchronized(this) records pending work: the setter and setVariable set 0x1, invalidateAll sets
 * 0x2, and executeBindings takes and clears the mask before reading the entity.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.project.search.data.entity.product.SearchVideoColumnEntity;

public class ItemSearchVideoColumnBindingImpl extends ItemSearchVideoColumnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five views that receive no data are looked up by id into slots 6 to 10. The root and
        // the five data views fill slots 0 to 5 and are found by binding tags, which the
        // constructor clears after lookup.
        sViewsWithIds.put(R.id.rl_img, 6);
        sViewsWithIds.put(R.id.iv_study_item_c_cv_isvideo, 7);
        sViewsWithIds.put(R.id.llTitle, 8);
        sViewsWithIds.put(R.id.ivOpenCourse, 9);
        sViewsWithIds.put(R.id.v_line, 10);
    }

    public ItemSearchVideoColumnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one slot per view passed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSearchVideoColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root RelativeLayout, so rlContent and the root are the same view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[10]
            );
        this.ivStudyItemCCvThumb.setTag(null);
        this.rlContent.setTag(null);
        this.tvSearchItemAuthorCCvTitle.setTag(null);
        this.tvSearchItemCCvAuthor.setTag(null);
        this.tvSearchItemCCvInfo.setTag(null);
        this.tvSearchItemCCvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes all five data views even before an entity is set.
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
        // Only this id is recognised, the same value the setter reports to notifyPropertyChanged.
        // Any other id leaves the binding untouched and returns false.
        if (86 == variableId) {
            setSearchVideoColumnEntity((SearchVideoColumnEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchVideoColumnEntity(@Nullable SearchVideoColumnEntity SearchVideoColumnEntity) {
        this.mSearchVideoColumnEntity = SearchVideoColumnEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        // The rebind is scheduled rather than run here, so several setter calls before it runs are
        // handled by a single pass.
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
            // Copy and clear happen under the lock. A setter firing mid-pass sets 0x1 again, and
            // the next pass handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchVideoColumnEntity searchVideoColumnEntity = mSearchVideoColumnEntity;
        String searchVideoColumnEntityTitle = null;
        String searchVideoColumnEntityImageUrl = null;
        String searchVideoColumnEntityAuthorDesc = null;
        String searchVideoColumnEntityAuthorName = null;
        String searchVideoColumnEntitySubTitle = null;

        // The 0x3 mask covers both the entity bit and the invalidate bit, so either one reloads
        // all five fields. With a null entity all five locals stay null and are still passed to
        // the adapters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (searchVideoColumnEntity != null) {
                    // read searchVideoColumnEntity.title
                    searchVideoColumnEntityTitle = searchVideoColumnEntity.getTitle();
                    // read searchVideoColumnEntity.imageUrl
                    searchVideoColumnEntityImageUrl = searchVideoColumnEntity.getImageUrl();
                    // read searchVideoColumnEntity.authorDesc
                    searchVideoColumnEntityAuthorDesc = searchVideoColumnEntity.getAuthorDesc();
                    // read searchVideoColumnEntity.authorName
                    searchVideoColumnEntityAuthorName = searchVideoColumnEntity.getAuthorName();
                    // read searchVideoColumnEntity.subTitle
                    searchVideoColumnEntitySubTitle = searchVideoColumnEntity.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The corner radius comes from a dimension resource; getDimension returns it in
            // pixels. The last argument is passed as null.
            ImageViewBindingAdapterKt.loadRound(this.ivStudyItemCCvThumb, searchVideoColumnEntityImageUrl, this.ivStudyItemCCvThumb.getResources().getDimension(R.dimen.dp_5), null);
            TextViewBindingAdapter.setText(this.tvSearchItemAuthorCCvTitle, searchVideoColumnEntityAuthorDesc);
            TextViewBindingAdapter.setText(this.tvSearchItemCCvAuthor, searchVideoColumnEntityAuthorName);
            TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemCCvInfo, searchVideoColumnEntitySubTitle, ViewDataBinding.getColorFromResource(this.tvSearchItemCCvInfo, R.color.color_FA8919));
            TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemCCvTitle, searchVideoColumnEntityTitle, ViewDataBinding.getColorFromResource(this.tvSearchItemCCvTitle, R.color.color_FA8919));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchVideoColumnEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
