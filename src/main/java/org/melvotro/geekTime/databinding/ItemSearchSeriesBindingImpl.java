/*
 * Shows a SearchSeriesEntity's title in tvSearchItemACTitle, highlighted through setHtmlHighLight
 * with the color resource color_FA8919. The constructor maps six view slots and schedules a first
 * bind. setSearchSeriesEntity, or setVariable with id 81, raises flag 0x1, and invalidateAll sets
 * flag 0x2. executeBindings reads and clears those flags under the object's lock, then writes the
 * title.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.project.search.data.entity.series.SearchSeriesEntity;

public class ItemSearchSeriesBindingImpl extends ItemSearchSeriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with an id but no bound expression take slots 2 to 5. The root is slot 0 and the
        // title view slot 1, hence six slots for mapBindings.
        sViewsWithIds.put(R.id.llTitle, 2);
        sViewsWithIds.put(R.id.ivOpenCourse, 3);
        sViewsWithIds.put(R.id.tvAuthorIntro, 4);
        sViewsWithIds.put(R.id.v_line, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSearchSeriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchSeriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers, so changing sViewsWithIds or the layout means
        // changing these indexes too.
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
                // Flag 0x2 requests a full rebind. Overwriting rather than OR-ing is harmless
                // because executeBindings tests both bits with one mask.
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
        // Only id 81 is handled. Any other id returns false and changes nothing.
        if (81 == variableId) {
            setSearchSeriesEntity((SearchSeriesEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchSeriesEntity(@Nullable SearchSeriesEntity SearchSeriesEntity) {
        this.mSearchSeriesEntity = SearchSeriesEntity;
        synchronized(this) {
            // Trace: construction leaves 0x2, this makes it 0x3, and the next pass masks 0x3 with
            // 0x3, rebinds and resets the flags to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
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
            dirtyFlags = mDirtyFlags;
            // The locked read-and-clear keeps a setter that runs mid-pass from having its flag
            // erased, so it triggers another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String contentString = null;
        SearchSeriesEntity searchSeriesEntity = mSearchSeriesEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity still reaches setHtmlHighLight as null text, so the row does not
                // keep an earlier title.
                if (searchSeriesEntity != null) {
                    // read SearchSeriesEntity.Title
                    contentString = searchSeriesEntity.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemACTitle, contentString, getColorFromResource(tvSearchItemACTitle, R.color.color_FA8919));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchSeriesEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
