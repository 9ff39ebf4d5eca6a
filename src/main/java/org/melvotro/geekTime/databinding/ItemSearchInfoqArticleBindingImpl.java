/*
 * Binds an article entity's title and content into two text views, using a two-bit dirty mask to
 * decide when to redraw. Setting the entity sets bit 0x1, notifies listeners and requests a
 * rebind. invalidateAll, called at the end of the constructor, sets 0x2, so the first pass always
 * runs. executeBindings takes and clears the mask under the lock, reads both strings when the
 * entity is present, and passes each to the HTML highlight adapter with the same color resource.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt;

public class ItemSearchInfoqArticleBindingImpl extends ItemSearchInfoqArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvAuthorIntro, 3);
        sViewsWithIds.put(R.id.v_line, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSearchInfoqArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots from the root: slot 0 holds the root layout, slots
        // 1 and 2 the title and subtitle, and slots 3 and 4 the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchInfoqArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes are not in parameter order: 3 is the author intro, 2 the subtitle, 1 the
        // title and 4 the divider. The leading 0 means no observable local fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags these views carried for mapping. setRootTag then associates the root
        // with this binding so bind can find it again.
        this.mboundView0.setTag(null);
        this.tvSearchItemACSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 bit. 0x2 alone still falls
                // inside the 0x3 mask, so both text views are rebound.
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
        // Accepts only id 73, the same id the setter reports to notifyPropertyChanged. Any other
        // id returns false and changes nothing. A value of the wrong type for 73 throws
        // ClassCastException at the cast.
        if (73 == variableId) {
            setSearchInfoQArticleEntity((org.melvotro.geekTimeKtx.project.search.data.entity.infoq.SearchInfoQArticleEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchInfoQArticleEntity(@Nullable org.melvotro.geekTimeKtx.project.search.data.entity.infoq.SearchInfoQArticleEntity SearchInfoQArticleEntity) {
        this.mSearchInfoQArticleEntity = SearchInfoQArticleEntity;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll. For example, setting the entity right
            // after construction gives 0x3, and one pass binds both views.
            mDirtyFlags |= 0x1L;
        }
        // The field is already assigned above, so listeners reading the getter during this
        // notification see the new entity.
        notifyPropertyChanged(73);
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
            // Taking and clearing the mask under the lock means a setter call made during this
            // pass sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // searchInfoQArticleEntity.title
        java.lang.String searchInfoQArticleEntityTitle = null;
        // searchInfoQArticleEntity.content
        java.lang.String searchInfoQArticleEntityContent = null;
        // searchInfoQArticleEntity
        org.melvotro.geekTimeKtx.project.search.data.entity.infoq.SearchInfoQArticleEntity searchInfoQArticleEntity = mSearchInfoQArticleEntity;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity both strings stay null, and the null values are still handed
                // to the adapter below.
                if (searchInfoQArticleEntity != null) {
                    // read searchInfoQArticleEntity.title
                    searchInfoQArticleEntityTitle = searchInfoQArticleEntity.getTitle();
                    // read searchInfoQArticleEntity.content
                    searchInfoQArticleEntityContent = searchInfoQArticleEntity.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // The subtitle receives the content and the title receives the title, both
                // highlighted with the same color resource resolved through each view.
                TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemACSubtitle, searchInfoQArticleEntityContent, getColorFromResource(tvSearchItemACSubtitle, R.color.color_FA8919));
                TextViewBindingAdapterKt.setHtmlHighLight(this.tvTitle, searchInfoQArticleEntityTitle, getColorFromResource(tvTitle, R.color.color_FA8919));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchInfoQArticleEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
