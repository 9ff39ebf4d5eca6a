/*
 * Puts a SearchRecommendEntity's text into tvText using the standard
 * TextViewBindingAdapter.setText. The constructor maps two view slots and schedules a bind.
 * setRecommendEntity, or setVariable with id 59, raises flag 0x1, and invalidateAll sets flag 0x2.
 * executeBindings then takes and clears the flags under the object's lock before writing the text.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSearchRecommendBindingImpl extends ItemSearchRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSearchRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags on bound views removes the layout's lookup markers before setRootTag
        // ties the root to this binding.
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 overwrites other flags. Both bits count the same because
                // executeBindings tests them together with mask 0x3.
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
        // Other ids return false and leave the entity as it was.
        if (59 == variableId) {
            setRecommendEntity((org.melvotro.geekTimeKtx.project.search.data.entity.SearchRecommendEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendEntity(@Nullable org.melvotro.geekTimeKtx.project.search.data.entity.SearchRecommendEntity RecommendEntity) {
        this.mRecommendEntity = RecommendEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners that property 59 changed. requestRebind then
        // defers the text write to executeBindings instead of touching the view here.
        notifyPropertyChanged(59);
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
            // Reading and zeroing the flags in one locked step means a setter running during the
            // pass raises flags for a later pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String contentString = null;
        org.melvotro.geekTimeKtx.project.search.data.entity.SearchRecommendEntity recommendEntity = mRecommendEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // Trace: with no entity set and flags 0x2 from construction, the mask test passes
                // and setText receives null, so stale text is replaced.
                if (recommendEntity != null) {
                    // read recommendEntity.Text
                    contentString = recommendEntity.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, contentString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RecommendEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
