/*
 * Shows a RightPVipInfo by sending its cover to loadDefault on the ShapeableImageView and its
 * title to the TextView. No views are registered by id, so mapBindings finds all three views as
 * bound slots 0 to 2, and the constructor keeps them in private fields. setVm, or setVariable with
 * id 106, stores the value, sets dirty bit 0x1, notifies id 106 and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings swaps the flags for zero under the lock and, when
 * either bit is set, reads title and cover from vm and applies both.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMemberComboTypeBindingImpl extends ItemMemberComboTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills only the slots of the views bound in the layout:
        // here the root, the image and the text.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMemberComboTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count for those three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMemberComboTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on each bound view once its slot has been resolved.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh and bit 0x1 tracks vm; executeBindings tests
                // both with the mask 0x3.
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
        // 106 matches the id that setVm notifies; other ids return false without touching vm.
        if (106 == variableId) {
            setVm((org.melvotro.geekTimeKtx.project.member.data.response.MyMemberIntroResponse.RightPVipInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable org.melvotro.geekTimeKtx.project.member.data.response.MyMemberIntroResponse.RightPVipInfo Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: the flags are 0x2 after construction, and setVm makes them 0x3;
            // executeBindings then reads 0x3, resets to 0 and updates both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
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
        java.lang.String vmTitle = null;
        java.lang.String vmCover = null;
        // Reading mVm once keeps title and cover from the same object, even if setVm assigns the
        // field outside the lock meanwhile.
        org.melvotro.geekTimeKtx.project.member.data.response.MyMemberIntroResponse.RightPVipInfo vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With vm null, both strings stay null and null is passed to loadDefault and
                // setText.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.cover
                    vmCover = vm.getCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are updated together because a single flag covers vm and both of its
            // properties.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadDefault(this.mboundView1, vmCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
    flag mapping end*/
}
