/*
 * Shows a SearchBinaryTreeEntity's title in tvSearchItemACTitle through setHtmlHighLight with a
 * colour resource. Setting the entity ORs bit 0x1 into mDirtyFlags, notifies listeners under id 63
 * and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the
 * flags inside a lock on this object, and if either bit was set it reads the title and colour and
 * applies them. mDirtyFlags is only read or written inside synchronized blocks.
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
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchBinaryTreeEntity;

public class ItemSearchBinaryTreeBindingImpl extends ItemSearchBinaryTreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1, the root and the title,
        // have no entry here and their tags are cleared by the constructor instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 2);
        sViewsWithIds.put(R.id.ivOpenCourse, 3);
        sViewsWithIds.put(R.id.tvAuthorIntro, 4);
        sViewsWithIds.put(R.id.v_line, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemSearchBinaryTreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchBinaryTreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the field it fills: slot 1 becomes tvSearchItemACTitle and slot 3
        // becomes ivOpenCourse. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing these tags and then calling setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        this.tvSearchItemACTitle.setTag(null);
        setRootTag(root);
        // Queues a first binding pass, so the title view is set even if no entity is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, leaving only the 0x2 full-refresh bit; the 0x3 mask in
                // executeBindings still catches it.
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
        // Only id 63 is handled here. Any other id returns false, and the variable is ignored.
        if (63 == variableId) {
            setSearchBinaryTreeEntity((SearchBinaryTreeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchBinaryTreeEntity(@Nullable SearchBinaryTreeEntity SearchBinaryTreeEntity) {
        this.mSearchBinaryTreeEntity = SearchBinaryTreeEntity;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, so a full refresh that has not run yet is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered there is never a change to report.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter that runs after the flags are zeroed sets a new bit and requests its own
            // rebind, so its change is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchBinaryTreeEntity SearchBinaryTreeEntity = mSearchBinaryTreeEntity;
        java.lang.String SearchBinaryTreeEntityTitle = null;
        int tvSearchItemACTitleAndroidColorColorFa8919 = 0;

        // Both bits lead to the same work. For example, flags 0x1 & 0x3 = 0x1, which is nonzero;
        // with a null entity the title stays null but is still passed on.
        if ((dirtyFlags & 0x3L) != 0) {

                if (SearchBinaryTreeEntity != null) {
                    // read SearchBinaryTreeEntity.title
                    SearchBinaryTreeEntityTitle = SearchBinaryTreeEntity.getTitle();
                }

                // read androidx.databinding.ViewDataBinding.getColorFromResource(tvSearchItemACTitle, R.color.color_FA8919)
                tvSearchItemACTitleAndroidColorColorFa8919 = getColorFromResource(tvSearchItemACTitle, R.color.color_FA8919);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemACTitle, SearchBinaryTreeEntityTitle, tvSearchItemACTitleAndroidColorColorFa8919);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBinaryTreeEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
