/*
 * Fills a card from a RightPVipInfo held in the vm variable: its cover goes to sivContent through
 * loadDefault, its title to tvTitle and its subtitle to tvAction. setVariable routes the vm id to
 * setVm, which stores the value, marks bit 0x1, notifies listeners and schedules a rebind;
 * invalidateAll marks bit 0x2 instead. executeBindings takes a snapshot of the bits and reapplies
 * all three views when either bit is set.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMyMemberOtherMethodBindingImpl extends ItemMyMemberOtherMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemMyMemberOtherMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, the four slots are filled only from the views tagged in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyMemberOtherMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, not slot order: slot 3 becomes tvAction and slot 2
        // becomes tvTitle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.clShareFriend.setTag(null);
        this.sivContent.setTag(null);
        this.tvAction.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 106 is the generated id of the "vm" variable
        if (106 == variableId) {
            setVm((org.melvotro.geekTimeKtx.project.member.data.response.MyMemberIntroResponse.RightPVipInfo) variable);
        }
        else {
            // Any other id leaves mVm untouched; the false result tells the caller this binding
            // has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable org.melvotro.geekTimeKtx.project.member.data.response.MyMemberIntroResponse.RightPVipInfo Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is ORed in, not assigned, so a pending full invalidation (0x2) survives;
            // right after construction the flags become 0x2 | 0x1 = 0x3.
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
            // Reading and zeroing under one lock means a setVm that arrives during this method
            // sets a fresh bit and gets its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.project.member.data.response.MyMemberIntroResponse.RightPVipInfo vm = mVm;
        java.lang.String vmCover = null;
        java.lang.String vmSubTitle = null;
        java.lang.String vmTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With vm null all three strings stay null, so null is passed to loadDefault and
                // to both setText calls.
                if (vm != null) {
                    // read vm.cover
                    vmCover = vm.getCover();
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.subTitle
                    vmSubTitle = vm.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadDefault(this.sivContent, vmCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, vmSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag mapping end*/
}
