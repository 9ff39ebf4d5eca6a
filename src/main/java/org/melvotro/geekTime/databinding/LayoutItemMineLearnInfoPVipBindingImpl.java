/*
 * Drives the VIP card from a VipInfo variable. The constructor maps the inflated views into
 * fields. setVipInfoData marks a dirty bit and requests a rebind, and executeBindings clears the
 * mask under a lock and updates only the views whose inputs changed. From VipInfo it picks which
 * of two ConstraintLayouts is visible and formats the end-time text. Three click listeners with
 * source ids 1 to 3 are attached on the full pass, and each calls
 * MinePageClickHelper.enterOpenPVipPage with the root's context.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class LayoutItemMineLearnInfoPVipBindingImpl extends LayoutItemMineLearnInfoPVipBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only llPVipExplain1Sub and tvFirst6 are registered by id, at slots 7 and 8 of the
        // nine-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPVipExplain1Sub, 7);
        sViewsWithIds.put(R.id.tvFirst6, 8);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public LayoutItemMineLearnInfoPVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutItemMineLearnInfoPVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the superclass fields in constructor order: slot 4 becomes clPVip, 1
        // clUnPVip, 2 llPVipExplain1, 5 llPVipExplain2, 3 tvActiveOpen and 6 tvEndTime, while slot
        // 0, the root, is kept as mboundView0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared on slots 0 to 6 only; the two views registered by id are left as they
        // are.
        this.clPVip.setTag(null);
        this.clUnPVip.setTag(null);
        this.llPVipExplain1.setTag(null);
        this.llPVipExplain2.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActiveOpen.setTag(null);
        this.tvEndTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 3);
        mCallback50 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        mCallback51 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own passes both the 0x6 and the 0x4 checks in executeBindings, so
                // a full pass recomputes the VIP views and also attaches the click listeners.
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
        // Unknown ids return false, so the caller can tell this layout has no such variable.
        if (7 == variableId) {
            setCandyVM((org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel) variable);
        }
        else if (103 == variableId) {
            setVipInfoData((org.melvotro.geekTimeKtx.funtion.vip.VipInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCandyVM(@Nullable org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel CandyVM) {
        // Stores the reference only; executeBindings reads nothing from it, so no dirty bit or
        // rebind follows.
        this.mCandyVM = CandyVM;
    }
    @Override
    public void setVipInfoData(@Nullable org.melvotro.geekTimeKtx.funtion.vip.VipInfo VipInfoData) {
        this.mVipInfoData = VipInfoData;
        synchronized(this) {
            // Bit 0x2 marks VipInfo as changed; property 103 is then announced to observers before
            // a rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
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
            // Copying and clearing under the setters' lock means a change that arrives mid-pass
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vipInfoDataOnlyPVipOver = null;
        org.melvotro.geekTimeKtx.funtion.vip.VipInfo vipInfoData = mVipInfoData;
        boolean androidDatabindingTernaryOperator1Notvipinfodata = false;
        boolean hasPVip = false;
        boolean notHasPVip = false;
        boolean showPVip = false;
        boolean showUnPVip = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVipInfoDataGetOnlyPVipOverDueTime = null;
        java.lang.String dateFormatFormat = null;

        // Mask 0x6 covers the VipInfo bit and the full-pass bit. A null VipInfo still formats 0L
        // as the due time, so tvEndTime is set even when VipInfo is null.
        if ((dirtyFlags & 0x6L) != 0) {
        dateFormatFormat = com.core.util.strformat.TimeFromatUtil.dateFormatYMD2;


        // read vipInfoData == null
        androidDatabindingTernaryOperator1Notvipinfodata = (vipInfoData) == (null);
// read TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMD2, vipInfoData.getOnlyPVipOverDueTime())
        androidxDatabindingViewDataBindingSafeUnboxVipInfoDataGetOnlyPVipOverDueTime = com.core.util.strformat.TimeFromatUtil.formatData(dateFormatFormat, ((vipInfoData) != null) ? vipInfoData.getOnlyPVipOverDueTime() : 0L);
        // Adds branch bits: 0x10 and 0x40 when vipInfoData is null, 0x8 and 0x20 otherwise, so
        // hasSubPVip is called only on a non-null VipInfo.
        if((dirtyFlags & 0x6L) != 0) {
            if(androidDatabindingTernaryOperator1Notvipinfodata) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }


        // read tvEndTime.getResources().getString(R.string.mine_p_vip_card_end_time, TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMD2, vipInfoData.getOnlyPVipOverDueTime()))
        vipInfoDataOnlyPVipOver = tvEndTime.getResources().getString(R.string.mine_p_vip_card_end_time, androidxDatabindingViewDataBindingSafeUnboxVipInfoDataGetOnlyPVipOverDueTime);
        }

        // Example: a non-null VipInfo whose hasSubPVip returns true sets bits 0x8 and 0x20, giving
        // hasPVip true and notHasPVip false.
        if ((dirtyFlags & 0x28L) != 0) {
        // read (vipInfoData == null) ? false : vipInfoData.hasSubPVip()
        hasPVip = ((vipInfoData) == (null)) ? false : vipInfoData.hasSubPVip();
        if((dirtyFlags & 0x8L) != 0) {
                notHasPVip = !(hasPVip);
        }
        }

        // A null VipInfo shows only clUnPVip; otherwise hasSubPVip picks exactly one of the two
        // layouts.
        if ((dirtyFlags & 0x6L) != 0) {
            // read vipInfoData == null ? true : notHasPVip
            showUnPVip = androidDatabindingTernaryOperator1Notvipinfodata ? true : notHasPVip;
            // read vipInfoData == null ? false : hasPVip
            showPVip = androidDatabindingTernaryOperator1Notvipinfodata ? false : hasPVip;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.clPVip, showPVip);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.clUnPVip, showUnPVip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, vipInfoDataOnlyPVipOver);
        }
        // The listeners are final, so they are attached only on the full pass; 0L is handed to
        // singleClick unchanged.
        if ((dirtyFlags & 0x4L) != 0) {
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.llPVipExplain1, mCallback50, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.llPVipExplain2, mCallback52, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.tvActiveOpen, mCallback51, 0L);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three source ids make the same call; any other id does nothing.
        switch(sourceId) {
            case 1: {
                org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper.MinePageClickHelper.enterOpenPVipPage(getRoot().getContext());
                break;
            }
            case 2: {
                org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper.MinePageClickHelper.enterOpenPVipPage(getRoot().getContext());
                break;
            }
            case 3: {
                org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper.MinePageClickHelper.enterOpenPVipPage(getRoot().getContext());
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
