/*
 * Writes a SearchColumnArticleEntity's content into tvSearchItemACSubtitle and its title into
 * tvTitle, each through setHtmlHighLight with a colour resource read for that view. The setter
 * stores the entity, ORs bit 0x1 into mDirtyFlags, notifies under id 64 and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings takes and zeroes the flags under the object lock,
 * and if either bit was set it reads both strings and both colours before applying them. Access to
 * mDirtyFlags always happens inside synchronized blocks on this object.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchColumnArticleEntity;

public class ItemSearchColumnArticleBindingImpl extends ItemSearchColumnArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the author intro and the line need id entries; slots 0 to 2 (root, title and
        // subtitle) are found without them and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.tvAuthorIntro, 3);
        sViewsWithIds.put(R.id.v_line, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemSearchColumnArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchColumnArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: slot 3 is tvAuthorIntro, 2 is the
        // subtitle, 1 is the title and 4 is vLine. No observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared on the three views found by tag, and setRootTag then ties the root to
        // this binding.
        this.mboundView0.setTag(null);
        this.tvSearchItemACSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ensures one binding pass runs even when no entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any bits already set with the single 0x2 bit; the 0x3 mask still
                // triggers a pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some flag bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 64 is recognised; for any other id this returns false and nothing is stored.
        if (64 == variableId) {
            setSearchColumnArticleEntity((SearchColumnArticleEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchColumnArticleEntity(@Nullable SearchColumnArticleEntity SearchColumnArticleEntity) {
        this.mSearchColumnArticleEntity = SearchColumnArticleEntity;
        synchronized(this) {
            // The OR preserves a pending 0x2 refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no field change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock means a later setter call sets a fresh bit and triggers its
            // own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchColumnArticleEntity SearchColumnArticleEntity = mSearchColumnArticleEntity;
        java.lang.String SearchColumnArticleEntityContent = null;
        java.lang.String SearchColumnArticleEntityTitle = null;
        int tvSearchItemACSubtitleAndroidColorColorFa8919 = 0;
        int tvTitleAndroidColorColorFa8919 = 0;

        // For example, flags 0x2 & 0x3 = 0x2, which is nonzero, so both colours are read; with a
        // null entity both strings stay null and are still applied.
        if ((dirtyFlags & 0x3L) != 0) {

                if (SearchColumnArticleEntity != null) {
                    // read SearchColumnArticleEntity.content
                    SearchColumnArticleEntityContent = SearchColumnArticleEntity.getContent();
                    // read SearchColumnArticleEntity.title
                    SearchColumnArticleEntityTitle = SearchColumnArticleEntity.getTitle();
                }

                // read androidx.databinding.ViewDataBinding.getColorFromResource(tvSearchItemACSubtitle, R.color.color_FA8919)
                tvSearchItemACSubtitleAndroidColorColorFa8919 = getColorFromResource(tvSearchItemACSubtitle, R.color.color_FA8919);
                // read androidx.databinding.ViewDataBinding.getColorFromResource(tvTitle, R.color.color_FA8919)
                tvTitleAndroidColorColorFa8919 = getColorFromResource(tvTitle, R.color.color_FA8919);
        }
        // The subtitle and the title are set in separate calls, each with its own colour value.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemACSubtitle, SearchColumnArticleEntityContent, tvSearchItemACSubtitleAndroidColorColorFa8919);
            TextViewBindingAdapterKt.setHtmlHighLight(this.tvTitle, SearchColumnArticleEntityTitle, tvTitleAndroidColorColorFa8919);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SearchColumnArticleEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
