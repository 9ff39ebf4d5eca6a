/*
 * Binds one WriteBlockChooseBean onto a row made of a LinearLayout root, a label TextView and an
 * image. Setting the item or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the lock, reads the label and
 * localChecked from the item, and pushes them onto the views. The one localChecked value drives
 * both the image's visibility and the text view's selected state.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemOptInfoQWriteBlockBindingImpl extends ItemOptInfoQWriteBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView2;
    // we use a pending properties mask variable to avoid needlessly using a field and its setter methods for each variable
        // and we can detect duplicate assignments
    private long mDirtyFlags = -1L;

    public ItemOptInfoQWriteBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array. Index 0 is the root layout, 1 the content text
        // view and 2 the image, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOptInfoQWriteBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find this view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending item bit. That is harmless because
                // 0x2 alone already passes the 0x3 check and rebinds everything.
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
        // Only variable id 44 is accepted; any other id returns false and changes nothing.
        if (44 == variableId) {
            setItemData((org.melvotro.geekTimeKtx.project.infoq.data.WriteBlockChooseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable org.melvotro.geekTimeKtx.project.infoq.data.WriteBlockChooseBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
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
            mDirtyFlags = 0;
        }
        java.lang.String itemDataLabel = null;
        boolean itemDataLocalChecked = false;
        org.melvotro.geekTimeKtx.project.infoq.data.WriteBlockChooseBean itemData = mItemData;

        // The 0x3 mask admits either bit. For example, an item set while the constructor's refresh
        // is still pending leaves 0x2 | 0x1 = 0x3, and one pass handles and clears both.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the label null and localChecked false, so the text is set to
                // null and false goes to both the visibility and selection setters.
                if (itemData != null) {
                    // read itemData.label
                    itemDataLabel = itemData.getLabel();
                    // read itemData.localChecked
                    itemDataLocalChecked = itemData.getLocalChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView2, itemDataLocalChecked);
            TextViewBindingAdapter.setText(this.tvContent, itemDataLabel);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.setSelect(this.tvContent, itemDataLocalChecked);
        }
    }
}
