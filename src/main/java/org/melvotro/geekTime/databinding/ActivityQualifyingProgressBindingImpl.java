/*
 * Binds the qualifying-progress screen's views to a QualifyingProgressVM, a ClickHandler and an
 * AudioToolbarViewModel, and routes taps back to the handler. Setters and LiveData change
 * callbacks only set bits in one shared dirty mask and request a rebind. executeBindings later
 * takes and clears that mask and recomputes only the view groups whose bits are set. The race info
 * response drives most of the screen: its status picks the ongoing or finished panels, up to five
 * tiers fill titles, thresholds and reached markers, and up to three avatars are shown. The
 * included title bar binding is kept in step for invalidation, lifecycle owner and execution.
 */
package org.melvotro.geekTime.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.strformat.TimeFromatUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.generated.callback.OnClickListener;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel;
import org.melvotro.geekTimeKtx.network.response.study.CurrentRaceInfoBean;
import org.melvotro.geekTimeKtx.network.response.study.RaceInfoBean;
import org.melvotro.geekTimeKtx.network.response.study.RaceUserPlanListBean;
import org.melvotro.geekTimeKtx.network.response.study.RankInfoBean;
import org.melvotro.geekTimeKtx.network.response.study.UserRaceInfoBean;
import org.melvotro.geekTimeKtx.network.response.study.UserRaceInfoResponse;
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingProgressActivity;
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingProgressVM;

/**
 * Implements OnClickListener.Listener so the five fixed callback listeners built in the
 * constructor all funnel into _internalCallbackOnClick, which tells them apart by the source id
 * each was created with.
 */
