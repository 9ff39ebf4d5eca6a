/*
 * Binds a news search result item. The constructor maps five views, keeps the root privately,
 * clears binding tags and marks everything dirty. Setting the entity raises bit 0, notifies
 * property 70 and requests a rebind. executeBindings takes a snapshot of the flags under the lock
 * on this object, reads the entity's content and title, and applies both through the HTML
 * highlight adapter. tvAuthorIntro and vLine are mapped but never receive values.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchGkNewsEntity;

public class ItemSearchGkNewsBindingImpl extends ItemSearchGkNewsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are found by id at slots 3 and 4 rather than through binding tags.
        sViewsWithIds.put(R.id.tvAuthorIntro, 3);
        sViewsWithIds.put(R.id.v_line, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSearchGkNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is the title, 2 is the subtitle, and 3 and 4 are the
        // id-matched views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchGkNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared only on views reached through tags. The id-matched tvAuthorIntro and
        // vLine keep theirs.
        this.mboundView0.setTag(null);
        this.tvSearchItemACSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which executeBindings treats as a full rebind
                // through its 0x3 mask.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 70, the id also used in notifyPropertyChanged. Other ids return false.
        if (70 == variableId) {
            setSearchGkNewsEntity((SearchGkNewsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchGkNewsEntity(@Nullable SearchGkNewsEntity SearchGkNewsEntity) {
        this.mSearchGkNewsEntity = SearchGkNewsEntity;
        synchronized(this) {
            // OR preserves a pending invalidate bit, so one pass can cover both changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        // Defers the work to a scheduled executeBindings instead of binding immediately.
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
            // Copies and zeroes the flags together, so a concurrent setter's bit survives and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ivInfoPageJavaLangStringContentBooleanFalse = null;
        java.lang.String tvSearchExperienceEntityTitle = null;
        org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchGkNewsEntity ivInfoPage = mSearchGkNewsEntity;

        // For example, dirty flags of 0x1 give 0x1 & 0x3 = 1, so both strings are reread. With a
        // null entity both stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ivInfoPage != null) {
                    // read ivInfoPage.content
                    ivInfoPageJavaLangStringContentBooleanFalse = ivInfoPage.getContent();
                    // read ivInfoPage.title
                    tvSearchExperienceEntityTitle = ivInfoPage.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Content goes to the subtitle view, highlighted with R.color.color_FA8919 resolved
            // through that view.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemACSubtitle, ivInfoPageJavaLangStringContentBooleanFalse, getColorFromResource(tvSearchItemACSubtitle, R.color.color_FA8919));
            // The title goes to tvTitle with the same highlight color resource.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setHtmlHighLight(this.tvTitle, tvSearchExperienceEntityTitle, getColorFromResource(tvTitle, R.color.color_FA8919));
        }
    }
    /**
     * All bits set at creation. The constructor's invalidateAll then reduces the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchGkNewsEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
