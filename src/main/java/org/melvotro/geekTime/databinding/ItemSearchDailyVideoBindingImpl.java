/*
 * Binds a SearchDailyVideoEntity to a search row, and the entity's title is the only value shown.
 * The constructor maps six slots and hands five views to the parent. It keeps the root itself,
 * clears the tags of the root and title, and requests a first pass. The setter marks 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears these bits under the object's lock,
 * then writes the title with a highlight color.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchDailyVideoEntity;

public class ItemSearchDailyVideoBindingImpl extends ItemSearchDailyVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 2 to 5; slot 0 is the root and slot 1 is the title view, both
        // located by their tags.
        sViewsWithIds.put(R.id.llTitle, 2);
        sViewsWithIds.put(R.id.ivOpenCourse, 3);
        sViewsWithIds.put(R.id.tvAuthorIntro, 4);
        sViewsWithIds.put(R.id.v_line, 5);
    }
    /**
     * The root at slot 0 has no field in the parent, so this class keeps one, used only to clear
     * the root's tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so bindings count as pending until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchDailyVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are enough because the highest index used is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchDailyVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit requests a full rebind and passes the 0x3 test in executeBindings.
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
        // 68 is the only accepted variable id; any other id returns false without touching state.
        if (68 == variableId) {
            setSearchDailyVideoEntity((SearchDailyVideoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchDailyVideoEntity(@Nullable SearchDailyVideoEntity SearchDailyVideoEntity) {
        this.mSearchDailyVideoEntity = SearchDailyVideoEntity;
        synchronized(this) {
            // ORing preserves a pending 0x2, so requests made before a pass merge into that one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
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
            // Taking and clearing the flags in one locked step keeps a concurrent setter call from
            // being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchDailyVideoEntity SearchDailyVideoEntity = mSearchDailyVideoEntity;

        java.lang.String SearchDailyVideoEntityTitle = null;

        // Example: dirtyFlags 0x1 & 0x3 = 1, so the title is read; a value of 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the title null, and it is passed to the view as null.
                if (SearchDailyVideoEntity != null) {
                    // read SearchDailyVideoEntity.title
                    SearchDailyVideoEntityTitle = SearchDailyVideoEntity.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // ivOpenCourse, tvAuthorIntro and llTitle receive no values here; only the title text
            // is set.
            TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemACTitle, SearchDailyVideoEntityTitle, getColorFromResource(this.tvSearchItemACTitle, R.color.color_FA8919));
        }
    }
}
