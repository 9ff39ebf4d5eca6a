/*
 * Shows a SearchQconVideoEntity's title in the row's title view, highlighted through
 * setHtmlHighLight. The constructor maps six view slots and schedules a first bind. The setter and
 * setVariable raise flag 0x1, invalidateAll sets flag 0x2, and executeBindings takes and clears
 * those flags under the object's lock before writing the view.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt;

public class ItemSearchQconVideoBindingImpl extends ItemSearchQconVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no bound expression get slots 2 to 5. Slot 0 is the root and
        // slot 1 the title view, which is why mapBindings is given six slots.
        sViewsWithIds.put(R.id.llTitle, 2);
        sViewsWithIds.put(R.id.ivOpenCourse, 3);
        sViewsWithIds.put(R.id.tvAuthorIntro, 4);
        sViewsWithIds.put(R.id.v_line, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSearchQconVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchQconVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot order, so the slot numbers here must match sViewsWithIds
        // and the layout.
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
                // Flag 0x2 forces a full rebind without a changed variable. It replaces earlier
                // flags rather than adding to them, which is harmless because executeBindings
                // tests both bits together.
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
        // Only variable id 80 is accepted. Any other id leaves the entity unchanged and returns
        // false.
        if (80 == variableId) {
            setSearchQconVideoEntity((org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchQconVideoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchQconVideoEntity(@Nullable org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchQconVideoEntity SearchQconVideoEntity) {
        this.mSearchQconVideoEntity = SearchQconVideoEntity;
        synchronized(this) {
            // Trace: after construction the flags are 0x2. This OR makes them 0x3, and the next
            // executeBindings masks 0x3 with 0x3, rebinds the title and resets the flags to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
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
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass raises new flags for another pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String contentString = null;
        org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchQconVideoEntity searchQconVideoEntity = mSearchQconVideoEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, contentString stays null and is still passed on, so the
                // title is rebound rather than left showing an earlier row.
                if (searchQconVideoEntity != null) {
                    // read SearchQconVideoEntity.Title
                    contentString = searchQconVideoEntity.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemACTitle, contentString, getColorFromResource(tvSearchItemACTitle, R.color.color_FA8919));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchQconVideoEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
