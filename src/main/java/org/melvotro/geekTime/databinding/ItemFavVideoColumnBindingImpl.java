/*
 * Concrete binding for item_fav_video_column that shows a FavVideoColumnEntity's cover, author
 * name and title. setFavVideoColumnEntity stores the entity, raises bit 1 and requests a rebind;
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock. If either
 * bit was set, it pushes the three values to their views. The other five views are located by id
 * and are never written here.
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
import org.melvotro.geekTimeKtx.project.store.entity.FavVideoColumnEntity;

public class ItemFavVideoColumnBindingImpl extends ItemFavVideoColumnBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five views are found by id into slots 4 to 8 of the nine-slot array. Slots 0 to 3
        // hold the root, thumbnail, title and author, which are located through their tags.
        sViewsWithIds.put(R.id.rl_img, 4);
        sViewsWithIds.put(R.id.iv_study_item_c_cv_isvideo, 5);
        sViewsWithIds.put(R.id.llTitle, 6);
        sViewsWithIds.put(R.id.tvCount, 7);
        sViewsWithIds.put(R.id.v_line, 8);
    }

    public ItemFavVideoColumnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemFavVideoColumnBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // The slot order differs from the parameter order: 5 is ivStudyItemCCvIsvideo, 1 the
        // thumbnail, 6 llTitle, 4 rlImg, 0 rootView, 3 tvAuthor, 7 tvCount, 2 the title and 8
        // vLine.
        super(bindingComponent, root, 0, (ImageView) bindings[5],
                (ImageView) bindings[1], (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[4], (RelativeLayout) bindings[0],
                (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[2],
                (View) bindings[8]);
        // Only the four views located by tag have their tags cleared.
        this.ivStudyItemCCvThumb.setTag((Object) null);
        this.rootView.setTag((Object) null);
        this.tvAuthor.setTag((Object) null);
        this.tvSearchItemCCvTitle.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            this.setFavVideoColumnEntity((FavVideoColumnEntity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * For example, with nothing pending the flags go from 0 to 1; 1 & 3 is nonzero, so the next
     * pass rewrites all three views.
     */
    public void setFavVideoColumnEntity(@Nullable FavVideoColumnEntity FavVideoColumnEntity) {
        this.mFavVideoColumnEntity = FavVideoColumnEntity;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FavVideoColumnEntity favVideoColumnEntity = this.mFavVideoColumnEntity;
        String tvAuthorstrTvAuthor = null;
        String favVideoColumnEntity2ivStudyItemCCvThumb = null;
        String tvSearchItemCCvTitlestrTvSearchItemCCvTitle = null;
        // Bit 1 (setter) and bit 2 (invalidateAll) both pass mask 3. With a null entity the three
        // strings stay null, and the views below still receive null.
        if ((dirtyFlags & 3L) != 0L && favVideoColumnEntity != null) {
            favVideoColumnEntity2ivStudyItemCCvThumb = favVideoColumnEntity.getCover();
            tvAuthorstrTvAuthor = favVideoColumnEntity.getAuthorName();
            tvSearchItemCCvTitlestrTvSearchItemCCvTitle = favVideoColumnEntity.getTitle();
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The corner value is the dp_5 dimension, which getDimension returns as a pixel float;
            // the last argument is null. The title goes to setHtmlHighLight with color_FA8919,
            // resolved through getColorFromResource.
            ImageViewBindingAdapterKt.loadRound(this.ivStudyItemCCvThumb, favVideoColumnEntity2ivStudyItemCCvThumb, Float.valueOf(this.ivStudyItemCCvThumb.getResources().getDimension(R.dimen.dp_5)), null);
            TextViewBindingAdapter.setText(this.tvAuthor, tvAuthorstrTvAuthor);
            TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemCCvTitle, tvSearchItemCCvTitlestrTvSearchItemCCvTitle, getColorFromResource(this.tvSearchItemCCvTitle, R.color.color_FA8919));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
