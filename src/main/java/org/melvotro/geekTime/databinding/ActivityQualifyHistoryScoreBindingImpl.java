/*
 * Binds the qualifying history score screen's views to a QualifyingHistoryScoreVM and a click
 * handler, using the androidx data binding dirty-flag scheme. The setters and the LiveData change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock, reads only the view-model values whose bits are set, re-registers LiveData
 * observers, then pushes the values into the views through binding adapters. Clicks on the
 * show-time text and on the empty view come back through _internalCallbackOnClick with a source
 * id, while the back button uses a reusable listener stub that holds the current click handler.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.StrOperationUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.view.HeadView;
import org.melvotro.geekTime.generated.callback.OnClickListener;
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.widget.DragLayout;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt;
import org.melvotro.geekTimeKtx.network.response.study.MedalInfoBean;
import org.melvotro.geekTimeKtx.network.response.study.UserRaceDataResponse;
import org.melvotro.geekTimeKtx.network.response.study.UserRaceListBean;
import org.melvotro.geekTimeKtx.network.response.study.UsersBean;
import org.melvotro.geekTimeKtx.project.study.detail.behavior.StaticCoordinator;
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingHistoryScoreActivity;
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingHistoryScoreVM;

public class ActivityQualifyHistoryScoreBindingImpl extends ActivityQualifyHistoryScoreBinding  implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that only need a reference, not a binding expression, to their slot in the
     * bindings array; slots 21 to 40 are filled this way, and the lower slots are located by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 21);
        sViewsWithIds.put(R.id.rlTitle, 22);
        sViewsWithIds.put(R.id.coordinator, 23);
        sViewsWithIds.put(R.id.clInfo, 24);
        sViewsWithIds.put(R.id.vTip, 25);
        sViewsWithIds.put(R.id.clScoreCard, 26);
        sViewsWithIds.put(R.id.ivBg1, 27);
        sViewsWithIds.put(R.id.ivBg2, 28);
        sViewsWithIds.put(R.id.tvTotalScoreDes, 29);
        sViewsWithIds.put(R.id.dlDragLayout, 30);
        sViewsWithIds.put(R.id.clHistory, 31);
        sViewsWithIds.put(R.id.glTitle, 32);
        sViewsWithIds.put(R.id.glFire, 33);
        sViewsWithIds.put(R.id.glPassPeople, 34);
        sViewsWithIds.put(R.id.glTime, 35);
        sViewsWithIds.put(R.id.tvTableTitleScoreTes, 36);
        sViewsWithIds.put(R.id.tvTableTitleFireNumTes, 37);
        sViewsWithIds.put(R.id.tvTableTitlePassPeopleTes, 38);
        sViewsWithIds.put(R.id.tvTableTitleTimeTes, 39);
        sViewsWithIds.put(R.id.llEmpty, 40);
    }
    // listeners
    private OnClickListenerImpl mClickHandlerOnEmptyBackClickAndroidViewViewOnClickListener;

    // standard OnClickListener
    @Nullable
    private final View.OnClickListener mCallback55;
    // standard OnClickListener
    @Nullable
    private final View.OnClickListener mCallback54;
    // bits 0x1-0x10: live data fields, 0x20: vm, 0x40: clickHandler, 0x80: initial bind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once into an array of 41 slots, which must exceed the
     * highest slot index used here (40).
     */
    public ActivityQualifyHistoryScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityQualifyHistoryScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching localFieldId 0 to 4 in
        // onFieldChange; each cast must match the view type at that slot in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[26]
            , (StaticCoordinator) bindings[23]
            , (DragLayout) bindings[30]
            , (ConstraintLayout) bindings[18]
            , (View) bindings[33]
            , (View) bindings[34]
            , (View) bindings[35]
            , (View) bindings[32]
            , (ImageView) bindings[21]
            , (ImageView) bindings[27]
            , (ImageView) bindings[28]
            , (HeadView) bindings[1]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[40]
            , (ProgressBar) bindings[20]
            , (RelativeLayout) bindings[22]
            , (RecyclerView) bindings[17]
            , (SmartRefreshLayout) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[36]
            , (TextView) bindings[39]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[29]
            , (TextView) bindings[3]
            , (View) bindings[25]
            );
        // These views were found through their layout tags during mapBindings; clearing the tags
        // leaves the tag slot free once lookup is done.
        this.clContent.setTag(null);
        this.empty.setTag(null);
        this.ivHeader.setTag(null);
        this.ivTitleLeft.setTag(null);
        this.loading.setTag(null);
        this.rvHistoryScore.setTag(null);
        this.srl.setTag(null);
        this.tvNickName.setTag(null);
        this.tvScoreBa.setTag(null);
        this.tvScoreGod.setTag(null);
        this.tvScoreMin.setTag(null);
        this.tvScoreMo.setTag(null);
        this.tvScoreSu.setTag(null);
        this.tvShowTime.setTag(null);
        this.tvTitleDes1.setTag(null);
        this.tvTitleDes2.setTag(null);
        this.tvTitleDes3.setTag(null);
        this.tvTitleDes4.setTag(null);
        this.tvTitleDes5.setTag(null);
        this.tvTotalScore.setTag(null);
        this.tvUserDes.setTag(null);
        // Ties this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 2);
        // Source ids 1 and 2 select the cases in _internalCallbackOnClick: 1 for the show-time
        // text, 2 for the empty view.
        mCallback54 = new OnClickListener(this, 1);
        // Starts with only the full-bind bit so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x80; every mask tested in executeBindings (0xbf, 0xa1, 0xa2, 0xa4,
     * 0xa8, 0xa0, 0xb0, 0xc0) contains 0x80, so this one bit forces every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so bits set on another thread are
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 106 (vm) and 8 (clickHandler), telling the caller this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (106 == variableId) {
            setVm((QualifyingHistoryScoreVM) variable);
        }
        else if (8 == variableId) {
            setClickHandler((QualifyingHistoryScoreActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of every view-model mask, so a new view model re-reads all LiveData and
     * moves each observer onto the new instances.
     */
    @Override
    public void setVm(@Nullable QualifyingHistoryScoreVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    /**
     * Bit 0x40 only appears in 0xc0, so a new handler rebinds just the back-button listener;
     * callbacks 1 and 2 read mClickHandler at click time and need no rebind.
     */
    @Override
    public void setClickHandler(@Nullable QualifyingHistoryScoreActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; slots 0 to 4 map to bits 0x1
     * to 0x10, and an unknown slot returns false so nothing is rescheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmInfoLiveData((MutableLiveData<UserRaceDataResponse>) object, fieldId);
            case 1 :
                return onChangeVmFinishLoadMoreLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsEmptyLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmShowLoadingLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmListLiveData((MutableLiveData<List<UserRaceListBean>>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed; returning true lets the base class
     * schedule a rebind, and other field ids are ignored.
     */
    private boolean onChangeVmInfoLiveData(MutableLiveData<UserRaceDataResponse> VmInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFinishLoadMoreLiveData(MutableLiveData<Boolean> VmFinishLoadMoreLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEmptyLiveData(MutableLiveData<Boolean> VmIsEmptyLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowLoadingLiveData(MutableLiveData<Boolean> VmShowLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmListLiveData(MutableLiveData<List<UserRaceListBean>> VmListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each branch below runs only if one of its bits is set, so a single LiveData change re-reads
     * and rebinds just the views that depend on it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while binding sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one view model and one handler even if the setters
        // run meanwhile.
        QualifyingHistoryScoreVM vm = mVm;
        QualifyingHistoryScoreActivity.ClickHandler clickHandler = mClickHandler;
        String avatar = null;
        String nickName = null;
        String userDes = null;
        boolean userDesVisible = false;
        String totalScoreText = null;
        boolean showTimeVisible = false;
        String medalName0 = null;
        String medalName1 = null;
        String medalName2 = null;
        String medalName3 = null;
        String medalName4 = null;
        String scoreText0 = null;
        String scoreText1 = null;
        String scoreText2 = null;
        String scoreText3 = null;
        String scoreText4 = null;
        String timesText0 = null;
        String timesText1 = null;
        String timesText2 = null;
        String timesText3 = null;
        String timesText4 = null;
        boolean vmFinishLoadMoreLiveDataSafeUnbox = false;
        boolean vmIsEmptyLiveDataSafeUnbox = false;
        boolean vmShowLoadingLiveDataSafeUnbox = false;
        Function0<Unit> vmLoadMore = null;
        List<UserRaceListBean> vmListLiveDataValue = null;
        OnClickListenerImpl emptyBackClickListener = null;

        // 0xbf is every bit except 0x40, so all view-model reads are skipped when only the click
        // handler changed.
        if ((dirtyFlags & 0xbfL) != 0) {

            // 0xa1 combines the info LiveData bit 0x1 with the view-model bit and the full-bind
            // bit.
            if ((dirtyFlags & 0xa1L) != 0) {
                LiveData<UserRaceDataResponse> vmInfoLiveData = null;
                if (vm != null) {
                    // read vm.infoLiveData
                    vmInfoLiveData = vm.getInfoLiveData();
                }
                // Moves the observer in slot 0 to the current LiveData, or drops it when that is
                // null, so a replaced view model no longer triggers rebinds.
                updateLiveDataRegistration(0, vmInfoLiveData);

                UserRaceDataResponse vmInfoLiveDataValue = null;
                if (vmInfoLiveData != null) {
                    // read vm.infoLiveData.getValue()
                    vmInfoLiveDataValue = vmInfoLiveData.getValue();
                }

                UsersBean userInfo = null;
                String rankPercent = null;
                int totalScore = 0;
                List<MedalInfoBean> medalInfo = null;
                // With no value yet, userInfo, rankPercent and medalInfo stay null and totalScore
                // stays 0, so the views show empty text and "0".
                if (vmInfoLiveDataValue != null) {
                    userInfo = vmInfoLiveDataValue.getUserInfo();
                    rankPercent = vmInfoLiveDataValue.getRankPercent();
                    totalScore = vmInfoLiveDataValue.getTotalScore();
                    medalInfo = vmInfoLiveDataValue.getMedalInfo();
                }

                if (userInfo != null) {
                    avatar = userInfo.getAvatar();
                    nickName = userInfo.getNickName();
                }

                // An empty rankPercent hides tvUserDes, but userDes is still formatted, with
                // rankPercent possibly null as its argument.
                userDesVisible = !StrOperationUtil.isEmpty(rankPercent);
                userDes = tvUserDes.getResources().getString(R.string.qualifying_history_pass_des, rankPercent);
                // Example: totalScore 0 gives "0" and leaves tvShowTime invisible and unclickable;
                // 12 gives "12" and shows it.
                totalScoreText = String.valueOf(totalScore);
                showTimeVisible = totalScore > 0;

                MedalInfoBean medal0 = null;
                MedalInfoBean medal1 = null;
                MedalInfoBean medal2 = null;
                MedalInfoBean medal3 = null;
                MedalInfoBean medal4 = null;
                // getFromList yields null for an index past the end, so a list of three medals
                // leaves medal3 and medal4 null, their times 0 and names null.
                if (medalInfo != null) {
                    // read vm.infoLiveData.getValue().medalInfo[0..4]
                    medal1 = getFromList(medalInfo, 1);
                    medal3 = getFromList(medalInfo, 3);
                    medal0 = getFromList(medalInfo, 0);
                    medal2 = getFromList(medalInfo, 2);
                    medal4 = getFromList(medalInfo, 4);
                }

                int times0 = 0;
                int times1 = 0;
                int times2 = 0;
                int times3 = 0;
                int times4 = 0;
                if (medal1 != null) {
                    medalName1 = medal1.getMedalName();
                    times1 = medal1.getTimes();
                }
                if (medal3 != null) {
                    times3 = medal3.getTimes();
                    medalName3 = medal3.getMedalName();
                }
                if (medal0 != null) {
                    medalName0 = medal0.getMedalName();
                    times0 = medal0.getTimes();
                }
                if (medal2 != null) {
                    times2 = medal2.getTimes();
                    medalName2 = medal2.getMedalName();
                }
                if (medal4 != null) {
                    medalName4 = medal4.getMedalName();
                    times4 = medal4.getTimes();
                }

                // Every score text formats its times count with the same string resource; the bare
                // count string is also kept, since both go to the span adapter.
                scoreText1 = tvScoreMo.getResources().getString(R.string.qualifying_history_score_get_num, Integer.valueOf(times1));
                timesText1 = String.valueOf(times1);
                timesText3 = String.valueOf(times3);
                scoreText3 = tvScoreGod.getResources().getString(R.string.qualifying_history_score_get_num, Integer.valueOf(times3));
                timesText0 = String.valueOf(times0);
                scoreText0 = tvScoreMin.getResources().getString(R.string.qualifying_history_score_get_num, Integer.valueOf(times0));
                scoreText2 = tvScoreBa.getResources().getString(R.string.qualifying_history_score_get_num, Integer.valueOf(times2));
                timesText2 = String.valueOf(times2);
                scoreText4 = tvScoreSu.getResources().getString(R.string.qualifying_history_score_get_num, Integer.valueOf(times4));
                timesText4 = String.valueOf(times4);
            }

            if ((dirtyFlags & 0xa2L) != 0) {
                LiveData<Boolean> vmFinishLoadMoreLiveData = null;
                if (vm != null) {
                    // read vm.finishLoadMoreLiveData
                    vmFinishLoadMoreLiveData = vm.getFinishLoadMoreLiveData();
                }
                // Slot 1 tracks the finish-load-more LiveData; safeUnbox turns a null value into
                // false.
                updateLiveDataRegistration(1, vmFinishLoadMoreLiveData);

                // read safeUnbox(vm.finishLoadMoreLiveData.getValue())
                vmFinishLoadMoreLiveDataSafeUnbox = ViewDataBinding.safeUnbox(vmFinishLoadMoreLiveData != null ? vmFinishLoadMoreLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                LiveData<Boolean> vmIsEmptyLiveData = null;
                if (vm != null) {
                    // read vm.isEmptyLiveData
                    vmIsEmptyLiveData = vm.isEmptyLiveData();
                }
                // Slot 2 tracks the empty-state LiveData; a null value becomes false and hides the
                // empty view.
                updateLiveDataRegistration(2, vmIsEmptyLiveData);

                // read safeUnbox(vm.isEmptyLiveData.getValue())
                vmIsEmptyLiveDataSafeUnbox = ViewDataBinding.safeUnbox(vmIsEmptyLiveData != null ? vmIsEmptyLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                LiveData<Boolean> vmShowLoadingLiveData = null;
                if (vm != null) {
                    // read vm.showLoadingLiveData
                    vmShowLoadingLiveData = vm.getShowLoadingLiveData();
                }
                // Slot 3 tracks the loading LiveData; a null value becomes false and hides the
                // progress bar.
                updateLiveDataRegistration(3, vmShowLoadingLiveData);

                // read safeUnbox(vm.showLoadingLiveData.getValue())
                vmShowLoadingLiveDataSafeUnbox = ViewDataBinding.safeUnbox(vmShowLoadingLiveData != null ? vmShowLoadingLiveData.getValue() : null);
            }
            // loadMore is a plain property rather than LiveData, so it is read again only when the
            // view model changes or on the full bind.
            if ((dirtyFlags & 0xa0L) != 0) {
                if (vm != null) {
                    // read vm.loadMore
                    vmLoadMore = vm.getLoadMore();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                LiveData<List<UserRaceListBean>> vmListLiveData = null;
                if (vm != null) {
                    // read vm.listLiveData
                    vmListLiveData = vm.getListLiveData();
                }
                // Slot 4 tracks the list LiveData; its value may be null and is passed on as is.
                updateLiveDataRegistration(4, vmListLiveData);

                if (vmListLiveData != null) {
                    // read vm.listLiveData.getValue()
                    vmListLiveDataValue = vmListLiveData.getValue();
                }
            }
        }

        // The stub is created once and reused; with a null handler emptyBackClickListener stays
        // null and the back button gets no listener.
        if ((dirtyFlags & 0xc0L) != 0 && clickHandler != null) {
            if (mClickHandlerOnEmptyBackClickAndroidViewViewOnClickListener == null) {
                mClickHandlerOnEmptyBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            emptyBackClickListener = mClickHandlerOnEmptyBackClickAndroidViewViewOnClickListener.setValue(clickHandler);
        }
        // batch finished

        if ((dirtyFlags & 0xa4L) != 0) {
            // Shows the empty view when isEmpty is true, otherwise removes it from layout.
            ViewBindingAdapterKt.setVisibleOrGone(this.empty, vmIsEmptyLiveDataSafeUnbox);
        }
        // Only on the full bind: the empty-view click listener and the number font depend on no
        // data, so they are set once.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewExtensionKt.singleClick(this.empty, mCallback55, 0L);
            TextViewBindingAdapterKt.setAssetsFont(this.tvTotalScore, tvTotalScore.getResources().getString(R.string.number_font_path));
        }
        // Medal slots map to views as 0 to tvScoreMin/tvTitleDes1, 1 to tvScoreMo/tvTitleDes4, 2
        // to tvScoreBa/tvTitleDes2, 3 to tvScoreGod/tvTitleDes5, 4 to tvScoreSu/tvTitleDes3.
        if ((dirtyFlags & 0xa1L) != 0) {
            ImageViewBindingAdapterKt.loadCircleHeader(this.ivHeader, avatar);
            TextViewBindingAdapter.setText(this.tvNickName, nickName);
            TextViewBindingAdapterKt.setForeGroundColorSpan(this.tvScoreBa, scoreText2, timesText2, getColorFromResource(tvScoreBa, R.color.color_404040), 29, tvScoreBa.getResources().getString(R.string.number_font_path), true);
            TextViewBindingAdapterKt.setForeGroundColorSpan(this.tvScoreGod, scoreText3, timesText3, getColorFromResource(tvScoreGod, R.color.color_404040), 29, tvScoreGod.getResources().getString(R.string.number_font_path), true);
            TextViewBindingAdapterKt.setForeGroundColorSpan(this.tvScoreMin, scoreText0, timesText0, getColorFromResource(tvScoreMin, R.color.color_404040), 29, tvScoreMin.getResources().getString(R.string.number_font_path), true);
            TextViewBindingAdapterKt.setForeGroundColorSpan(this.tvScoreMo, scoreText1, timesText1, getColorFromResource(tvScoreMo, R.color.color_404040), 29, tvScoreMo.getResources().getString(R.string.number_font_path), true);
            TextViewBindingAdapterKt.setForeGroundColorSpan(this.tvScoreSu, scoreText4, timesText4, getColorFromResource(tvScoreSu, R.color.color_404040), 29, tvScoreSu.getResources().getString(R.string.number_font_path), true);
            ViewBindingAdapterKt.setVisibleOrInvisible(this.tvShowTime, showTimeVisible);
            // The click listener is attached only while the show-time text is visible, so a zero
            // score also makes it unclickable.
            ViewBindingAdapter.setOnClick(this.tvShowTime, mCallback54, showTimeVisible);
            TextViewBindingAdapter.setText(this.tvTitleDes1, medalName0);
            TextViewBindingAdapter.setText(this.tvTitleDes2, medalName2);
            TextViewBindingAdapter.setText(this.tvTitleDes3, medalName4);
            TextViewBindingAdapter.setText(this.tvTitleDes4, medalName1);
            TextViewBindingAdapter.setText(this.tvTitleDes5, medalName3);
            TextViewBindingAdapter.setText(this.tvTotalScore, totalScoreText);
            TextViewBindingAdapter.setText(this.tvUserDes, userDes);
            ViewBindingAdapterKt.setVisibleOrGone(this.tvUserDes, userDesVisible);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Receives null when there is no handler, which leaves the back button without a
            // listener.
            ViewExtensionKt.singleClick(this.ivTitleLeft, emptyBackClickListener, 0L);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            ViewBindingAdapterKt.setVisibleOrGone(this.loading, vmShowLoadingLiveDataSafeUnbox);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            RecyclerViewBindingAdapterKt.setItems(this.rvHistoryScore, vmListLiveDataValue);
        }
        // Passes the unboxed flag to the refresh layout's finish-load-more adapter; a null
        // LiveData value arrives as false.
        if ((dirtyFlags & 0xa2L) != 0) {
            RefreshLayoutBindingAdapterKt.finishLoadMore(this.srl, vmFinishLoadMoreLiveDataSafeUnbox);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Hands the view model's load-more function to the refresh layout; it is null when
            // there is no view model.
            RefreshLayoutBindingAdapterKt.loadMore(this.srl, vmLoadMore);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to OnClickListener in the constructor; unknown ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                QualifyingHistoryScoreVM vm = mVm;
                QualifyingHistoryScoreActivity.ClickHandler clickHandler = mClickHandler;

                // Needs both the handler and the view model; the current info value is passed even
                // when it is still null.
                if (clickHandler != null && vm != null) {
                    LiveData<UserRaceDataResponse> vmInfoLiveData = vm.getInfoLiveData();
                    if (vmInfoLiveData != null) {
                        clickHandler.showTimeClick(callbackArg_0, vmInfoLiveData.getValue());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                QualifyingHistoryScoreActivity.ClickHandler clickHandler = mClickHandler;

                // Does nothing when no handler is set, so the empty view is clickable but has no
                // effect without one.
                if (clickHandler != null) {
                    clickHandler.onEmptyBackClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Listener for the back button; it holds the handler given at the last bind rather than
         * reading mClickHandler at click time.
         */
        private QualifyingHistoryScoreActivity.ClickHandler value;
        /**
         * Returns null for a null handler so the view gets no listener instead of one that would
         * call a null value.
         */
        public OnClickListenerImpl setValue(QualifyingHistoryScoreActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Reports the click to Tracker before forwarding it to the handler's onEmptyBackClick.
            Tracker.onClick(arg0);
            this.value.onEmptyBackClick(arg0); 
        }
    }
}
