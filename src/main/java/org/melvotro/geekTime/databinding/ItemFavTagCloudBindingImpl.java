/*
 * Concrete binding for a tag-cloud item. It shows the tag's name in tvTagName and passes clicks on
 * the root RelativeLayout to the listener, together with the current TagEntity. Each setter
 * records its own dirty bit (0x1 for the listener, 0x2 for the tag) and requests a rebind.
 * executeBindings takes the bits under the lock and writes the name when the tag bit or full bit
 * is set. It attaches the click wrapper only on a full invalidation (0x4). The click path reads
 * both variables when the click happens, so a listener set after binding is still used.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFavTagCloudBindingImpl extends ItemFavTagCloudBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemFavTagCloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: 0 for the root layout and 1 for tvTagName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFavTagCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTagName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs the click wrapper, and the constructor sets it
                // through this call.
                mDirtyFlags = 0x4L;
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
        // Ids 53 and 92 select the listener and the tag; any other id returns false and leaves
        // state untouched.
        if (53 == variableId) {
            setOnViewClickListener((org.melvotro.geekTimeKtx.project.store.ui.FavCloudItemBinder.OnViewClickListener) variable);
        }
        else if (92 == variableId) {
            setTagEntity((org.melvotro.geekTimeKtx.project.store.data.entity.TagEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnViewClickListener(@Nullable org.melvotro.geekTimeKtx.project.store.ui.FavCloudItemBinder.OnViewClickListener OnViewClickListener) {
        this.mOnViewClickListener = OnViewClickListener;
        synchronized(this) {
            // The listener bit 0x1 matches neither the 0x6 mask nor the 0x4 mask, so setting a
            // listener alone rebinds nothing; the listener is read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setTagEntity(@Nullable org.melvotro.geekTimeKtx.project.store.data.entity.TagEntity TagEntity) {
        this.mTagEntity = TagEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagEntityTagName = null;
        org.melvotro.geekTimeKtx.project.store.data.entity.TagEntity tagEntity = mTagEntity;

        // Mask 0x6 is the tag bit 0x2 plus the full bit 0x4. For example, after only setTagEntity
        // the flags are 0x2: 0x2 & 0x6 = 0x2, so the name is read and written, while 0x2 & 0x4 = 0
        // skips the click setup.
        if ((dirtyFlags & 0x6L) != 0) {



                if (tagEntity != null) {
                    // read tagEntity.tagName
                    tagEntityTagName = tagEntity.getTagName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only under the 0x4 bit, so the click handler is attached once for each full
            // invalidation, not on every tag change.
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.mboundView0, mCallback53, 0L);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagName, tagEntityTagName);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback53;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClickListener
        flag 1 (0x2L): tagEntity
        flag 2 (0x4L): null
    flag mapping end*/


    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onViewClickListener != null
        boolean onViewClickListenerJavaLangObjectNull = false;
        // onViewClickListener
        org.melvotro.geekTimeKtx.project.store.ui.FavCloudItemBinder.OnViewClickListener onViewClickListener = mOnViewClickListener;
        // tagEntity
        org.melvotro.geekTimeKtx.project.store.data.entity.TagEntity tagEntity = mTagEntity;

        // Both fields were copied into locals first, so a concurrent setter cannot change them
        // between the null check and the call. sourceId is not read. A null listener drops the
        // click, but a null entity is still passed on.
        onViewClickListenerJavaLangObjectNull = (onViewClickListener) != (null);
        if (onViewClickListenerJavaLangObjectNull) {




            onViewClickListener.onViewClick(callbackArg_0, tagEntity);
        }
    }
}
