/*
 * Fills a share card showing race progress from one QualifyShareProgressEntity. View references
 * are gathered once when the object is built. Each rebind reads the entity and writes text,
 * images, visibility and widths into those views. setInfo, or setVariable with id 33, stores the
 * entity and sets a dirty bit; invalidateAll sets another bit; both ask for a rebind.
 * executeBindings later takes and clears the bits under the object's lock and recomputes every
 * value. Missing parts of the entity become null strings, zero numbers or false flags, so nothing
 * is dereferenced on null.
 */
package org.melvotro.geekTime.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.core.util.strformat.TimeFromatUtil;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.view.HeadView;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.network.response.study.RaceInfoBean;
import org.melvotro.geekTimeKtx.network.response.study.RaceUserPlanListBean;
import org.melvotro.geekTimeKtx.network.response.study.UserRaceInfoBean;
import org.melvotro.geekTimeKtx.network.response.study.UserRaceInfoResponse;
import org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyShareProgressEntity;

/**
 * The view fields written here (clIngInfo, tvStatus, vProgress and the rest) and mInfo are not
 * declared in this class, so they come from the parent binding. This class supplies the
 * constructor wiring, the dirty-bit bookkeeping and the value computation.
 */
public class LayoutQualifyingProgressShareCardBindingImpl extends LayoutQualifyingProgressShareCardBinding {

