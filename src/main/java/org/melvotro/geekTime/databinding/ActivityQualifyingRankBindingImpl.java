/*
 * Keeps the qualifying-rank screen's views in step with a view model that exposes seven LiveData
 * values, and sends four kinds of click back to a command object. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes a
 * snapshot of those bits and clears them, then reads only the values whose bits are set. It pushes
 * text, visibility, images, list items and the title arrow into the views. Bits 0x1 to 0x40 track
 * the LiveData in local slots 0 to 6, 0x80 the view model, 0x100 the command and 0x200 a full
 * refresh; higher bits record which side of a condition one pass took. Click callbacks read mVm
 * and mCommand when the click happens, so these may be set after the listeners are attached.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

/**
 * Implements the callback listener interface so each of the four click listeners built in the
 * constructor funnels into _internalCallbackOnClick with its own source id.
 */
public class ActivityQualifyingRankBindingImpl extends ActivityQualifyingRankBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings resolves only views that live directly in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. mapBindings stores each one at the index
     * given here (15 to 28), after the 15 expression-bearing views at indices 0 to 14. Together
     * they fill the 29 slots requested in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 15);
        sViewsWithIds.put(R.id.rlTitle, 16);
        sViewsWithIds.put(R.id.ivBack, 17);
        sViewsWithIds.put(R.id.ivShare, 18);
        sViewsWithIds.put(R.id.clContent, 19);
        sViewsWithIds.put(R.id.ivTop100, 20);
        sViewsWithIds.put(R.id.tvRankNumDes, 21);
        sViewsWithIds.put(R.id.tvNickNameDes, 22);
        sViewsWithIds.put(R.id.tvFireDes, 23);
        sViewsWithIds.put(R.id.tvScoreDes, 24);
        sViewsWithIds.put(R.id.tvDesc, 25);
        sViewsWithIds.put(R.id.ivFire, 26);
        sViewsWithIds.put(R.id.tvDesInfo1, 27);
        sViewsWithIds.put(R.id.tvDesInfo2, 28);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Built with source id 3 and attached to rlShare, so it ends in the share case of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Built with source id 4 and attached to tvRules, so it ends in the rules case, which needs
     * both command and view model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Built with source id 1 and attached to rlBack, so it ends in the back case.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ActivityQualifyingRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view once and fills an array of 29 slots. The private constructor then
        // casts each slot into the matching base-class field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityQualifyingRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots. It matches ids 0 to 6 used with
        // updateLiveDataRegistration in executeBindings and dispatched by onFieldChange. Each
        // bindings index must agree with the slot mapBindings filled, or the cast fails at
        // runtime.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (org.melvotro.geekTime.fuction.live.view.HeadView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find the 15 bound views (indices 0 to 14), then
        // setRootTag attaches this binding to the root view.
        this.clBottomInfo.setTag(null);
        this.clBottomInfoEmpty.setTag(null);
        this.clParent.setTag(null);
        this.ivUserVipTag.setTag(null);
        this.loading.setTag(null);
        this.rlBack.setTag(null);
        this.rlShare.setTag(null);
        this.rvUsers.setTag(null);
        this.tvDeadline.setTag(null);
        this.tvFireNum.setTag(null);
        this.tvRules.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleInfo.setTag(null);
        this.tvUserHeader.setTag(null);
        this.tvUserRank.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 2);
        // Source ids are fixed here: 1 back (mCallback22), 2 title (mCallback23), 3 share
        // (mCallback24), 4 rules (mCallback25). These instances are created once and reused on
        // every full refresh.
        mCallback24 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 3);
        mCallback25 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 4);
        mCallback22 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x200 set, so the first executeBindings reads every value and also attaches
        // the click listeners and the number font, which run only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 instead of OR-ing it is enough, because 0x200 appears in every
                // mask executeBindings tests (0x281, 0x282, up to 0x2c0), so each section runs on
                // the next pass.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x100 from setCommand, even though
            // that bit alone updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 106 and 9 are the same ids that setVm and setCommand pass to notifyPropertyChanged. Any
        // other id returns false so the caller knows this layout does not own it. A wrongly typed
        // object for a known id fails at the cast.
        if (106 == variableId) {
            setVm((org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingRankVM) variable);
        }
        else if (9 == variableId) {
            setCommand((org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingRankActivity.Commend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingRankVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is in every value mask, so a new view model makes the next pass fetch and
            // re-register all seven LiveData and re-read isPvip.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setCommand(@Nullable org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingRankActivity.Commend Command) {
        this.mCommand = Command;
        synchronized(this) {
            // 0x100 is outside the 0x2ff gate in executeBindings, so a new command alone changes
            // no view. The command is only read when a click arrives.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 qualifying info, 1 rank
        // list, 2 participation, 3 base info, 4 is-down, 5 current user rank, 6 loading. Returning
        // true asks the base class to rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmQualifyingInfoLiveData((androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.network.response.study.RankRaceInfoBean>) object, fieldId);
            case 1 :
                return onChangeVmRankListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingRankItemEntity>>) object, fieldId);
            case 2 :
                return onChangeVmIsParticipateLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmQualifyingBaseInfoLiveData((androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.network.response.study.RaceHistoryListBean>) object, fieldId);
            case 4 :
                return onChangeVmIsDownLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmCurrentUserRankLiveData((androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingRankItemEntity>) object, fieldId);
            case 6 :
                return onChangeVmShowLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQualifyingInfoLiveData(androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.network.response.study.RankRaceInfoBean> VmQualifyingInfoLiveData, int fieldId) {
        // Only fieldId 0, the whole-value change that a LiveData reports, marks bit 0x1. That bit
        // feeds the 0x281 sections for the deadline text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRankListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingRankItemEntity>> VmRankListLiveData, int fieldId) {
        // Bit 0x2 drives only the rvUsers item list, through mask 0x282.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsParticipateLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsParticipateLiveData, int fieldId) {
        // Bit 0x4 drives the two bottom info containers, through mask 0x284.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQualifyingBaseInfoLiveData(androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.network.response.study.RaceHistoryListBean> VmQualifyingBaseInfoLiveData, int fieldId) {
        // Bit 0x8 drives the title text, through mask 0x288.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDownLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDownLiveData, int fieldId) {
        // Bit 0x10 drives the title's end drawable, through mask 0x290.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentUserRankLiveData(androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingRankItemEntity> VmCurrentUserRankLiveData, int fieldId) {
        // Bit 0x20 drives rank, fire count, title info and header image of the current user,
        // through mask 0x2a0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowLoadingLiveData, int fieldId) {
        // Bit 0x40 drives the loading view, through mask 0x2c0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read into a local once, so the whole pass uses one instance even if
        // setVm runs meanwhile. The defaults below (null, 0, false) are what a missing view model
        // or value falls through to.
        org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingRankVM vmVm = mVm;
        androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.network.response.study.RankRaceInfoBean> vmQualifyingInfoLiveData = null;
        org.melvotro.geekTimeKtx.network.response.study.RankRaceInfoBean vmQualifyingInfoLiveDataGetValue = null;
        int vmQualifyingInfoBeanGetDays = 0;
        boolean vmQualifyingInfoBeanGetDaysEqualsZero = false;
        androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingRankItemEntity>> vmRankListLiveData = null;
        java.util.List<org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingRankItemEntity> vmRankListLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsParticipateLiveData = null;
        java.lang.Boolean vmIsParticipateLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsParticipateLiveDataGetValue = false;
        boolean notVmIsParticipate = false;
        androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.network.response.study.RaceHistoryListBean> vmQualifyingBaseInfoLiveData = null;
        org.melvotro.geekTimeKtx.network.response.study.RaceHistoryListBean vmQualifyingBaseInfoLiveDataGetValue = null;
        java.lang.String vmQualifyingBaseInfoLiveDataGetValueGetRaceName = null;
        boolean vmQualifyingBaseInfoLiveDataGetValueGetRaceNameJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsDownLiveData = null;
        java.lang.Boolean vmIsDownLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsDownLiveDataGetValue = false;
        android.graphics.drawable.Drawable tvTitleAndroidDrawableArrow = null;
        boolean vmIsPvip = false;
        androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingRankItemEntity> vmCurrentUserRankLiveData = null;
        org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingRankItemEntity vmCurrentUserRankLiveDataGetValue = null;
        java.lang.String vmCurrentUserRankBeanHeadimg = null;
        int vmCurrentUserRankBeanFireNum = 0;
        int vmCurrentUserRankBeanRankNum = 0;
        java.lang.String vmCurrentUserRankBeanTitleInfo = null;
        java.lang.String tvFireNumAndroidStringNumGetFireNum = null;
        boolean vmRankNumGreaterThan999 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowLoadingLiveData = null;
        java.lang.Boolean vmShowLoadingLiveDataGetValue = null;
        boolean vmShowLoadingLiveDataGetValueBoolean = false;
        java.lang.String tvTitleAndroidStringQualifyingRankTitle = null;
        java.lang.String tvDeadlineText = null;
        java.lang.String vmCurrentUserRankBeanRankNumJavaLangStringValueOf = null;
        java.lang.String tvUserRankText = null;

        // 0x2ff covers the seven LiveData bits, the view-model bit and the refresh bit, but not
        // 0x100.
        if ((dirtyFlags & 0x2ffL) != 0) {

            if ((dirtyFlags & 0x281L) != 0) {

                    if (vmVm != null) {
                        // read vm.qualifyingInfoLiveData
                        vmQualifyingInfoLiveData = vmVm.getQualifyingInfoLiveData();
                    }
                    // Registers slot 0 so that changes reach onFieldChange case 0. When the view
                    // model is null this passes null, which drops any earlier registration for
                    // that slot.
                    updateLiveDataRegistration(0, vmQualifyingInfoLiveData);

                    if (vmQualifyingInfoLiveData != null) {
                        // read vm.qualifyingInfoLiveData.getValue()
                        vmQualifyingInfoLiveDataGetValue = vmQualifyingInfoLiveData.getValue();
                    }

                    // A missing value leaves days at 0, which the next step treats as finished.
                    if (vmQualifyingInfoLiveDataGetValue != null) {
                        // read vm.qualifyingInfoLiveData.getValue().getDays()
                        vmQualifyingInfoBeanGetDays = vmQualifyingInfoLiveDataGetValue.getDays();
                    }

                    // read vm.qualifyingInfoLiveData.getValue().getDays() == 0
                    vmQualifyingInfoBeanGetDaysEqualsZero = vmQualifyingInfoBeanGetDays == 0;
                    // Records 0x2000 when days is 0 and 0x1000 otherwise, so exactly one deadline
                    // branch applies later. For example, days 3 sets 0x1000 and gives the
                    // finish-days text with 3, while days 0 gives the finished-status text.
                    if((dirtyFlags & 0x281L) != 0) {
                        if(vmQualifyingInfoBeanGetDaysEqualsZero) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
            }

            if ((dirtyFlags & 0x282L) != 0) {

                    if (vmVm != null) {
                        // read vm.rankListLiveData
                        vmRankListLiveData = vmVm.getRankListLiveData();
                    }
                    updateLiveDataRegistration(1, vmRankListLiveData);

                    if (vmRankListLiveData != null) {
                        // read vm.rankListLiveData.getValue()
                        vmRankListLiveDataGetValue = vmRankListLiveData.getValue();
                    }
            }
            // A null participation value unboxes to false. The two derived flags are always
            // opposites, so exactly one of clBottomInfo and clBottomInfoEmpty is shown.
            if ((dirtyFlags & 0x284L) != 0) {

                    if (vmVm != null) {
                        // read vm.isParticipateLiveData
                        vmIsParticipateLiveData = vmVm.isParticipateLiveData();
                    }
                    updateLiveDataRegistration(2, vmIsParticipateLiveData);

                    if (vmIsParticipateLiveData != null) {
                        // read vm.isParticipateLiveData.getValue()
                        vmIsParticipateLiveDataGetValue = vmIsParticipateLiveData.getValue();
                    }

                    // read vm.isParticipateLiveData.getValue().booleanValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsParticipateLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsParticipateLiveDataGetValue);

                    // read !vm.isParticipateLiveData.getValue().booleanValue()
                    notVmIsParticipate = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxVmIsParticipateLiveDataGetValue));
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (vmVm != null) {
                        // read vm.qualifyingBaseInfoLiveData
                        vmQualifyingBaseInfoLiveData = vmVm.getQualifyingBaseInfoLiveData();
                    }
                    updateLiveDataRegistration(3, vmQualifyingBaseInfoLiveData);

                    if (vmQualifyingBaseInfoLiveData != null) {
                        // read vm.qualifyingBaseInfoLiveData.getValue()
                        vmQualifyingBaseInfoLiveDataGetValue = vmQualifyingBaseInfoLiveData.getValue();
                    }

                    // A missing base-info value leaves the race name null, which takes the
                    // fallback path below.
                    if (vmQualifyingBaseInfoLiveDataGetValue != null) {
                        // read vm.qualifyingBaseInfoLiveData.getValue().getRaceName()
                        vmQualifyingBaseInfoLiveDataGetValueGetRaceName = vmQualifyingBaseInfoLiveDataGetValue.getRaceName();
                    }

                    // read vm.qualifyingBaseInfoLiveData.getValue().getRaceName() == null
                    vmQualifyingBaseInfoLiveDataGetValueGetRaceNameJavaLangObjectNull = (vmQualifyingBaseInfoLiveDataGetValueGetRaceName == null);
                    // Sets 0x8000 when the race name is null and 0x4000 otherwise. The null test
                    // itself selects the fallback when the title is built.
                    if((dirtyFlags & 0x288L) != 0) {
                        if(vmQualifyingBaseInfoLiveDataGetValueGetRaceNameJavaLangObjectNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (vmVm != null) {
                        // read vm.isDownLiveData
                        vmIsDownLiveData = vmVm.isDownLiveData();
                    }
                    updateLiveDataRegistration(4, vmIsDownLiveData);

                    if (vmIsDownLiveData != null) {
                        // read vm.isDownLiveData.getValue()
                        vmIsDownLiveDataGetValue = vmIsDownLiveData.getValue();
                    }

                    // read vm.isDownLiveData.getValue().booleanValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsDownLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDownLiveDataGetValue);
                // Sets 0x800 for true and 0x400 for false. A null value unboxes to false, so it
                // shows the up arrow. The drawable is loaded with tvTitle's context.
                if((dirtyFlags & 0x290L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsDownLiveDataGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read vm.isDownLiveData.getValue().booleanValue() ? @drawable/ic_arrow_down_ffffff_15 : @drawable/ic_arrow_up_ffffff_15
                    tvTitleAndroidDrawableArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTitle.getContext(), (androidxDatabindingViewDataBindingSafeUnboxVmIsDownLiveDataGetValue) ? (R.drawable.ic_arrow_down_ffffff_15) : (R.drawable.ic_arrow_up_ffffff_15));
            }

            // isPvip is a plain getter, not LiveData, so it is re-read only when a view model is
            // set or on a full refresh. A later change to it reaches ivUserVipTag only through one
            // of those.
            if (((dirtyFlags & 0x280L) != 0) && (vmVm != null)) {
                    // read vm.isPvip
                    vmIsPvip = vmVm.isPvip();
            }

            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (vmVm != null) {
                        // read vm.currentUserRankLiveData
                        vmCurrentUserRankLiveData = vmVm.getCurrentUserRankLiveData();
                    }
                    updateLiveDataRegistration(5, vmCurrentUserRankLiveData);

                    if (vmCurrentUserRankLiveData != null) {
                        // read vm.currentUserRankLiveData.getValue()
                        vmCurrentUserRankLiveDataGetValue = vmCurrentUserRankLiveData.getValue();
                    }

                    // With no current-user value, head image and title info stay null and fire and
                    // rank stay 0, so both number views show "0".
                    if (vmCurrentUserRankLiveDataGetValue != null) {
                        vmCurrentUserRankBeanHeadimg = vmCurrentUserRankLiveDataGetValue.getHeadImg();
                        vmCurrentUserRankBeanFireNum = vmCurrentUserRankLiveDataGetValue.getFireNum();
                        vmCurrentUserRankBeanRankNum = vmCurrentUserRankLiveDataGetValue.getRankNum();
                        vmCurrentUserRankBeanTitleInfo = vmCurrentUserRankLiveDataGetValue.getTitleInfo();
                    }

                    // read String.valueOf(vm.currentUserRankLiveData.getValue().getFireNum())
                    tvFireNumAndroidStringNumGetFireNum = java.lang.String.valueOf(vmCurrentUserRankBeanFireNum);

                    // read vm.currentUserRankLiveData.getValue().getRankNum() > 999
                    vmRankNumGreaterThan999 = vmCurrentUserRankBeanRankNum > 999;
                    // Picks 0x20000 for ranks above 999 and 0x10000 otherwise, and only 0x10000
                    // builds the plain number string. For example, rank 1500 shows the 999-plus
                    // text, while rank 42 shows "42".
                    if((dirtyFlags & 0x2a0L) != 0) {
                        if(vmRankNumGreaterThan999) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
            }
            // The loading view is shown only for a true value; null unboxes to false.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (vmVm != null) {
                        // read vm.showLoadingLiveData
                        vmShowLoadingLiveData = vmVm.getShowLoadingLiveData();
                    }
                    updateLiveDataRegistration(6, vmShowLoadingLiveData);

                    if (vmShowLoadingLiveData != null) {
                        // read vm.showLoadingLiveData.getValue()
                        vmShowLoadingLiveDataGetValue = vmShowLoadingLiveData.getValue();
                    }

                    // read vm.showLoadingLiveData.getValue().booleanValue()
                    vmShowLoadingLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowLoadingLiveDataGetValue);
            }
        }
        // The race name, or its fallback, is the format argument of the qualifying_rank_title
        // string.
        if ((dirtyFlags & 0x288L) != 0) {
                // a missing race name falls back to a fixed placeholder
                if (vmQualifyingBaseInfoLiveDataGetValueGetRaceNameJavaLangObjectNull) {
                        vmQualifyingBaseInfoLiveDataGetValueGetRaceName = "SX";
                }
                tvTitleAndroidStringQualifyingRankTitle = tvTitle.getResources().getString(R.string.qualifying_rank_title, vmQualifyingBaseInfoLiveDataGetValueGetRaceName);
        }
        // Runs only when days is non-zero. The zero case below sets the other text, so
        // tvDeadlineText gets exactly one of the two strings whenever 0x281 bits are set.
        if ((dirtyFlags & 0x1000L) != 0) {
                tvDeadlineText = tvDeadline.getResources().getString(R.string.qualifying_rank_qualifying_finish_days, java.lang.Integer.valueOf(vmQualifyingInfoBeanGetDays));
        }
        // The number string is built only when the rank is 999 or less; above that the 999-plus
        // resource is used instead.
        if ((dirtyFlags & 0x10000L) != 0) {
                vmCurrentUserRankBeanRankNumJavaLangStringValueOf = java.lang.String.valueOf(vmCurrentUserRankBeanRankNum);
        }
        if ((dirtyFlags & 0x281L) != 0) {
                if (vmQualifyingInfoBeanGetDaysEqualsZero) {
                        tvDeadlineText = tvDeadline.getResources().getString(R.string.qualifying_progress_status_finish);
                }
        }
        // Chooses the rank text from the branch decided earlier in this pass, never from a stale
        // value.
        if ((dirtyFlags & 0x2a0L) != 0) {
                if(vmRankNumGreaterThan999) {
                        tvUserRankText = tvUserRank.getResources().getString(R.string.qualifying_999plus);
                }
                else {
                        tvUserRankText = vmCurrentUserRankBeanRankNumJavaLangStringValueOf;
                }
        }
        // Both containers update together from the same unboxed flag: clBottomInfo through
        // setVisibleOrInvisible and clBottomInfoEmpty through setVisibleOrGone.
        if ((dirtyFlags & 0x284L) != 0) {
                org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrInvisible(this.clBottomInfo, androidxDatabindingViewDataBindingSafeUnboxVmIsParticipateLiveDataGetValue);
                org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.clBottomInfoEmpty, notVmIsParticipate);
        }
        // The VIP tag follows the isPvip value read in this pass; its mask 0x280 has no LiveData
        // bit.
        if ((dirtyFlags & 0x280L) != 0) {
                org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.ivUserVipTag, vmIsPvip);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
                org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.loading, vmShowLoadingLiveDataGetValueBoolean);
        }
        // Click listeners and the number font on tvUserRank are applied only on a full-refresh
        // pass. Setting the view model or a LiveData change does not re-attach them.
        if ((dirtyFlags & 0x200L) != 0) {
                org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.rlBack, mCallback22, 0L);
                org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.rlShare, mCallback24, 0L);
                org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.tvRules, mCallback25, 0L);
                org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.tvTitle, mCallback23, 0L);
                org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setAssetsFont(this.tvUserRank, this.tvUserRank.getResources().getString(R.string.number_font_path));
        }
        // The list is passed as read, so it is null when the view model or its value is missing.
        if ((dirtyFlags & 0x282L) != 0) {
                org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvUsers, vmRankListLiveDataGetValue);
        }
        if ((dirtyFlags & 0x281L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, tvDeadlineText);
        }
        // All four current-user views update together from one snapshot of the current-user value,
        // so they never mix two different values.
        if ((dirtyFlags & 0x2a0L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFireNum, tvFireNumAndroidStringNumGetFireNum);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleInfo, vmCurrentUserRankBeanTitleInfo);
                org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadCircleHeader(this.tvUserHeader, vmCurrentUserRankBeanHeadimg);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserRank, tvUserRankText);
        }
        // tvTitle gets its text under 0x288 and its end drawable under 0x290, so a change in one
        // LiveData leaves the other part untouched.
        if ((dirtyFlags & 0x288L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringQualifyingRankTitle);
        }
        if ((dirtyFlags & 0x290L) != 0) {
                org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setDrawableEndRes(this.tvTitle, tvTitleAndroidDrawableArrow);
        }
    }
    /**
     * sourceId is the id each listener was built with: 1 back, 2 title, 3 share, 4 rules. Fields
     * are read at click time, so a command set after binding is still used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingRankActivity.Commend mCommand = this.mCommand;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // command
                mCommand = this.mCommand;
                // command != null
                commandJavaLangObjectNull = (mCommand) != (null);
                // With no command set, a back click does nothing.
                if (commandJavaLangObjectNull) {

                    mCommand.onBackClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingRankVM mVm = this.mVm;
                org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingRankActivity.Commend mCommand = this.mCommand;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.isDownLiveData
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsDownLiveData = null;
                // command
                mCommand = this.mCommand;
                // command != null
                commandJavaLangObjectNull = (mCommand) != (null);
                // vm != null
                vmJavaLangObjectNull = (mVm) != (null);
                // A title click needs both command and view model. It passes the current is-down
                // value, which may be a null Boolean, because it is not unboxed here.
                if (commandJavaLangObjectNull&&vmJavaLangObjectNull) {

                    // vm.isDownLiveData
                    vmIsDownLiveData = mVm.isDownLiveData();

                    if (vmIsDownLiveData != null) {
                        mCommand.onTitleClick(callbackArg_0, vmIsDownLiveData.getValue());
                    }
                }
                break;
            }
            case 3: {
                org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingRankActivity.Commend mCommand = this.mCommand;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // command
                mCommand = this.mCommand;
                // command != null
                commandJavaLangObjectNull = (mCommand) != (null);
                // With no command set, a share click does nothing.
                if (commandJavaLangObjectNull) {

                    mCommand.onShareClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingRankVM mVm = this.mVm;
                org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingRankActivity.Commend mCommand = this.mCommand;
                // command != null
                boolean commandJavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // command
                mCommand = this.mCommand;
                // command != null
                commandJavaLangObjectNull = (mCommand) != (null);
                // vm != null
                vmJavaLangObjectNull = (mVm) != (null);
                // A rules click needs both command and view model. It passes whatever
                // getQualifyingMedalList returns at the moment of the click.
                if (commandJavaLangObjectNull&&vmJavaLangObjectNull) {

                    mCommand.onRuleClick(callbackArg_0, mVm.getQualifyingMedalList());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
