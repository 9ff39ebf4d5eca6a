/*
 * Implements the article search row binding. It locates the row's views once, then writes the
 * entity's title into the title TextView as highlighted HTML on each rebind pass. Changes come in
 * through setSearchVideoColumnArticleEntity or setVariable, which set bit 0x1 and request a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the mask before it
 * reads the entity. Every method here touches mDirtyFlags only inside synchronized(this).
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchVideoColumnArticleEntity;

public class ItemSearchVideoColumnArticleBindingImpl extends ItemSearchVideoColumnArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 (the root) and slot 1
        // (the title TextView) are not listed here, so they are found by their binding tags, which
        // is why the constructor clears those two tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 2);
        sViewsWithIds.put(R.id.ivOpenCourse, 3);
        sViewsWithIds.put(R.id.tvAuthorIntro, 4);
        sViewsWithIds.put(R.id.v_line, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemSearchVideoColumnArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root, the title TextView and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchVideoColumnArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearchItemACTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass binds even though no entity has been set; the title
        // adapter then receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the whole mask instead of ORing into it, which drops a
                // pending 0x1. That loses nothing, because any bit inside 0x3 triggers the same
                // full rebind.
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
        // Only the id that the setter also reports to notifyPropertyChanged is accepted. Any other
        // id returns false, and a value of the wrong type throws ClassCastException.
        if (85 == variableId) {
            setSearchVideoColumnArticleEntity((SearchVideoColumnArticleEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchVideoColumnArticleEntity(@Nullable SearchVideoColumnArticleEntity SearchVideoColumnArticleEntity) {
        this.mSearchVideoColumnArticleEntity = SearchVideoColumnArticleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so no observable exists to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot, then reset. A setter call made while this pass runs sets 0x1 again and is
            // handled by the next pass. For example, a snapshot of 0x2 followed by a setter call
            // mid-pass leaves 0x1 pending.
            mDirtyFlags = 0;
        }
        SearchVideoColumnArticleEntity searchVideoColumnArticleEntity = mSearchVideoColumnArticleEntity;
        String searchVideoColumnArticleEntityTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (searchVideoColumnArticleEntity != null) {
                    // read searchVideoColumnArticleEntity.title
                    searchVideoColumnArticleEntityTitle = searchVideoColumnArticleEntity.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The highlight colour is read from a color resource on every pass, and a null entity
            // still passes a null title here.
            TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemACTitle, searchVideoColumnArticleEntityTitle, ViewDataBinding.getColorFromResource(this.tvSearchItemACTitle, R.color.color_FA8919));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchVideoColumnArticleEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
