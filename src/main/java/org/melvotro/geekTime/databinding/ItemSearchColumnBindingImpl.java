/*
 * Binds a SearchColumnEntity to one search result row. The constructor casts the mapped views into
 * the parent's fields and schedules a first binding pass. setSearchColumnEntity stores the entity
 * and marks bit 0x1 dirty. executeBindings takes and clears the dirty bits under the object's
 * lock, reads five strings from the entity, and pushes them into one image view and four text
 * views. mDirtyFlags is the state that the setters and the binding pass share, and every read or
 * write of it here holds the monitor of this.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.project.search.data.entity.product.SearchColumnEntity;

public class ItemSearchColumnBindingImpl extends ItemSearchColumnBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 6 to 9 of the ten-slot bindings array. Slots 0 to 5 are the views
        // whose tags the constructor clears, and they are the ones that later receive values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_img, 6);
        sViewsWithIds.put(R.id.iv_study_item_c_cv_isvideo, 7);
        sViewsWithIds.put(R.id.llTitle, 8);
        sViewsWithIds.put(R.id.v_line, 9);
    }
    /**
     * Starts with every bit set, so the object reports pending bindings even before invalidateAll
     * narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must exceed the highest slot index used, which is 9, or there would be no
        // array cell for the line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSearchColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags that were used to locate these six views, so none of them keeps a tag
        // from the layout.
        this.ivStudyItemCCvThumb.setTag(null);
        this.rlContent.setTag(null);
        this.tvSearchItemAuthorCCvTitle.setTag(null);
        this.tvSearchItemCCvAuthor.setTag(null);
        this.tvSearchItemCCvInfo.setTag(null);
        this.tvSearchItemCCvTitle.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if no entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in; this bit falls inside the 0x3 mask that
                // executeBindings tests, so it triggers a full rebind.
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
        // 65 is the only variable id this binding accepts; any other id leaves all state untouched
        // and returns false.
        if (65 == variableId) {
            setSearchColumnEntity((SearchColumnEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchColumnEntity(@Nullable SearchColumnEntity SearchColumnEntity) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mSearchColumnEntity = SearchColumnEntity;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so a setter call right after
            // construction still leads to one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a setter call that lands
        // after this block sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchColumnEntity SearchColumnEntity = mSearchColumnEntity;

        java.lang.String SearchColumnEntityImageUrl = null;
        java.lang.String SearchColumnEntityTitle = null;
        java.lang.String SearchColumnEntityAuthorDesc = null;
        java.lang.String SearchColumnEntitySubTitle = null;
        java.lang.String SearchColumnEntityAuthorName = null;

        // Example: after only a setter call dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the entity is
        // read; after invalidateAll it is 0x2, and 0x2 & 0x3 = 2, which takes the same path.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity all five strings stay null and are passed on to the views as
                // null.
                if (SearchColumnEntity != null) {
                    // read SearchColumnEntity.imageUrl
                    SearchColumnEntityImageUrl = SearchColumnEntity.getImageUrl();
                    // read SearchColumnEntity.title
                    SearchColumnEntityTitle = SearchColumnEntity.getTitle();
                    // read SearchColumnEntity.authorDesc
                    SearchColumnEntityAuthorDesc = SearchColumnEntity.getAuthorDesc();
                    // read SearchColumnEntity.subTitle
                    SearchColumnEntitySubTitle = SearchColumnEntity.getSubTitle();
                    // read SearchColumnEntity.authorName
                    SearchColumnEntityAuthorName = SearchColumnEntity.getAuthorName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getDimension converts the dp_5 resource into pixels as a float before it reaches
            // loadRound.
            ImageViewBindingAdapterKt.loadRound(this.ivStudyItemCCvThumb, SearchColumnEntityImageUrl, this.ivStudyItemCCvThumb.getResources().getDimension(R.dimen.dp_5), null);
            TextViewBindingAdapter.setText(this.tvSearchItemAuthorCCvTitle, SearchColumnEntityAuthorDesc);
            TextViewBindingAdapter.setText(this.tvSearchItemCCvAuthor, SearchColumnEntityAuthorName);
            // The info and title views go through setHtmlHighLight with the same color resource;
            // the two author views get plain setText.
            TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemCCvInfo, SearchColumnEntitySubTitle, getColorFromResource(this.tvSearchItemCCvInfo, R.color.color_FA8919));
            TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemCCvTitle, SearchColumnEntityTitle, getColorFromResource(this.tvSearchItemCCvTitle, R.color.color_FA8919));
        }
    }
}