public class ActivityQualifyingProgressBindingImpl extends ActivityQualifyingProgressBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block and shared by every instance; it lets mapBindings place
     * views that have an id but no binding expression into slots 51 to 91.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each callback field wraps this binding with a source id: mCallback80 uses 1, 81 uses 2, 82
     * uses 3, 83 uses 4 and 84 uses 5. executeBindings attaches them to fixed buttons only on a
     * full rebind, and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    /**
     * These three listener objects are created lazily in executeBindings and then reused on later
     * passes; only the handler they point at is replaced through setValue, so a handler change
     * does not allocate new listeners.
     */
    private OnClickListenerImpl mClickHandlerOnMakeMorePlanClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnHistoryScoreClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickHandlerOnQualifyingQuestionClickAndroidViewViewOnClickListener;
    /* flag mapping
        flag 0 (0x1L): vm.finishLoadMoreLiveData
        flag 1 (0x2L): vm.raceRankListLiveData
        flag 2 (0x4L): vm.infoLiveData
        flag 3 (0x8L): vm.planTotalCountLiveData
        flag 4 (0x10L): vm.progressWidthByFireNumLiveData
        flag 5 (0x20L): vm.showLoadingLiveData
        flag 6 (0x40L): titleBar
        flag 7 (0x80L): vm.planListLiveData
        flag 8 (0x100L): vm
        flag 9 (0x200L): clickHandler
        flag 10 (0x400L): audioToolbarViewModel
        flag 11 (0x800L): full rebind
    */
    private long mDirtyFlags = -1L;

    static {
        // The layout has 92 binding slots. Slot 50 holds the included title bar, slots 51 to 91
        // are views located through sViewsWithIds, and the remaining low slots are views
        // mapBindings finds in the inflated tree.
        sIncludes = new ViewDataBinding.IncludedLayouts(92);
        // The title bar layout is included inside root slot 0 and its binding is stored at slot
        // 50; the constructor later passes bindings[50] to the superclass as the titleBar field.
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{50}, new int[]{R.layout.layout_title_bar});
        // Each put pairs a view id with the slot index where mapBindings stores that view; the
        // index must match the bindings[] entry the private constructor casts for the same field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.observableScrollView, 51);
        sViewsWithIds.put(R.id.tvDes, 52);
        sViewsWithIds.put(R.id.ivDes1, 53);
        sViewsWithIds.put(R.id.rlAvrList, 54);
        sViewsWithIds.put(R.id.clInfo, 55);
        sViewsWithIds.put(R.id.clStatusInfo, 56);
        sViewsWithIds.put(R.id.tvDes2, 57);
        sViewsWithIds.put(R.id.tvDes3, 58);
        sViewsWithIds.put(R.id.ivBg3, 59);
        sViewsWithIds.put(R.id.ivBg4, 60);
        sViewsWithIds.put(R.id.clFire, 61);
        sViewsWithIds.put(R.id.ivFire1, 62);
        sViewsWithIds.put(R.id.clProgressHor, 63);
        sViewsWithIds.put(R.id.vBg, 64);
        sViewsWithIds.put(R.id.vCircleBg1, 65);
        sViewsWithIds.put(R.id.vCircleBg2, 66);
        sViewsWithIds.put(R.id.vCircleBg3, 67);
        sViewsWithIds.put(R.id.vCircleBg4, 68);
        sViewsWithIds.put(R.id.vCircleBg5, 69);
        sViewsWithIds.put(R.id.ivFireTop1, 70);
        sViewsWithIds.put(R.id.ivFireTop2, 71);
        sViewsWithIds.put(R.id.ivFireTop3, 72);
        sViewsWithIds.put(R.id.ivFireTop4, 73);
        sViewsWithIds.put(R.id.ivFireTop5, 74);
        sViewsWithIds.put(R.id.vProgressLine, 75);
        sViewsWithIds.put(R.id.ivProgress, 76);
        sViewsWithIds.put(R.id.vLineBottom1, 77);
        sViewsWithIds.put(R.id.ivFinishBg3, 78);
        sViewsWithIds.put(R.id.ivFinishBg4, 79);
        sViewsWithIds.put(R.id.ivXing1, 80);
        sViewsWithIds.put(R.id.ivXing2, 81);
        sViewsWithIds.put(R.id.clFinishScore, 82);
        sViewsWithIds.put(R.id.vLineBottom2, 83);
        sViewsWithIds.put(R.id.tvProgressDes1, 84);
        sViewsWithIds.put(R.id.tvProgressDes2, 85);
        sViewsWithIds.put(R.id.tvProgressTableTitleCon, 86);
        sViewsWithIds.put(R.id.tvProgressTableTitleFire, 87);
        sViewsWithIds.put(R.id.tvProgressTableTitleGetNum, 88);
        sViewsWithIds.put(R.id.vLineBottom3, 89);
        sViewsWithIds.put(R.id.clPraPlanInfo, 90);
        sViewsWithIds.put(R.id.tvPlanDes1, 91);
    }

    /**
     * Maps all 92 slots from the inflated root in a single pass, then hands the filled array to
     * the private constructor, which casts each slot into its view field.
     */
    public ActivityQualifyingProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, sIncludes, sViewsWithIds));
    }

    private ActivityQualifyingProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observable local fields, matching the eight cases 0 to 7 in
        // onFieldChange and the slot numbers used with updateLiveDataRegistration. The argument
        // order must follow the superclass field order exactly; each cast picks the slot mapped
        // for that view, so reordering either side would bind the wrong view.
        super(bindingComponent, root, 8
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
                , (org.melvotro.geekTime.fuction.live.view.HeadView) bindings[7]
                , (org.melvotro.geekTime.fuction.live.view.HeadView) bindings[6]
                , (org.melvotro.geekTime.fuction.live.view.HeadView) bindings[5]
                , (android.widget.ImageView) bindings[59]
                , (android.widget.ImageView) bindings[60]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
                , (android.widget.ImageView) bindings[78]
                , (android.widget.ImageView) bindings[79]
                , (android.widget.ImageView) bindings[34]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[71]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[72]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[73]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[74]
                , (android.widget.ImageView) bindings[76]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[80]
                , (android.widget.ImageView) bindings[81]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[48]
                , (android.widget.ProgressBar) bindings[49]
                , (org.melvotro.geekTime.framework.widget.scroll.ObservableScrollView) bindings[51]
                , (android.widget.RelativeLayout) bindings[54]
                , (androidx.recyclerview.widget.RecyclerView) bindings[47]
                , (androidx.recyclerview.widget.RecyclerView) bindings[44]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (org.melvotro.geekTime.databinding.LayoutTitleBarBinding) bindings[50]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[91]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[84]
                , (android.widget.TextView) bindings[85]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[86]
                , (android.widget.TextView) bindings[87]
                , (android.widget.TextView) bindings[88]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.view.View) bindings[64]
                , (android.view.View) bindings[65]
                , (android.view.View) bindings[66]
                , (android.view.View) bindings[67]
                , (android.view.View) bindings[68]
                , (android.view.View) bindings[69]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[29]
                , (android.view.View) bindings[77]
                , (android.view.View) bindings[83]
                , (android.view.View) bindings[89]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[75]
        );
        // Views holding binding expressions were located by mapBindings through layout tags; those
        // tags are cleared once the views are held in fields, leaving each view's tag free for
        // other use.
        this.clDes1.setTag(null);
        this.clFinishInfo.setTag(null);
        this.clIngInfo.setTag(null);
        this.clProgressInfo.setTag(null);
        this.ivAvr1.setTag(null);
        this.ivAvr2.setTag(null);
        this.ivAvr3.setTag(null);
        this.ivFinishTitle.setTag(null);
        this.ivTitle.setTag(null);
        this.llContent.setTag(null);
        this.llEmpty.setTag(null);
        this.loading.setTag(null);
        this.rvPlanList.setTag(null);
        this.rvProgress.setTag(null);
        this.srl.setTag(null);
        // Links the included title bar to this binding as its container; the title bar's own
        // changes arrive here as local field 6 through onFieldChange.
        setContainedBinding(this.titleBar);
        this.tvBtnFireDetail.setTag(null);
        this.tvBtnPra.setTag(null);
        this.tvBtnRank.setTag(null);
        this.tvBtnShow.setTag(null);
        this.tvCongratulation.setTag(null);
        this.tvFireNum.setTag(null);
        this.tvFireNumTop1.setTag(null);
        this.tvFireNumTop2.setTag(null);
        this.tvFireNumTop3.setTag(null);
        this.tvFireNumTop4.setTag(null);
        this.tvFireNumTop5.setTag(null);
        this.tvGetFire.setTag(null);
        this.tvHistoryDes.setTag(null);
        this.tvMakePlan.setTag(null);
        this.tvOverNum.setTag(null);
        this.tvParticipateNum.setTag(null);
        this.tvPassNum.setTag(null);
        this.tvPlanNum.setTag(null);
        this.tvProgressDes3.setTag(null);
        this.tvScoreNum.setTag(null);
        this.tvSecondInfo.setTag(null);
        this.tvStatus.setTag(null);
        this.tvStudyNum.setTag(null);
        this.tvTimeSpace.setTag(null);
        this.tvTitle1.setTag(null);
        this.tvTitle2.setTag(null);
        this.tvTitle3.setTag(null);
        this.tvTitle4.setTag(null);
        this.tvTitle5.setTag(null);
        this.vCircleProgress1.setTag(null);
        this.vCircleProgress2.setTag(null);
        this.vCircleProgress3.setTag(null);
        this.vCircleProgress4.setTag(null);
        this.vCircleProgress5.setTag(null);
        this.vProgress.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback82 = new OnClickListener(this, 3);
        mCallback83 = new OnClickListener(this, 4);
        mCallback80 = new OnClickListener(this, 1);
        mCallback81 = new OnClickListener(this, 2);
        mCallback84 = new OnClickListener(this, 5);
        // Marks everything dirty so the first pass binds every view and registers every LiveData
        // observer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it, since 0x800 alone is enough: every
            // section in executeBindings that tests a real flag also includes 0x800 in its mask,
            // so this one bit recomputes all views.
            mDirtyFlags = 2048L;
        }
        // The included title bar keeps its own dirty mask, so it must be invalidated separately or
        // its views would not be rebound.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters and change callbacks use. Work is pending
        // when any bit of this binding's mask is set or when the title bar still reports pending
        // bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches a variable by its id to the typed setter; the ids match the ones each setter
        // passes to notifyPropertyChanged. Unknown ids return false so the caller can see the
        // variable does not belong to this layout; a value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (106 == variableId) {
            setVm((org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingProgressVM) variable);
        } else if (8 == variableId) {
            setClickHandler((org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingProgressActivity.ClickHandler) variable);
        } else if (4 == variableId) {
            setAudioToolbarViewModel((org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingProgressVM Vm) {
        // Every LiveData section in executeBindings tests 0x100 through its 0x900 mask, so setting
        // a new or null vm re-reads and re-registers all seven LiveData slots and the load-more
        // callback on the next pass.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingProgressActivity.ClickHandler ClickHandler) {
        // Bit 0x200 affects only the three cached listeners (mask 0xa00). The five fixed callbacks
        // read mClickHandler at tap time, so they follow a new handler without any rebind.
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setAudioToolbarViewModel(@Nullable org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel AudioToolbarViewModel) {
        // Bit 0x400 only drives forwarding this model to the title bar (mask 0xc00); no view of
        // this layout reads it directly.
        this.mAudioToolbarViewModel = AudioToolbarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the title bar's LiveData observations tied to the same
        // lifecycle as this binding's own observations.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an object observed in local slot 0 to 7 reports a change; the slot picks the
        // helper that sets the matching dirty bit. Returning true asks the base class to schedule
        // a rebind; unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmFinishLoadMoreLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVmRaceRankListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.network.response.study.RankInfoBean>>) object, fieldId);
            case 2:
                return onChangeVmInfoLiveData((androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.network.response.study.UserRaceInfoResponse>) object, fieldId);
            case 3:
                return onChangeVmPlanTotalCountLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeVmProgressWidthByFireNumLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeVmShowLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeTitleBar((org.melvotro.geekTime.databinding.LayoutTitleBarBinding) object, fieldId);
            case 7:
                return onChangeVmPlanListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.network.response.study.RaceUserPlanListBean>>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value change a LiveData reports, marks bit 0x1 and returns true;
     * any other field id is ignored. The helpers below follow the same pattern, each with its own
     * bit from the flag mapping.
     */
    private boolean onChangeVmFinishLoadMoreLiveData(androidx.lifecycle.MutableLiveData<Boolean> VmFinishLoadMoreLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmRaceRankListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.network.response.study.RankInfoBean>> VmRaceRankListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmInfoLiveData(androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.network.response.study.UserRaceInfoResponse> VmInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPlanTotalCountLiveData(androidx.lifecycle.MutableLiveData<Integer> VmPlanTotalCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmProgressWidthByFireNumLiveData(androidx.lifecycle.MutableLiveData<Integer> VmProgressWidthByFireNumLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmShowLoadingLiveData(androidx.lifecycle.MutableLiveData<Boolean> VmShowLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The title bar's change only needs this binding to run a pass: its views are refreshed by
     * executeBindingsOn at the end of executeBindings, and no section here tests 0x40 on its own.
     */
    private boolean onChangeTitleBar(org.melvotro.geekTime.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPlanListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.network.response.study.RaceUserPlanListBean>> VmPlanListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Works in two stages: first compute every value whose bits are set, then push values to
        // views. Locals keep their defaults (null, false, 0) when their section does not run, and
        // those views are left untouched because each apply block tests the same bits as its
        // compute block.
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The three variables are read once into locals so the whole pass uses one consistent vm,
        // handler and toolbar model even if a setter runs meanwhile.
        QualifyingProgressVM vm = mVm;
        QualifyingProgressActivity.ClickHandler clickHandler = mClickHandler;
        AudioToolbarViewModel audioToolbarViewModel = mAudioToolbarViewModel;
        boolean finishLoadMore = false;
        List<RankInfoBean> rankList = null;
        String raceName = null;
        String currentRaceName = null;
        boolean raceNameNull = false;
        boolean currentRaceNameNull = false;
        boolean rankPercentNull = false;
        boolean ongoing = false;
        boolean finished = false;
        long startTime = 0L;
        long endTime = 0L;
        List<String> rankAvatar = null;
        boolean hasAvatars = false;
        boolean showParticipate = false;
        String participateNumText = null;
        String statusText = null;
        Drawable statusBackground = null;
        String pointsText = null;
        String getFireText = null;
        String fireNumText = null;
        String rankPercent = null;
        String iconUrl = null;
        String studyNumValue = null;
        String studyNumText = null;
        String studyFinishValue = null;
        String overNumText = null;
        String scoreText = null;
        String title1 = null;
        String title2 = null;
        String title3 = null;
        String title4 = null;
        String title5 = null;
        String fireNumTop1 = null;
        String fireNumTop2 = null;
        String fireNumTop3 = null;
        String fireNumTop4 = null;
        String fireNumTop5 = null;
        boolean circleProgress1 = false;
        boolean circleProgress2 = false;
        boolean circleProgress3 = false;
        boolean circleProgress4 = false;
        boolean circleProgress5 = false;
        String planTotalText = null;
        int progressWidth = 0;
        boolean showLoading = false;
        Function0<Unit> loadMore = null;
        List<RaceUserPlanListBean> planList = null;
        boolean planListEmpty = false;

        // 0x9bf combines all seven LiveData bits with vm (0x100) and full rebind (0x800), leaving
        // out the title bar, handler and toolbar bits. Each inner block adds its own bit to 0x900,
        // so it reruns when its LiveData fires, when the vm changes, or on full rebind.
        if ((dirtyFlags & 0x9bfL) != 0) {
            if ((dirtyFlags & 0x901L) != 0) {
                LiveData<Boolean> finishLoadMoreLiveData = null;
                if (vm != null) {
                    finishLoadMoreLiveData = vm.getFinishLoadMoreLiveData();
                }
                // Moves observer slot 0 onto the current vm's LiveData; with a null vm the slot is
                // emptied, so the previous vm's LiveData no longer triggers this binding.
                updateLiveDataRegistration(0, finishLoadMoreLiveData);
                // safeUnbox turns a missing or null value into false, so the refresh layout is
                // told load-more is unfinished until a real value arrives.
                finishLoadMore = ViewDataBinding.safeUnbox(finishLoadMoreLiveData != null ? finishLoadMoreLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x902L) != 0) {
                LiveData<List<RankInfoBean>> raceRankListLiveData = null;
                if (vm != null) {
                    raceRankListLiveData = vm.getRaceRankListLiveData();
                }
                updateLiveDataRegistration(1, raceRankListLiveData);
                // A null LiveData or a null value leaves rankList null, which is still passed to
                // the rank RecyclerView below.
                if (raceRankListLiveData != null) {
                    rankList = raceRankListLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x904L) != 0) {
                LiveData<UserRaceInfoResponse> infoLiveData = null;
                if (vm != null) {
                    infoLiveData = vm.getInfoLiveData();
                }
                updateLiveDataRegistration(2, infoLiveData);
                UserRaceInfoResponse info = null;
                if (infoLiveData != null) {
                    info = infoLiveData.getValue();
                }
                CurrentRaceInfoBean currentRaceInfo = null;
                int status = 0;
                int totalNum = 0;
                List<RaceInfoBean> raceInfo = null;
                UserRaceInfoBean userRaceInfo = null;
                // With no response every field keeps its default: status 0 counts as finished,
                // both times are 0, totalNum is 0, and a null raceInfo leaves all five tiers
                // empty.
                if (info != null) {
                    currentRaceInfo = info.getCurrentRaceInfo();
                    status = info.getStatus();
                    startTime = info.getStartTime();
                    rankAvatar = info.getRankAvatar();
                    endTime = info.getEndTime();
                    raceInfo = info.getRaceInfo();
                    raceName = info.getRaceName();
                    totalNum = info.getTotalNum();
                    userRaceInfo = info.getUserRaceInfo();
                }
                boolean join = false;
                if (currentRaceInfo != null) {
                    join = currentRaceInfo.isJoin();
                    currentRaceName = currentRaceInfo.getRaceName();
                }
                // status 2: the race is still running
                ongoing = status == 2;
                raceNameNull = raceName == null;
                // The participant total is substituted into the format resource even when it is
                // the default 0.
                participateNumText = this.tvParticipateNum.getResources().getString(R.string.qualifying_progress_add_des, totalNum);
                // These and the following derived bits live only in the local mask; the avatar
                // bits set further down are the ones later tests read.
                if (ongoing) {
                    dirtyFlags |= 0x80000L | 0x20000000L;
                } else {
                    dirtyFlags |= 0x40000L | 0x10000000L;
                }
                dirtyFlags |= raceNameNull ? 0x2000L : 0x1000L;
                // avatarsEmpty is true only for a non-null empty list. A null list counts as not
                // empty, so hasAvatars becomes true, yet the later count checks still hide all
                // three avatars because the count is then 0.
                boolean avatarsEmpty = rankAvatar != null ? rankAvatar.isEmpty() : false;
                RaceInfoBean race0 = null;
                RaceInfoBean race1 = null;
                RaceInfoBean race2 = null;
                RaceInfoBean race3 = null;
                RaceInfoBean race4 = null;
                // getFromList returns null for an index past the end, so a list of three tiers
                // fills race0 to race2 and leaves race3 and race4 null; their titles stay null and
                // their thresholds stay 0.
                if (raceInfo != null) {
                    race2 = getFromList(raceInfo, 2);
                    race1 = getFromList(raceInfo, 1);
                    race0 = getFromList(raceInfo, 0);
                    race3 = getFromList(raceInfo, 3);
                    race4 = getFromList(raceInfo, 4);
                }
                int points = 0;
                int studyNum = 0;
                int studyFinishNum = 0;
                int score = 0;
                if (userRaceInfo != null) {
                    points = userRaceInfo.getPoints();
                    rankPercent = userRaceInfo.getRankPercent();
                    iconUrl = userRaceInfo.getIconUrl();
                    studyNum = userRaceInfo.getStudyNum();
                    studyFinishNum = userRaceInfo.getStudyFinishNum();
                    score = userRaceInfo.getScore();
                }
                // The participate button shows whenever the user has not joined the current race,
                // which also covers a missing currentRaceInfo because join then stays false.
                showParticipate = !join;
                currentRaceNameNull = currentRaceName == null;
                if (ongoing) {
                    statusText = this.tvStatus.getResources().getString(R.string.qualifying_progress_status_ing);
                } else {
                    statusText = this.tvStatus.getResources().getString(R.string.qualifying_progress_status_finish);
                }
                finished = !ongoing;
                // The status label gets the gradient background while the race is ongoing and the
                // grey shape otherwise, matching the status text chosen above.
                statusBackground = AppCompatResources.getDrawable(this.tvStatus.getContext(),
                        ongoing ? R.drawable.shape_gradient_fa8919_ffa54b_3 : R.drawable.shape_b8b8b8_3);
                hasAvatars = !avatarsEmpty;
                // pointsText is the bare number passed alongside getFireText when styling
                // tvGetFire; studyNumValue and studyFinishValue play the same role for their
                // sentences below.
                pointsText = String.valueOf(points);
                getFireText = this.tvGetFire.getResources().getString(R.string.qualifying_share_fire_num, points);
                fireNumText = this.tvFireNum.getResources().getString(R.string.qualifying_progress_tab_title_fire_num, points);
                rankPercentNull = rankPercent == null;
                studyNumValue = String.valueOf(studyNum);
                studyNumText = this.tvStudyNum.getResources().getString(R.string.qualifying_share_study_num, studyNum);
                studyFinishValue = String.valueOf(studyFinishNum);
                overNumText = this.tvOverNum.getResources().getString(R.string.qualifying_share_over_num, studyFinishNum);
                scoreText = this.tvScoreNum.getResources().getString(R.string.qualifying_score_plus, score);
                dirtyFlags |= currentRaceNameNull ? 0x2000000L : 0x1000000L;
                // Sets the three avatar-enable bits (0x8000, 0x8000000, 0x20000) only when
                // hasAvatars holds; the avatar checks after the click section test exactly these
                // bits.
                if (hasAvatars) {
                    dirtyFlags |= 0x8000L | 0x20000L | 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000L | 0x10000L | 0x4000000L;
                }
                dirtyFlags |= rankPercentNull ? 0x200000000L : 0x100000000L;
                int startPoints0 = 0;
                int startPoints1 = 0;
                int startPoints2 = 0;
                int startPoints3 = 0;
                int startPoints4 = 0;
                if (race2 != null) {
                    startPoints2 = race2.getStartPoints();
                    title3 = race2.getMedal();
                }
                if (race1 != null) {
                    title2 = race1.getMedal();
                    startPoints1 = race1.getStartPoints();
                }
                if (race0 != null) {
                    startPoints0 = race0.getStartPoints();
                    title1 = race0.getMedal();
                }
                if (race3 != null) {
                    startPoints3 = race3.getStartPoints();
                    title4 = race3.getMedal();
                }
                if (race4 != null) {
                    startPoints4 = race4.getStartPoints();
                    title5 = race4.getMedal();
                }
                // A tier's reached marker shows only when points strictly exceed its start points.
                // For points 150 and thresholds 0, 100, 150, 300, 500, markers 1 and 2 show and
                // marker 3 stays hidden, since 150 is not greater than 150. A missing tier has
                // threshold 0, so its marker shows as soon as points exceed 0.
                fireNumTop3 = String.valueOf(startPoints2);
                circleProgress3 = points > startPoints2;
                fireNumTop2 = String.valueOf(startPoints1);
                circleProgress2 = points > startPoints1;
                fireNumTop1 = String.valueOf(startPoints0);
                circleProgress1 = points > startPoints0;
                fireNumTop4 = String.valueOf(startPoints3);
                circleProgress4 = points > startPoints3;
                circleProgress5 = points > startPoints4;
                fireNumTop5 = String.valueOf(startPoints4);
            }
            if ((dirtyFlags & 0x908L) != 0) {
                LiveData<Integer> planTotalCountLiveData = null;
                if (vm != null) {
                    planTotalCountLiveData = vm.getPlanTotalCountLiveData();
                }
                updateLiveDataRegistration(3, planTotalCountLiveData);
                // A missing count unboxes to 0, so the plan number reads "0" rather than being
                // left blank.
                planTotalText = String.valueOf(ViewDataBinding.safeUnbox(planTotalCountLiveData != null ? planTotalCountLiveData.getValue() : null));
            }
            if ((dirtyFlags & 0x910L) != 0) {
                LiveData<Integer> progressWidthByFireNumLiveData = null;
                if (vm != null) {
                    progressWidthByFireNumLiveData = vm.getProgressWidthByFireNumLiveData();
                }
                updateLiveDataRegistration(4, progressWidthByFireNumLiveData);
                // A missing value gives width 0 for the progress bar view.
                progressWidth = ViewDataBinding.safeUnbox(progressWidthByFireNumLiveData != null ? progressWidthByFireNumLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x920L) != 0) {
                LiveData<Boolean> showLoadingLiveData = null;
                if (vm != null) {
                    showLoadingLiveData = vm.getShowLoadingLiveData();
                }
                updateLiveDataRegistration(5, showLoadingLiveData);
                showLoading = ViewDataBinding.safeUnbox(showLoadingLiveData != null ? showLoadingLiveData.getValue() : null);
            }
            // loadMore is a plain callback rather than LiveData, so it needs no observer slot; it
            // is re-read whenever the vm changes or on full rebind.
            if ((dirtyFlags & 0x900L) != 0 && vm != null) {
                loadMore = vm.getLoadMore();
            }
            if ((dirtyFlags & 0x980L) != 0) {
                LiveData<List<RaceUserPlanListBean>> planListLiveData = null;
                if (vm != null) {
                    planListLiveData = vm.getPlanListLiveData();
                }
                updateLiveDataRegistration(7, planListLiveData);
                if (planListLiveData != null) {
                    planList = planListLiveData.getValue();
                }
                // planListEmpty becomes true only for a non-null empty list, so a null list keeps
                // the empty view hidden while the RecyclerView still receives null.
                if (planList != null) {
                    planListEmpty = planList.isEmpty();
                }
            }
        }

        OnClickListenerImpl makeMorePlanClick = null;
        OnClickListenerImpl1 historyScoreClick = null;
        OnClickListenerImpl2 qualifyingQuestionClick = null;
        // The cached listeners are re-pointed at the current handler. When the handler is null
        // this block is skipped and the three locals stay null, so singleClick below receives null
        // for all three views.
        if ((dirtyFlags & 0xa00L) != 0 && clickHandler != null) {
            if (this.mClickHandlerOnMakeMorePlanClickAndroidViewViewOnClickListener == null) {
                this.mClickHandlerOnMakeMorePlanClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            makeMorePlanClick = this.mClickHandlerOnMakeMorePlanClickAndroidViewViewOnClickListener.setValue(clickHandler);
            if (this.mClickHandlerOnHistoryScoreClickAndroidViewViewOnClickListener == null) {
                this.mClickHandlerOnHistoryScoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            historyScoreClick = this.mClickHandlerOnHistoryScoreClickAndroidViewViewOnClickListener.setValue(clickHandler);
            if (this.mClickHandlerOnQualifyingQuestionClickAndroidViewViewOnClickListener == null) {
                this.mClickHandlerOnQualifyingQuestionClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            qualifyingQuestionClick = this.mClickHandlerOnQualifyingQuestionClickAndroidViewViewOnClickListener.setValue(clickHandler);
        }

        String timeSpanText = null;
        // Start and end are formatted with the month-day pattern from TimeFromatUtil; with no
        // response both times are 0 and are still formatted.
        if ((dirtyFlags & 0x904L) != 0) {
            String dateFormatMDDot = TimeFromatUtil.dateFormatMDDot;
            String endText = TimeFromatUtil.formatData(dateFormatMDDot, endTime);
            String startText = TimeFromatUtil.formatData(dateFormatMDDot, startTime);
            timeSpanText = this.tvTimeSpace.getResources().getString(R.string.qualifying_progress_start_end_time, startText, endText);
        }

        String secondInfoText = null;
        String congratulationText = null;
        String participateText = null;
        String passNumText = null;
        if ((dirtyFlags & 0x904L) != 0) {
            // Null names are replaced by a fixed literal and a null rank percent by "0%" before
            // formatting, so these string resources never receive null.
            if (raceNameNull) {
                raceName = "SX";
            }
            if (currentRaceNameNull) {
                currentRaceName = "SX";
            }
            if (rankPercentNull) {
                rankPercent = "0%";
            }
            secondInfoText = this.tvSecondInfo.getResources().getString(R.string.qualifying_history_score_table_second, raceName);
            congratulationText = this.tvCongratulation.getResources().getString(R.string.qualifying_share_congratulation, raceName);
            participateText = this.tvBtnPra.getResources().getString(R.string.qualifying_progress_participate, currentRaceName);
            passNumText = this.tvPassNum.getResources().getString(R.string.qualifying_share_pass_num, rankPercent);
        }

        boolean showAvatar1 = false;
        boolean showAvatar2 = false;
        boolean showAvatar3 = false;
        // With four avatar URLs all three show; with two, avatars 1 and 2 show and 3 stays hidden;
        // with none, all stay hidden. Each check needs its enable bit, which exists only if
        // hasAvatars was set in this pass.
        if ((dirtyFlags & 0x8028000L) != 0) {
            int avatarCount = rankAvatar != null ? rankAvatar.size() : 0;
            showAvatar1 = (dirtyFlags & 0x8000L) != 0 && avatarCount > 0;
            showAvatar2 = (dirtyFlags & 0x8000000L) != 0 && avatarCount > 1;
            showAvatar3 = (dirtyFlags & 0x20000L) != 0 && avatarCount > 2;
        }
        if ((dirtyFlags & 0x904L) != 0) {
            // Forces all three off when the list is empty; each outcome is then recorded as a
            // local bit that decides whether its URL is fetched below.
            if (!hasAvatars) {
                showAvatar1 = false;
                showAvatar3 = false;
                showAvatar2 = false;
            }
            dirtyFlags |= showAvatar1 ? 0x800000L : 0x400000L;
            dirtyFlags |= showAvatar3 ? 0x80000000L : 0x40000000L;
            dirtyFlags |= showAvatar2 ? 0x200000L : 0x100000L;
        } else {
            showAvatar2 = false;
            showAvatar3 = false;
            showAvatar1 = false;
        }

        String avatar1 = null;
        // A URL is read only for a slot marked as shown, and getFromList keeps an index past the
        // end from throwing.
        if ((dirtyFlags & 0x800000L) != 0 && rankAvatar != null) {
            avatar1 = getFromList(rankAvatar, 0);
        }
        String avatar3 = null;
        if ((dirtyFlags & 0x80000000L) != 0 && rankAvatar != null) {
            avatar3 = getFromList(rankAvatar, 2);
        }
        String avatar2 = null;
        if ((dirtyFlags & 0x200000L) != 0 && rankAvatar != null) {
            avatar2 = getFromList(rankAvatar, 1);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            // Hidden slots get an empty string as their URL before loadCircle. When the info
            // section did not run, the URLs are set to null instead, but they are not applied
            // because the info apply block tests the same 0x904.
            if (!showAvatar2) {
                avatar2 = "";
            }
            if (!showAvatar3) {
                avatar3 = "";
            }
            if (!showAvatar1) {
                avatar1 = "";
            }
        } else {
            avatar2 = null;
            avatar1 = null;
            avatar3 = null;
        }

        // Reattaches the three handler listeners when the handler changes or on full rebind; a
        // null listener is passed through when no handler is set.
        if ((dirtyFlags & 0xa00L) != 0) {
            ViewExtensionKt.singleClick(this.clDes1, qualifyingQuestionClick, 0L);
            ViewExtensionKt.singleClick(this.tvHistoryDes, historyScoreClick, 0L);
            ViewExtensionKt.singleClick(this.tvMakePlan, makeMorePlanClick, 0L);
        }
        // Applies every value computed from the race info response in one block, so visibility,
        // texts, images and tier markers always change together.
        if ((dirtyFlags & 0x904L) != 0) {
            // clFinishInfo and clProgressInfo show only when the race is finished, and clIngInfo
            // only while it is ongoing, so exactly one state's panels are visible.
            ViewBindingAdapterKt.setVisibleOrGone(this.clFinishInfo, finished);
            ViewBindingAdapterKt.setVisibleOrGone(this.clIngInfo, ongoing);
            ViewBindingAdapterKt.setVisibleOrGone(this.clProgressInfo, finished);
            ViewBindingAdapterKt.setVisibleOrGone(this.ivAvr1, showAvatar1);
            ImageViewBindingAdapterKt.loadCircle(this.ivAvr1, avatar1, null);
            ViewBindingAdapterKt.setVisibleOrGone(this.ivAvr2, showAvatar2);
            ImageViewBindingAdapterKt.loadCircle(this.ivAvr2, avatar2, null);
            ViewBindingAdapterKt.setVisibleOrGone(this.ivAvr3, showAvatar3);
            ImageViewBindingAdapterKt.loadCircle(this.ivAvr3, avatar3, null);
            ImageViewBindingAdapterKt.loadDefault(this.ivFinishTitle, iconUrl);
            ImageViewBindingAdapterKt.loadDefault(this.ivTitle, iconUrl);
            TextViewBindingAdapter.setText(this.tvBtnPra, participateText);
            ViewBindingAdapterKt.setVisibleOrGone(this.tvBtnPra, showParticipate);
            TextViewBindingAdapter.setText(this.tvCongratulation, congratulationText);
            TextViewBindingAdapter.setText(this.tvFireNum, fireNumText);
            TextViewBindingAdapter.setText(this.tvFireNumTop1, fireNumTop1);
            TextViewBindingAdapter.setText(this.tvFireNumTop2, fireNumTop2);
            TextViewBindingAdapter.setText(this.tvFireNumTop3, fireNumTop3);
            TextViewBindingAdapter.setText(this.tvFireNumTop4, fireNumTop4);
            TextViewBindingAdapter.setText(this.tvFireNumTop5, fireNumTop5);
            // Each styled sentence is passed together with its bare number string and the same
            // color resource, with Boolean.TRUE as the last argument.
            TextViewBindingAdapterKt.setForeGroundColorSpan(this.tvGetFire, getFireText, pointsText, getColorFromResource(this.tvGetFire, R.color.color_FA8919), null, null, Boolean.TRUE);
            TextViewBindingAdapterKt.setForeGroundColorSpan(this.tvOverNum, overNumText, studyFinishValue, getColorFromResource(this.tvOverNum, R.color.color_FA8919), null, null, Boolean.TRUE);
            TextViewBindingAdapter.setText(this.tvParticipateNum, participateNumText);
            TextViewBindingAdapterKt.setForeGroundColorSpan(this.tvPassNum, passNumText, rankPercent, getColorFromResource(this.tvPassNum, R.color.color_FA8919), null, null, Boolean.TRUE);
            TextViewBindingAdapter.setText(this.tvScoreNum, scoreText);
            TextViewBindingAdapter.setText(this.tvSecondInfo, secondInfoText);
            ViewBindingAdapter.setBackground(this.tvStatus, statusBackground);
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
            TextViewBindingAdapterKt.setForeGroundColorSpan(this.tvStudyNum, studyNumText, studyNumValue, getColorFromResource(this.tvStudyNum, R.color.color_FA8919), null, null, Boolean.TRUE);
            TextViewBindingAdapter.setText(this.tvTimeSpace, timeSpanText);
            TextViewBindingAdapter.setText(this.tvTitle1, title1);
            TextViewBindingAdapter.setText(this.tvTitle2, title2);
            TextViewBindingAdapter.setText(this.tvTitle3, title3);
            TextViewBindingAdapter.setText(this.tvTitle4, title4);
            TextViewBindingAdapter.setText(this.tvTitle5, title5);
            ViewBindingAdapterKt.setVisibleOrGone(this.vCircleProgress1, circleProgress1);
            ViewBindingAdapterKt.setVisibleOrGone(this.vCircleProgress2, circleProgress2);
            ViewBindingAdapterKt.setVisibleOrGone(this.vCircleProgress3, circleProgress3);
            ViewBindingAdapterKt.setVisibleOrGone(this.vCircleProgress4, circleProgress4);
            ViewBindingAdapterKt.setVisibleOrGone(this.vCircleProgress5, circleProgress5);
        }
        // The empty view and the plan list are updated together from the same LiveData value.
        if ((dirtyFlags & 0x980L) != 0) {
            ViewBindingAdapterKt.setVisibleOrGone(this.llEmpty, planListEmpty);
            RecyclerViewBindingAdapterKt.setItems(this.rvPlanList, planList);
        }
        if ((dirtyFlags & 0x920L) != 0) {
            ViewBindingAdapterKt.setVisibleOrGone(this.loading, showLoading);
        }
        // The rank list is handed to the RecyclerView as is, including null when no value has
        // arrived.
        if ((dirtyFlags & 0x902L) != 0) {
            RecyclerViewBindingAdapterKt.setItems(this.rvProgress, rankList);
        }
        // Reports the load-more state to the refresh layout whenever its LiveData changes.
        if ((dirtyFlags & 0x901L) != 0) {
            RefreshLayoutBindingAdapterKt.finishLoadMore(this.srl, finishLoadMore);
        }
        // Reinstalls the load-more callback on the refresh layout after each vm change or full
        // rebind.
        if ((dirtyFlags & 0x900L) != 0) {
            RefreshLayoutBindingAdapterKt.loadMore(this.srl, loadMore);
        }
        // Forwards the toolbar model to the title bar, which binds it during its own pass.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.titleBar.setToolbarViewModel(audioToolbarViewModel);
        }
        // These five listeners never change, so they are attached only on full rebind; what they
        // do is decided at tap time from the current vm and handler.
        if ((dirtyFlags & 0x800L) != 0) {
            ViewExtensionKt.singleClick(this.tvBtnFireDetail, mCallback80, 0L);
            ViewExtensionKt.singleClick(this.tvBtnPra, mCallback83, 0L);
            ViewExtensionKt.singleClick(this.tvBtnRank, mCallback81, 0L);
            ViewExtensionKt.singleClick(this.tvBtnShow, mCallback82, 0L);
            ViewExtensionKt.singleClick(this.tvProgressDes3, mCallback84, 0L);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlanNum, planTotalText);
        }
        if ((dirtyFlags & 0x910L) != 0) {
            // Sets the progress bar view's width from the LiveData value, using 0 when none is
            // present.
            ViewBindingAdapterKt.setLayoutWidth(this.vProgress, progressWidth);
        }
        // Runs the title bar's pending bindings last, in the same pass, so both layouts reflect
        // the same state.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each callback received in the constructor. Every case reads mVm and
        // mClickHandler at tap time, so a tap before either is set does nothing.
        switch (sourceId) {
            case 1: {
                QualifyingProgressVM vm = mVm;
                QualifyingProgressActivity.ClickHandler clickHandler = mClickHandler;
                // Cases 1, 2 and 5 need a vm and a nonzero race id; with id 0 the tap is ignored.
                // Cases 1 and 5 both call onFireDetailClick, for tvBtnFireDetail and
                // tvProgressDes3.
                if (vm != null) {
                    long vmRaceId = vm.getMRaceId();
                    if (vmRaceId != 0 && clickHandler != null) {
                        clickHandler.onFireDetailClick(callbackArg_0, vmRaceId);
                    }
                }
                break;
            }
            case 2: {
                QualifyingProgressVM vm = mVm;
                QualifyingProgressActivity.ClickHandler clickHandler = mClickHandler;
                if (vm != null) {
                    long vmRaceId = vm.getMRaceId();
                    if (vmRaceId != 0 && clickHandler != null) {
                        clickHandler.onRankClick(callbackArg_0, vmRaceId);
                    }
                }
                break;
            }
            case 3: {
                QualifyingProgressVM vm = mVm;
                QualifyingProgressActivity.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null && vm != null) {
                    LiveData<UserRaceInfoResponse> infoLiveData = vm.getInfoLiveData();
                    if (infoLiveData != null) {
                        // Passes the current response as it stands, which can be null if no data
                        // has arrived yet.
                        clickHandler.onShowTimeClick(callbackArg_0, infoLiveData.getValue());
                    }
                }
                break;
            }
            case 4: {
                QualifyingProgressVM vm = mVm;
                QualifyingProgressActivity.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null && vm != null) {
                    LiveData<UserRaceInfoResponse> infoLiveData = vm.getInfoLiveData();
                    if (infoLiveData != null) {
                        UserRaceInfoResponse infoLiveDataValue = infoLiveData.getValue();
                        if (infoLiveDataValue != null) {
                            // The participate tap reaches the handler only when the whole chain
                            // exists; without current race info it does nothing.
                            CurrentRaceInfoBean infoLiveDataCurrentRaceInfo = infoLiveDataValue.getCurrentRaceInfo();
                            if (infoLiveDataCurrentRaceInfo != null) {
                                clickHandler.onParticipateClick(callbackArg_0, infoLiveDataCurrentRaceInfo.getRaceId());
                            }
                        }
                    }
                }
                break;
            }
            case 5: {
                QualifyingProgressVM vm = mVm;
                QualifyingProgressActivity.ClickHandler clickHandler = mClickHandler;
                if (vm != null) {
                    long vmRaceId = vm.getMRaceId();
                    if (vmRaceId != 0 && clickHandler != null) {
                        clickHandler.onFireDetailClick(callbackArg_0, vmRaceId);
                    }
                }
                break;
            }
        }
    }

    /**
     * Reports the tap to Tracker.onClick, then calls the handler; the same instance is kept by the
     * binding and re-targeted through setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private QualifyingProgressActivity.ClickHandler value;

        @Override
        public void onClick(View arg0) {
            Tracker.onClick(arg0);
            value.onMakeMorePlanClick(arg0);
        }

        /**
         * Returns null when given null so the caller attaches no listener at all; otherwise
         * returns itself so it can be passed straight to singleClick.
         */
        public OnClickListenerImpl setValue(QualifyingProgressActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but the tap goes to onHistoryScoreClick for
     * tvHistoryDes.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private QualifyingProgressActivity.ClickHandler value;

        @Override
        public void onClick(View arg0) {
            Tracker.onClick(arg0);
            value.onHistoryScoreClick(arg0);
        }

        public OnClickListenerImpl1 setValue(QualifyingProgressActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same pattern again, routing the tap on clDes1 to onQualifyingQuestionClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private QualifyingProgressActivity.ClickHandler value;

        @Override
        public void onClick(View arg0) {
            Tracker.onClick(arg0);
            value.onQualifyingQuestionClick(arg0);
        }

        public OnClickListenerImpl2 setValue(QualifyingProgressActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
