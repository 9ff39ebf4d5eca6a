/*
 * Implements the rank share card binding. A long of dirty bits records what must be pushed into
 * the views. setInfo or invalidateAll sets a bit and requests a rebind. executeBindings then takes
 * and clears the bits, reads the entity's bitmap, rank list, race name and remaining days, and
 * writes an image, a list and two formatted strings into four views. Both the bits and the entity
 * are shared between setters and the binding pass, so the bit updates happen under the object's
 * lock.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class LayoutQualifyingRankShareCardBindingImpl extends LayoutQualifyingRankShareCardBinding {

    /**
     * No included sub-layouts need mapping, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 5–15 of the bindings array. These views carry ids but no
        // expressions; slots 0–4 are filled from the tags of the root and the expression-bearing
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.melvotro.geekTime.R.id.rlTitle, 5);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.clContent, 6);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.ivTop100, 7);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvRankNumDes, 8);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvNickNameDes, 9);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvFireDes, 10);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvScoreDes, 11);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvCodeDes1, 12);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvCodeDes2, 13);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvCodeDes3, 14);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.ivCodeDes1Arrow, 15);
    }

    public LayoutQualifyingRankShareCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots must cover every index read in the private constructor, from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutQualifyingRankShareCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, because nothing observable is tracked here,
        // which matches onFieldChange returning false. The casts follow the slot layout: 0 is
        // clParent, 1 tvTitle, 2 tvDeadline, 3 rvUsers and 4 ivErCode.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // These views were found through their tags during mapping; clearing the tags leaves them
        // without binding markers.
        this.clParent.setTag(null);
        this.ivErCode.setTag(null);
        this.rvUsers.setTag(null);
        this.tvDeadline.setTag(null);
        this.tvTitle.setTag(null);
        // Links the binding to its root view so it can be found from that view later.
        setRootTag(root);
        // Forces a first full pass even if setInfo is never called; the views then get defaults
        // such as the "SX" title fallback and the zero-days status.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x2 stands for everything; any pending 0x1 is
                // covered, since executeBindings tests both bits with the mask 0x3.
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
        // 33 is the binding id of the "info" variable
        if (33 == variableId) {
            setInfo((org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyShareRankEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyShareRankEntity Info) {
        // The field is written before the lock is taken, while the flag is set under the lock.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the bindable property with the same id learn of the change before the
        // rebind runs.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered, so no field change can
        // require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them atomically. A setInfo that arrives during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingRankItemEntity> rankListInfoRankList = null;
        java.lang.String infoQualifyingBaseInfoRaceName = null;
        android.graphics.Bitmap infoErCodeBitmap = null;
        org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyShareRankEntity info = mInfo;
        boolean stringInfoQualifyingBaseInfoRaceNameEqualsNull = false;
        org.melvotro.geekTimeKtx.network.response.study.RaceHistoryListBean infoQualifyingBaseInfo = null;
        org.melvotro.geekTimeKtx.network.response.study.RankRaceInfoBean infoQualifyingInfo = null;
        int infoQualifyingInfoDays = 0;
        boolean infoQualifyingInfoDaysEqualsZero = false;

        // 0x3 means info changed (0x1) or a full invalidate happened (0x2); only then are the
        // entity's values read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null info every local keeps its default: null bitmap, null list, null
                // race name and days 0.
                if (info != null) {
                    // read info.erCodeBitmap
                    infoErCodeBitmap = info.getErCodeBitmap();
                    // read info.qualifyingBaseInfo
                    infoQualifyingBaseInfo = info.getQualifyingBaseInfo();
                    // read info.rankList
                    rankListInfoRankList = info.getRankList();
                    // read info.qualifyingInfo
                    infoQualifyingInfo = info.getQualifyingInfo();
                }


                if (infoQualifyingBaseInfo != null) {
                    // read info.qualifyingBaseInfo.raceName
                    infoQualifyingBaseInfoRaceName = infoQualifyingBaseInfo.getRaceName();
                }
                if (infoQualifyingInfo != null) {
                    // read info.qualifyingInfo.days
                    infoQualifyingInfoDays = infoQualifyingInfo.getDays();
                }


                // read info.qualifyingBaseInfo.raceName == null
                stringInfoQualifyingBaseInfoRaceNameEqualsNull = (infoQualifyingBaseInfoRaceName) == (null);
                // read info.qualifyingInfo.days == 0
                infoQualifyingInfoDaysEqualsZero = (infoQualifyingInfoDays) == (0);
            // 0x8 or 0x4 records which side of the race-name test was taken, and 0x20 or 0x10 does
            // the same for days. Only 0x10 is tested later.
            if((dirtyFlags & 0x3L) != 0) {
                if(stringInfoQualifyingBaseInfoRaceNameEqualsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoQualifyingInfoDaysEqualsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        java.lang.String ifStringInfoQualifyingBaseInfoRaceNameEqualsNullClGetResourcesGetStringOrgMelvotroGeekTimeR2 = null;
        java.lang.String ifInfoQualifyingInfoDaysEqualsZeroClGetResourcesGetStringOrgMelvotroGeekTimeR11 = null;
        java.lang.String tvTitleResourcesGetStringOrgMelvotroGeekTimeRStringQualifyingRankTitleIfStringInfoQualifyingBaseInfoRaceNameEqualsNullESX = null;
        java.lang.String tvDeadlineResourcesGetStringOrgMelvotroGeekTimeRStringQualifyingRankQualifyingFinishDaysInfoQualifyingInfoDays = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: a null race name, whether from the entity or from a null info, gives
                // "SX" as the format argument for qualifying_rank_title; otherwise the name itself
                // is used.
                if (stringInfoQualifyingBaseInfoRaceNameEqualsNull) {
                    // read (info.qualifyingBaseInfo.raceName == null) ? "SX" : info.qualifyingBaseInfo.raceName
                    ifStringInfoQualifyingBaseInfoRaceNameEqualsNullClGetResourcesGetStringOrgMelvotroGeekTimeR2 = "SX";
                }
                else {
                    // read (info.qualifyingBaseInfo.raceName == null) ? "SX" : info.qualifyingBaseInfo.raceName
                    ifStringInfoQualifyingBaseInfoRaceNameEqualsNullClGetResourcesGetStringOrgMelvotroGeekTimeR2 = infoQualifyingBaseInfoRaceName;
                }
            tvTitleResourcesGetStringOrgMelvotroGeekTimeRStringQualifyingRankTitleIfStringInfoQualifyingBaseInfoRaceNameEqualsNullESX = tvTitle.getResources().getString(R.string.qualifying_rank_title, ifStringInfoQualifyingBaseInfoRaceNameEqualsNullClGetResourcesGetStringOrgMelvotroGeekTimeR2);
        }
        // Formats the days string only when days is nonzero. Example: days 5 sets 0x10 and formats
        // with 5; days 0 sets 0x20 instead and skips this, since the finish string is shown.
        if ((dirtyFlags & 0x10L) != 0) {
            tvDeadlineResourcesGetStringOrgMelvotroGeekTimeRStringQualifyingRankQualifyingFinishDaysInfoQualifyingInfoDays = tvDeadline.getResources().getString(R.string.qualifying_rank_qualifying_finish_days, infoQualifyingInfoDays);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // no days left means the qualifying is finished
            if(infoQualifyingInfoDaysEqualsZero) {
                    ifInfoQualifyingInfoDaysEqualsZeroClGetResourcesGetStringOrgMelvotroGeekTimeR11 = tvDeadline.getResources().getString(R.string.qualifying_progress_status_finish);
            }
            else {
                    ifInfoQualifyingInfoDaysEqualsZeroClGetResourcesGetStringOrgMelvotroGeekTimeR11 = tvDeadlineResourcesGetStringOrgMelvotroGeekTimeRStringQualifyingRankQualifyingFinishDaysInfoQualifyingInfoDays;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are updated in one place through binding adapters. A null bitmap or
            // list is passed on as it is, and what happens then depends on loadBitmap and
            // setItems.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadBitmap(this.ivErCode, infoErCodeBitmap);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvUsers, rankListInfoRankList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, ifInfoQualifyingInfoDaysEqualsZeroClGetResourcesGetStringOrgMelvotroGeekTimeR11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleResourcesGetStringOrgMelvotroGeekTimeRStringQualifyingRankTitleIfStringInfoQualifyingBaseInfoRaceNameEqualsNullESX);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
