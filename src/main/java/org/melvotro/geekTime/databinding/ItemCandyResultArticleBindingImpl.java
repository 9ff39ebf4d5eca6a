/*
 * Fills the candy-result article row from an ArticleInfo. setArticleInfo stores the article, sets
 * dirty bit 0x1 and requests a rebind; executeBindings then reads the title, video flag, cover
 * image and author in one pass and writes them all to the views. The constructor maps seven views,
 * clears their tags and calls invalidateAll, so a full pass (bit 0x2) runs even before an article
 * is set. mDirtyFlags, read and cleared under synchronized(this), is the only state shared between
 * the setter and the binding pass.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class ItemCandyResultArticleBindingImpl extends ItemCandyResultArticleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // viewDivider has no expression, so it is found by id and placed in slot 6.
        sViewsWithIds.put(R.id.viewDivider, 6);
    }

    public ItemCandyResultArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 6 from the views under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemCandyResultArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map to the parent's parameters as: flMask 3, ivAvatar 5, ivCover 2, root 0,
        // tvAuthor 4, tvTitle 1, viewDivider 6. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[6]
        );
        // These views were found by their tags, so the tags are cleared; viewDivider, found by id,
        // is left alone.
        this.flMask.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCover.setTag(null);
        this.root.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to exactly 0x2 drops any pending 0x1; this is harmless because
            // both bits lead to the same full update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 (articleInfo) is accepted; any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setArticleInfo((org.melvotro.geekTime.bean.article.ArticleInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setArticleInfo(@Nullable org.melvotro.geekTime.bean.article.ArticleInfo ArticleInfo) {
        this.mArticleInfo = ArticleInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setArticleInfo that arrives
        // mid-pass schedules a fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleInfoCoverDefaultX = null;
        java.lang.String articleInfoAuthorName = null;
        boolean isIs_video = false;
        org.melvotro.geekTime.bean.article.ArticleInfo articleInfo = mArticleInfo;
        java.lang.String articleInfoTitle = null;
        org.melvotro.geekTime.bean.article.CoverBean articleInfoCover = null;
        org.melvotro.geekTime.bean.article.AuthorBean articleInfoAuthor = null;
        java.lang.String articleInfoAuthorAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null article every value stays null or false, and the views receive nulls and
            // a false video flag.
            if (articleInfo != null) {
                // read articleInfo.getCover()
                articleInfoCover = articleInfo.getCover();
                // read articleInfo.getAuthor()
                articleInfoAuthor = articleInfo.getAuthor();
                // read articleInfo.getTitle()
                articleInfoTitle = articleInfo.getTitle();
                // read articleInfo.isIs_video()
                isIs_video = articleInfo.isIs_video();
            }


            // Cover and author are checked separately, so a missing cover still lets the author's
            // name and avatar bind, and the reverse.
            if (articleInfoCover != null) {
                // read articleInfo.cover.defaultX
                articleInfoCoverDefaultX = articleInfoCover.getDefaultX();
            }
            if (articleInfoAuthor != null) {
                // read articleInfo.author.name
                articleInfoAuthorName = articleInfoAuthor.getName();
                // read articleInfo.author.avatar
                articleInfoAuthorAvatar = articleInfoAuthor.getAvatar();
            }
        }
        // Either dirty bit causes the same full update; there is no partial path for individual
        // fields.
        if ((dirtyFlags & 0x3L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.flMask, isIs_video);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadCircleHeader(this.ivAvatar, articleInfoAuthorAvatar);
            // getDimension returns dp_3 already converted to pixels, and that value is passed as
            // the rounding size along with a null last argument.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadRound(this.ivCover, articleInfoCoverDefaultX, (this.ivCover.getResources().getDimension(R.dimen.dp_3)), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, articleInfoAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, articleInfoTitle);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