    /**
     * A null include table tells mapBindings that this layout has no included sub-layouts to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slot numbers in the bindings array built by mapBindings. The constructor
     * later reads these same slots (31 to 62) and casts them to the parent's view fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.observableScrollView, 31);
        sViewsWithIds.put(R.id.tvDes, 32);
        sViewsWithIds.put(R.id.rlAvrList, 33);
        sViewsWithIds.put(R.id.clInfo, 34);
        sViewsWithIds.put(R.id.clStatusInfo, 35);
        sViewsWithIds.put(R.id.tvDes2, 36);
        sViewsWithIds.put(R.id.tvDes3, 37);
        sViewsWithIds.put(R.id.ivBg3, 38);
        sViewsWithIds.put(R.id.ivBg4, 39);
        sViewsWithIds.put(R.id.clFire, 40);
        sViewsWithIds.put(R.id.ivFire1, 41);
        sViewsWithIds.put(R.id.clProgressHor, 42);
        sViewsWithIds.put(R.id.vBg, 43);
        sViewsWithIds.put(R.id.vCircleBg1, 44);
        sViewsWithIds.put(R.id.vCircleBg2, 45);
        sViewsWithIds.put(R.id.vCircleBg3, 46);
        sViewsWithIds.put(R.id.vCircleBg4, 47);
        sViewsWithIds.put(R.id.vCircleBg5, 48);
        sViewsWithIds.put(R.id.ivFireTop1, 49);
        sViewsWithIds.put(R.id.ivFireTop2, 50);
        sViewsWithIds.put(R.id.ivFireTop3, 51);
        sViewsWithIds.put(R.id.ivFireTop4, 52);
        sViewsWithIds.put(R.id.ivFireTop5, 53);
        sViewsWithIds.put(R.id.vProgressLine, 54);
        sViewsWithIds.put(R.id.ivProgress, 55);
        sViewsWithIds.put(R.id.vLineBottom1, 56);
        sViewsWithIds.put(R.id.clPraPlanInfo, 57);
        sViewsWithIds.put(R.id.tvPlanDes1, 58);
        sViewsWithIds.put(R.id.tvCodeDes1, 59);
        sViewsWithIds.put(R.id.tvCodeDes2, 60);
        sViewsWithIds.put(R.id.tvCodeDes3, 61);
        sViewsWithIds.put(R.id.ivCodeDes1Arrow, 62);
    }

    /**
     * Bit 0x1 is set by setInfo and bit 0x2 by invalidateAll. The starting value has all bits set,
     * so the binding reports pending work until invalidateAll in the constructor replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into an array of 63 slots, using the id map above,
     * before the private constructor casts the slots to views.
     */
    public LayoutQualifyingProgressShareCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }

    private LayoutQualifyingProgressShareCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed first tells the parent that no observable fields are tracked. The casts
        // that follow must keep the parent constructor's parameter order, and each slot index must
        // match the layout's mapping. A mismatch gives a ClassCastException or puts the wrong view
        // into a field.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (HeadView) bindings[5]
                , (HeadView) bindings[4]
                , (HeadView) bindings[3]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[39]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
                , (android.widget.ImageView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
                , (android.widget.ImageView) bindings[55]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[29]
                , (org.melvotro.geekTime.framework.widget.scroll.ObservableScrollView) bindings[31]
                , (android.widget.RelativeLayout) bindings[33]
                , (androidx.recyclerview.widget.RecyclerView) bindings[28]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.view.View) bindings[43]
                , (android.view.View) bindings[44]
                , (android.view.View) bindings[45]
                , (android.view.View) bindings[46]
                , (android.view.View) bindings[47]
                , (android.view.View) bindings[48]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[56]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[54]
        );
        // Clears the tags that mapBindings used to find the bound views, so these views carry no
        // leftover tag once construction is done.
        this.clIngInfo.setTag(null);
        this.clParent.setTag(null);
        this.ivAvr1.setTag(null);
        this.ivAvr2.setTag(null);
        this.ivAvr3.setTag(null);
        this.ivErCode.setTag(null);
        this.ivTitle.setTag(null);
        this.llEmpty.setTag(null);
        this.rvPlanList.setTag(null);
        this.tvFireNum.setTag(null);
        this.tvFireNumTop1.setTag(null);
        this.tvFireNumTop2.setTag(null);
        this.tvFireNumTop3.setTag(null);
        this.tvFireNumTop4.setTag(null);
        this.tvFireNumTop5.setTag(null);
        this.tvParticipateNum.setTag(null);
        this.tvPlanNum.setTag(null);
        this.tvSecondInfo.setTag(null);
        this.tvStatus.setTag(null);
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
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind even if setInfo is never called. With a null entity, that pass
        // shows the fallback values: zero counts, null texts and the finished status.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, which drops a pending 0x1. Nothing is lost, because 0x2
     * alone passes every 0x3 check and recomputes all values. It also triggers the
     * vCircleProgress5 reset at the end of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // requestRebind schedules executeBindings for later rather than running it now, so several
        // changes in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock that executeBindings uses to clear them, so a rebind
        // that has just started is not reported as still pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 33 is accepted, and it goes to setInfo. Any other id returns false so the
     * caller knows this layout has no such variable. A value of another type under id 33 fails the
     * cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setInfo((org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyShareProgressEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null entity is accepted; the next pass then falls back to the defaults described in
     * executeBindings.
     */
    @Override
    public void setInfo(@Nullable org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyShareProgressEntity Info) {
        // The field is written before the lock is taken. A rebind that has already copied mInfo
        // keeps using the old entity and picks up this one on the following pass, which bit 0x1
        // guarantees.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable uses for this entity.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * The constructor registered no observable fields, so no field change is routed here.
     * Returning false means such changes never cause a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits, then derives every display value from the entity in one
     * block. It then adds the avatar-size reads, the race-name fallback and the avatar visibility,
     * and finally pushes everything to the views. The local dirtyFlags copy also gains branch bits
     * (0x4 to 0x800) that only steer later checks within this same pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setInfo that arrives during this pass sets
        // fresh bits for another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mInfo once keeps a concurrent setInfo from mixing two entities within one pass.
        QualifyShareProgressEntity info = mInfo;
        Bitmap infoErCodeBitmap = null;
        int infoProgressWidthByFireNum = 0;
        List<RaceUserPlanListBean> infoPlanList = null;
        List<String> infoUserRaceInfoResponseRankAvatar = null;
        String infoUserRaceInfoResponseRaceName = null;
        String infoUserRaceInfoResponseRankAvatar0 = null;
        String infoUserRaceInfoResponseRankAvatar1 = null;
        String infoUserRaceInfoResponseRankAvatar2 = null;
        String infoUserRaceInfoIconUrl = null;
        boolean infoPlanListEmpty = false;
        String infoPlanTotalCountString = null;
        String tvParticipateNumText = null;
        boolean infoUserRaceInfoStatusEqual2 = false;
        boolean infoUserRaceInfoResponseRaceNameNull = false;
        Drawable tvStatusBackground = null;
        String tvStatusText = null;
        String tvTimeSpaceText = null;
        boolean infoUserRaceInfoResponseRankAvatarNotEmpty = false;
        String tvFireNumText = null;
        String infoUserRaceInfoResponseRaceInfo0Medal = null;
        String infoUserRaceInfoResponseRaceInfo1Medal = null;
        String infoUserRaceInfoResponseRaceInfo2Medal = null;
        String infoUserRaceInfoResponseRaceInfo3Medal = null;
        String infoUserRaceInfoResponseRaceInfo4Medal = null;
        String infoUserRaceInfoResponseRaceInfo0StartPointsString = null;
        String infoUserRaceInfoResponseRaceInfo1StartPointsString = null;
        String infoUserRaceInfoResponseRaceInfo2StartPointsString = null;
        String infoUserRaceInfoResponseRaceInfo3StartPointsString = null;
        String infoUserRaceInfoResponseRaceInfo4StartPointsString = null;
        boolean pointsMoreRaceInfo0StartPoints = false;
        boolean pointsMoreRaceInfo1StartPoints = false;
        boolean pointsMoreRaceInfo2StartPoints = false;
        boolean pointsMoreRaceInfo3StartPoints = false;

        // True whenever setInfo or invalidateAll has run since the last pass. All values taken
        // from the entity are computed only inside this block.
        if ((dirtyFlags & 0x3L) != 0) {
            String dateFormatMDDot = TimeFromatUtil.dateFormatMDDot;
            Integer infoPlanTotalCount = null;
            Integer infoProgressWidthByFireNumBoxed = null;
            UserRaceInfoResponse infoUserRaceInfoResponse = null;
            // With a null entity every read stays null, and each later step has a fallback for
            // that.
            if (info != null) {
                // read info.erCodeBitmap
                infoErCodeBitmap = info.getErCodeBitmap();
                // read info.planTotalCount
                infoPlanTotalCount = info.getPlanTotalCount();
                // read info.progressWidthByFireNum
                infoProgressWidthByFireNumBoxed = info.getProgressWidthByFireNum();
                // read info.userRaceInfoResponse
                infoUserRaceInfoResponse = info.getUserRaceInfoResponse();
                // read info.planList
                infoPlanList = info.getPlanList();
            }
            // safeUnbox turns a null Integer into 0. A missing plan count therefore shows "0", and
            // a missing width passes 0 to setLayoutWidth.
            int infoPlanTotalCountValue = safeUnbox(infoPlanTotalCount);
            infoProgressWidthByFireNum = safeUnbox(infoProgressWidthByFireNumBoxed);

            UserRaceInfoBean infoUserRaceInfoResponseUserRaceInfo = null;
            List<RaceInfoBean> infoUserRaceInfoResponseRaceInfo = null;
            int infoUserRaceInfoResponseTotalNum = 0;
            int infoUserRaceInfoStatus = 0;
            long infoUserRaceInfoResponseEndTime = 0;
            long infoUserRaceInfoResponseStartTime = 0;
            // Without a response, the avatar list, user info, tier list and race name stay null,
            // while the total, status and both times stay 0. A status of 0 fails the check for 2,
            // so the card shows the finished state.
            if (infoUserRaceInfoResponse != null) {
                infoUserRaceInfoResponseRankAvatar = infoUserRaceInfoResponse.getRankAvatar();
                infoUserRaceInfoResponseUserRaceInfo = infoUserRaceInfoResponse.getUserRaceInfo();
                infoUserRaceInfoResponseRaceInfo = infoUserRaceInfoResponse.getRaceInfo();
                infoUserRaceInfoResponseTotalNum = infoUserRaceInfoResponse.getTotalNum();
                infoUserRaceInfoStatus = infoUserRaceInfoResponse.getStatus();
                infoUserRaceInfoResponseRaceName = infoUserRaceInfoResponse.getRaceName();
                infoUserRaceInfoResponseEndTime = infoUserRaceInfoResponse.getEndTime();
                infoUserRaceInfoResponseStartTime = infoUserRaceInfoResponse.getStartTime();
            }

            // A null plan list counts as not empty, which keeps llEmpty gone. Only a list that
            // exists and has no items shows the empty view.
            infoPlanListEmpty = infoPlanList != null ? infoPlanList.isEmpty() : false;
            infoPlanTotalCountString = String.valueOf(infoPlanTotalCountValue);
            // The participant total (0 when the response is missing) is formatted into the
            // qualifying_progress_add_des string.
            tvParticipateNumText = tvParticipateNum.getResources().getString(R.string.qualifying_progress_add_des, infoUserRaceInfoResponseTotalNum);
            // status 2 means the race is still running
            infoUserRaceInfoStatusEqual2 = infoUserRaceInfoStatus == 2;
            // This flag is reused further down to choose the fallback name for tvSecondInfo.
            infoUserRaceInfoResponseRaceNameNull = infoUserRaceInfoResponseRaceName == null;
            // Both times use the same month-and-day pattern and are combined into tvTimeSpaceText
            // below. A missing response formats 0 for both.
            String infoUserRaceInfoResponseEndDate = TimeFromatUtil.formatData(dateFormatMDDot, infoUserRaceInfoResponseEndTime);
            String infoUserRaceInfoResponseStartDate = TimeFromatUtil.formatData(dateFormatMDDot, infoUserRaceInfoResponseStartTime);
            // These bits change only the local copy. They record which status branch applied and
            // are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoUserRaceInfoStatusEqual2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // Records whether the race name was null, in the same local-only way as the status
            // bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoUserRaceInfoResponseRaceNameNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // getFromList gives null for an index past the end of the list. A list with one URL
            // therefore leaves avatars 2 and 3 with null URLs. A null list leaves the empty flag
            // false.
            boolean infoUserRaceInfoResponseRankAvatarEmpty = false;
            if (infoUserRaceInfoResponseRankAvatar != null) {
                infoUserRaceInfoResponseRankAvatar0 = getFromList(infoUserRaceInfoResponseRankAvatar, 0);
                infoUserRaceInfoResponseRankAvatar1 = getFromList(infoUserRaceInfoResponseRankAvatar, 1);
                infoUserRaceInfoResponseRankAvatar2 = getFromList(infoUserRaceInfoResponseRankAvatar, 2);
                infoUserRaceInfoResponseRankAvatarEmpty = infoUserRaceInfoResponseRankAvatar.isEmpty();
            }

            // Without user info the points stay 0, so every tier comparison below fails unless
            // that tier's start points are negative, and the title icon URL stays null.
            int infoUserRaceInfoPoints = 0;
            if (infoUserRaceInfoResponseUserRaceInfo != null) {
                // read info.userRaceInfoResponse.userRaceInfo.points
                infoUserRaceInfoPoints = infoUserRaceInfoResponseUserRaceInfo.getPoints();
                // read info.userRaceInfoResponse.userRaceInfo.iconUrl
                infoUserRaceInfoIconUrl = infoUserRaceInfoResponseUserRaceInfo.getIconUrl();
            }

            RaceInfoBean infoUserRaceInfoResponseRaceInfo0 = null;
            RaceInfoBean infoUserRaceInfoResponseRaceInfo1 = null;
            RaceInfoBean infoUserRaceInfoResponseRaceInfo2 = null;
            RaceInfoBean infoUserRaceInfoResponseRaceInfo3 = null;
            RaceInfoBean infoUserRaceInfoResponseRaceInfo4 = null;
            // Each tier is fetched by index. A list shorter than five entries leaves the missing
            // tiers null, and those later show "0" with null medal text.
            if (infoUserRaceInfoResponseRaceInfo != null) {
                // read info.userRaceInfoResponse.raceInfo.get(3)
                infoUserRaceInfoResponseRaceInfo3 = getFromList(infoUserRaceInfoResponseRaceInfo, 3);
                // read info.userRaceInfoResponse.raceInfo.get(0)
                infoUserRaceInfoResponseRaceInfo0 = getFromList(infoUserRaceInfoResponseRaceInfo, 0);
                // read info.userRaceInfoResponse.raceInfo.get(2)
                infoUserRaceInfoResponseRaceInfo2 = getFromList(infoUserRaceInfoResponseRaceInfo, 2);
                // read info.userRaceInfoResponse.raceInfo.get(4)
                infoUserRaceInfoResponseRaceInfo4 = getFromList(infoUserRaceInfoResponseRaceInfo, 4);
                // read info.userRaceInfoResponse.raceInfo.get(1)
                infoUserRaceInfoResponseRaceInfo1 = getFromList(infoUserRaceInfoResponseRaceInfo, 1);
            }

            // The same status test picks both the background drawable and the label. Any status
            // other than 2, including the 0 used when the response is missing, gives the grey
            // finished style.
            if (infoUserRaceInfoStatusEqual2) {
                tvStatusBackground = AppCompatResources.getDrawable(tvStatus.getContext(), R.drawable.shape_gradient_fa8919_ffa54b_3);
            }
            else {
                tvStatusBackground = AppCompatResources.getDrawable(tvStatus.getContext(), R.drawable.shape_b8b8b8_3);
            }
            if (infoUserRaceInfoStatusEqual2) {
                tvStatusText = tvStatus.getResources().getString(R.string.qualifying_progress_status_ing);
            }
            else {
                tvStatusText = tvStatus.getResources().getString(R.string.qualifying_progress_status_finish);
            }
            // The formatted start and end dates are filled into one template, with the start date
            // first.
            tvTimeSpaceText = tvTimeSpace.getResources().getString(R.string.qualifying_progress_start_end_time, infoUserRaceInfoResponseStartDate, infoUserRaceInfoResponseEndDate);
            infoUserRaceInfoResponseRankAvatarNotEmpty = !infoUserRaceInfoResponseRankAvatarEmpty;
            // The user's points (0 when user info is missing) are formatted into the fire-count
            // label.
            tvFireNumText = tvFireNum.getResources().getString(R.string.qualifying_progress_tab_title_fire_num, infoUserRaceInfoPoints);
            // A non-empty list sets 0x80 and 0x800, which allow the avatar sizes to be read below.
            // An empty list sets 0x40 and 0x400 instead, so the size is never read and both avatar
            // flags stay false. A null list counts as non-empty here, because the empty flag was
            // only set for a list that exists.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoUserRaceInfoResponseRankAvatarNotEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

            // A missing tier keeps start points 0 and a null medal. Each of the five tiers repeats
            // this same pattern.
            int infoUserRaceInfoResponseRaceInfo3StartPoints = 0;
            if (infoUserRaceInfoResponseRaceInfo3 != null) {
                // read info.userRaceInfoResponse.raceInfo.get(3).medal
                infoUserRaceInfoResponseRaceInfo3Medal = infoUserRaceInfoResponseRaceInfo3.getMedal();
                // read info.userRaceInfoResponse.raceInfo.get(3).startPoints
                infoUserRaceInfoResponseRaceInfo3StartPoints = infoUserRaceInfoResponseRaceInfo3.getStartPoints();
            }
            int infoUserRaceInfoResponseRaceInfo0StartPoints = 0;
            if (infoUserRaceInfoResponseRaceInfo0 != null) {
                // read info.userRaceInfoResponse.raceInfo.get(0).startPoints
                infoUserRaceInfoResponseRaceInfo0StartPoints = infoUserRaceInfoResponseRaceInfo0.getStartPoints();
                // read info.userRaceInfoResponse.raceInfo.get(0).medal
                infoUserRaceInfoResponseRaceInfo0Medal = infoUserRaceInfoResponseRaceInfo0.getMedal();
            }
            int infoUserRaceInfoResponseRaceInfo2StartPoints = 0;
            if (infoUserRaceInfoResponseRaceInfo2 != null) {
                // read info.userRaceInfoResponse.raceInfo.get(2).medal
                infoUserRaceInfoResponseRaceInfo2Medal = infoUserRaceInfoResponseRaceInfo2.getMedal();
                // read info.userRaceInfoResponse.raceInfo.get(2).startPoints
                infoUserRaceInfoResponseRaceInfo2StartPoints = infoUserRaceInfoResponseRaceInfo2.getStartPoints();
            }
            int infoUserRaceInfoResponseRaceInfo4StartPoints = 0;
            if (infoUserRaceInfoResponseRaceInfo4 != null) {
                // read info.userRaceInfoResponse.raceInfo.get(4).startPoints
                infoUserRaceInfoResponseRaceInfo4StartPoints = infoUserRaceInfoResponseRaceInfo4.getStartPoints();
                // read info.userRaceInfoResponse.raceInfo.get(4).medal
                infoUserRaceInfoResponseRaceInfo4Medal = infoUserRaceInfoResponseRaceInfo4.getMedal();
            }
            int infoUserRaceInfoResponseRaceInfo1StartPoints = 0;
            if (infoUserRaceInfoResponseRaceInfo1 != null) {
                // read info.userRaceInfoResponse.raceInfo.get(1).startPoints
                infoUserRaceInfoResponseRaceInfo1StartPoints = infoUserRaceInfoResponseRaceInfo1.getStartPoints();
                // read info.userRaceInfoResponse.raceInfo.get(1).medal
                infoUserRaceInfoResponseRaceInfo1Medal = infoUserRaceInfoResponseRaceInfo1.getMedal();
            }

            // Each comparison is strict, so points equal to a tier's start leave its marker gone.
            // Example: points 150 with starts 0, 100, 200, 300 show markers 1 and 2 and hide
            // markers 3 and 4. A missing tier counts as start 0, so its marker shows once the
            // points exceed 0.
            infoUserRaceInfoResponseRaceInfo3StartPointsString = String.valueOf(infoUserRaceInfoResponseRaceInfo3StartPoints);
            pointsMoreRaceInfo3StartPoints = infoUserRaceInfoPoints > infoUserRaceInfoResponseRaceInfo3StartPoints;
            infoUserRaceInfoResponseRaceInfo0StartPointsString = String.valueOf(infoUserRaceInfoResponseRaceInfo0StartPoints);
            pointsMoreRaceInfo0StartPoints = infoUserRaceInfoPoints > infoUserRaceInfoResponseRaceInfo0StartPoints;
            pointsMoreRaceInfo2StartPoints = infoUserRaceInfoPoints > infoUserRaceInfoResponseRaceInfo2StartPoints;
            infoUserRaceInfoResponseRaceInfo2StartPointsString = String.valueOf(infoUserRaceInfoResponseRaceInfo2StartPoints);
            infoUserRaceInfoResponseRaceInfo4StartPointsString = String.valueOf(infoUserRaceInfoResponseRaceInfo4StartPoints);
            infoUserRaceInfoResponseRaceInfo1StartPointsString = String.valueOf(infoUserRaceInfoResponseRaceInfo1StartPoints);
            pointsMoreRaceInfo1StartPoints = infoUserRaceInfoPoints > infoUserRaceInfoResponseRaceInfo1StartPoints;
        }

        // rank avatar size is only read when the avatar list is not empty
        boolean infoUserRaceInfoResponseRankAvatarSizeMore0 = false;
        boolean infoUserRaceInfoResponseRankAvatarSizeMore2 = false;
        // Holds only when the avatar list was found non-empty, including the null-list case. A
        // null list then gives size 0, which keeps both flags false.
        if ((dirtyFlags & 0x880L) != 0) {
            int infoUserRaceInfoResponseRankAvatarSize = 0;
            if (infoUserRaceInfoResponseRankAvatar != null) {
                infoUserRaceInfoResponseRankAvatarSize = infoUserRaceInfoResponseRankAvatar.size();
            }
            // Example: a list of two URLs gives size 2, so "more than 2" is false and "more than
            // 0" is true. Avatar 1 shows, while avatars 2 and 3 stay gone.
            if ((dirtyFlags & 0x800L) != 0) {
                infoUserRaceInfoResponseRankAvatarSizeMore2 = infoUserRaceInfoResponseRankAvatarSize > 2;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                infoUserRaceInfoResponseRankAvatarSizeMore0 = infoUserRaceInfoResponseRankAvatarSize > 0;
            }
        }

        String tvSecondInfoText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // The literal "SX" replaces a null race name before the name is formatted into the
            // second info line. An empty but non-null name passes through unchanged.
            String infoUserRaceInfoResponseRaceNameSX = infoUserRaceInfoResponseRaceNameNull ? "SX" : infoUserRaceInfoResponseRaceName;
            tvSecondInfoText = tvSecondInfo.getResources().getString(R.string.qualifying_history_score_table_second, infoUserRaceInfoResponseRaceNameSX);
        }

        boolean ivAvr1Visible = false;
        boolean ivAvr23Visible = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // Avatars 2 and 3 share one flag, so both appear only when the list has at least three
            // entries. With exactly two entries, avatar 2 stays gone even though its URL exists.
            ivAvr23Visible = infoUserRaceInfoResponseRankAvatarNotEmpty ? infoUserRaceInfoResponseRankAvatarSizeMore2 : false;
            ivAvr1Visible = infoUserRaceInfoResponseRankAvatarNotEmpty ? infoUserRaceInfoResponseRankAvatarSizeMore0 : false;
        }

        // Every view is written on each pass that reaches this block, so no view keeps a value
        // from a previous entity, except vCircleProgress5.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapterKt.setVisibleOrGone(this.clIngInfo, infoUserRaceInfoStatusEqual2);
            ViewBindingAdapterKt.setVisibleOrGone(this.ivAvr1, ivAvr1Visible);
            // Each avatar image is loaded even when the avatar is hidden, using whatever URL its
            // slot yielded, including null.
            ImageViewBindingAdapterKt.loadCircle(this.ivAvr1, infoUserRaceInfoResponseRankAvatar0, null);
            ViewBindingAdapterKt.setVisibleOrGone(this.ivAvr2, ivAvr23Visible);
            ImageViewBindingAdapterKt.loadCircle(this.ivAvr2, infoUserRaceInfoResponseRankAvatar1, null);
            ViewBindingAdapterKt.setVisibleOrGone(this.ivAvr3, ivAvr23Visible);
            ImageViewBindingAdapterKt.loadCircle(this.ivAvr3, infoUserRaceInfoResponseRankAvatar2, null);
            // The share code image comes straight from the entity's Bitmap rather than from a URL.
            // It is null when the entity is missing.
            ImageViewBindingAdapterKt.loadBitmap(this.ivErCode, infoErCodeBitmap);
            ImageViewBindingAdapterKt.loadDefault(this.ivTitle, infoUserRaceInfoIconUrl);
            // llEmpty and rvPlanList are driven by the same plan list. An empty list shows the
            // empty view alongside an empty RecyclerView.
            ViewBindingAdapterKt.setVisibleOrGone(this.llEmpty, infoPlanListEmpty);
            // Hands the plan list, or null when absent, to the RecyclerView adapter binding.
            RecyclerViewBindingAdapterKt.setItems(this.rvPlanList, infoPlanList);
            TextViewBindingAdapter.setText(this.tvFireNum, tvFireNumText);
            // Tier labels are filled in index order: the start points of entries 0 to 4 go to
            // tvFireNumTop1 to tvFireNumTop5.
            TextViewBindingAdapter.setText(this.tvFireNumTop1, infoUserRaceInfoResponseRaceInfo0StartPointsString);
            TextViewBindingAdapter.setText(this.tvFireNumTop2, infoUserRaceInfoResponseRaceInfo1StartPointsString);
            TextViewBindingAdapter.setText(this.tvFireNumTop3, infoUserRaceInfoResponseRaceInfo2StartPointsString);
            TextViewBindingAdapter.setText(this.tvFireNumTop4, infoUserRaceInfoResponseRaceInfo3StartPointsString);
            TextViewBindingAdapter.setText(this.tvFireNumTop5, infoUserRaceInfoResponseRaceInfo4StartPointsString);
            TextViewBindingAdapter.setText(this.tvParticipateNum, tvParticipateNumText);
            TextViewBindingAdapter.setText(this.tvPlanNum, infoPlanTotalCountString);
            TextViewBindingAdapter.setText(this.tvSecondInfo, tvSecondInfoText);
            ViewBindingAdapter.setBackground(this.tvStatus, tvStatusBackground);
            TextViewBindingAdapter.setText(this.tvStatus, tvStatusText);
            TextViewBindingAdapter.setText(this.tvTimeSpace, tvTimeSpaceText);
            // Medal texts follow the same index order as the start-point labels. A missing tier
            // leaves its title with null text.
            TextViewBindingAdapter.setText(this.tvTitle1, infoUserRaceInfoResponseRaceInfo0Medal);
            TextViewBindingAdapter.setText(this.tvTitle2, infoUserRaceInfoResponseRaceInfo1Medal);
            TextViewBindingAdapter.setText(this.tvTitle3, infoUserRaceInfoResponseRaceInfo2Medal);
            TextViewBindingAdapter.setText(this.tvTitle4, infoUserRaceInfoResponseRaceInfo3Medal);
            TextViewBindingAdapter.setText(this.tvTitle5, infoUserRaceInfoResponseRaceInfo4Medal);
            // Only the first four tiers have a marker tied to the points comparison. The fifth
            // tier's start points are displayed above, but no comparison is made for it.
            ViewBindingAdapterKt.setVisibleOrGone(this.vCircleProgress1, pointsMoreRaceInfo0StartPoints);
            ViewBindingAdapterKt.setVisibleOrGone(this.vCircleProgress2, pointsMoreRaceInfo1StartPoints);
            ViewBindingAdapterKt.setVisibleOrGone(this.vCircleProgress3, pointsMoreRaceInfo2StartPoints);
            ViewBindingAdapterKt.setVisibleOrGone(this.vCircleProgress4, pointsMoreRaceInfo3StartPoints);
            // The progress bar width comes straight from the entity's value, which is 0 when the
            // entity or the value is missing.
            ViewBindingAdapterKt.setLayoutWidth(this.vProgress, infoProgressWidthByFireNum);
        }
        // Runs only on passes that follow invalidateAll. A pass started by setInfo alone leaves
        // vCircleProgress5 as it was, and nothing here ever makes it visible.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapterKt.setVisibleOrGone(this.vCircleProgress5, false);
        }
    }
}
