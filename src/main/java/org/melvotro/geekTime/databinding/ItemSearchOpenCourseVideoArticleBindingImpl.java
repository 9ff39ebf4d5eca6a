/*
 * Binds a SearchOpenCourseVideoArticleEntity to its search row, where only the title reaches a
 * view. The setter stores the entity, sets dirty bit 0x1 and requests a rebind; executeBindings
 * then passes the title to setHtmlHighLight on tvSearchItemACTitle. mDirtyFlags is guarded by
 * synchronized(this). The constructor ends with invalidateAll, so the first pass runs even with no
 * entity set.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt;

public class ItemSearchOpenCourseVideoArticleBindingImpl extends ItemSearchOpenCourseVideoArticleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are views found by id. Slot 0, the root, and slot 1, the title, are found
        // by mapBindings through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.melvotro.geekTime.R.id.llTitle, 2);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.ivOpenCourse, 3);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvAuthorIntro, 4);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.v_line, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills 6 slots. Slot 0, the root RelativeLayout, has no public field and is kept
     * in mboundView0.
     */
    public ItemSearchOpenCourseVideoArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchOpenCourseVideoArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. Each cast must match its slot; for example, slot 1 is the
        // title TextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearchItemACTitle.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind, so the first executeBindings runs and
        // passes a null title when no entity has been set.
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
        // Only variable id 76 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (76 == variableId) {
            setSearchOpenCourseVideoArticleEntity((org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchOpenCourseVideoArticleEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: flags are 0x2 after construction. This call makes them 0x3, and the next
     * executeBindings clears them and sets the title once.
     */
    public void setSearchOpenCourseVideoArticleEntity(@Nullable org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchOpenCourseVideoArticleEntity SearchOpenCourseVideoArticleEntity) {
        this.mSearchOpenCourseVideoArticleEntity = SearchOpenCourseVideoArticleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the entity is observed, so a changed title shows only after the setter is
        // called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchOpenCourseVideoArticleEntity SearchOpenCourseVideoArticleEntity = mSearchOpenCourseVideoArticleEntity;
        java.lang.String SearchOpenCourseVideoArticleEntityTitle = null;

        // Either bit, 0x1 from the setter or 0x2 from invalidateAll, causes the title to be read.
        // A null entity leaves the title null, and it is still passed on below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (SearchOpenCourseVideoArticleEntity != null) {
                    // read SearchOpenCourseVideoArticleEntity.title
                    SearchOpenCourseVideoArticleEntityTitle = SearchOpenCourseVideoArticleEntity.getTitle();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemACTitle, SearchOpenCourseVideoArticleEntityTitle, getColorFromResource(tvSearchItemACTitle, org.melvotro.geekTime.R.color.color_FA8919));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SearchOpenCourseVideoArticleEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
