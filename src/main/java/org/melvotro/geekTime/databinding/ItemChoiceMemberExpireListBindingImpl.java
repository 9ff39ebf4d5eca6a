/*
 * Binds a ChoiceMemberExpireResponse to a row that holds a title TextView and a RecyclerView, both
 * taken by index from the array that mapBindings builds from the root view. Setting the info,
 * directly or through setVariable, sets bit 0x1 in mDirtyFlags and requests a rebind, while the
 * constructor and invalidateAll set bit 0x2 instead. executeBindings takes and clears the bits
 * under the lock. If either bit was set, it reads the title and the nested data list with null
 * checks and pushes both into the views.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChoiceMemberExpireListBindingImpl extends ItemChoiceMemberExpireListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemChoiceMemberExpireListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, and the private constructor below reads slots 0 to
        // 2 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChoiceMemberExpireListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tags after mapping leaves the views without the layout's binding tags.
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views are filled even if setInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings
                // tests 0x3 as one mask, so the same update still runs.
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
        // Only variable id 33 is handled here; any other id returns false, so the caller knows it
        // was not taken.
        if (33 == variableId) {
            setInfo((org.melvotro.geekTimeKtx.project.member.data.response.ChoiceMemberExpireResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable org.melvotro.geekTimeKtx.project.member.data.response.ChoiceMemberExpireResponse Info) {
        this.mInfo = Info;
        // The lock matches the one in executeBindings, which reads and clears the same field.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no observable fields are tracked, so no change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a setInfo that arrives during the
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.project.member.data.response.ChoiceMemberExpireResponse info = mInfo;
        java.lang.String infoTitle = null;
        org.melvotro.geekTimeKtx.project.member.data.response.ChoiceMemberExpireListResponse infoData = null;
        java.util.List<org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse> infoDataList = null;

        // The 0x3 mask covers both the info bit and the invalidate bit. With a null info, title
        // and list stay null and are still pushed, which blanks the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.data
                    infoData = info.getData();
                }


                if (infoData != null) {
                    // read info.data.list
                    infoDataList = infoData.getList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvList, infoDataList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
