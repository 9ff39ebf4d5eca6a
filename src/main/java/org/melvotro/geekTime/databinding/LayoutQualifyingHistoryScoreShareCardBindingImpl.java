/*
 * Binds one QualifyingHistoryScoreInfoEntity onto the history score share card. The constructor
 * maps the inflated views into the base class fields and calls invalidateAll. setInfo or
 * setVariable store the entity and mark a dirty bit. executeBindings later reads and clears those
 * bits, then pushes nickname, total score, score description, erCode bitmap and up to five medal
 * names and counts into the views. The state shared between these calls is the mInfo field and the
 * mDirtyFlags bits, which invalidateAll, hasPendingBindings, setInfo and executeBindings only
 * touch inside synchronized(this).
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class LayoutQualifyingHistoryScoreShareCardBindingImpl extends LayoutQualifyingHistoryScoreShareCardBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null here and only resolves views belonging to
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of the twelve views that executeBindings never touches to slots 15 to 26 of
        // the bindings array; slots 0 to 14 hold the 15 bound views, which mapBindings fills
        // without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg1, 15);
        sViewsWithIds.put(R.id.ivBg2, 16);
        sViewsWithIds.put(R.id.ivHeader, 17);
        sViewsWithIds.put(R.id.vTip, 18);
        sViewsWithIds.put(R.id.clScoreCard, 19);
        sViewsWithIds.put(R.id.ivBg3, 20);
        sViewsWithIds.put(R.id.ivBg4, 21);
        sViewsWithIds.put(R.id.tvTotalScoreDes, 22);
        sViewsWithIds.put(R.id.tvCodeDes1, 23);
        sViewsWithIds.put(R.id.tvCodeDes2, 24);
        sViewsWithIds.put(R.id.tvCodeDes3, 25);
        sViewsWithIds.put(R.id.ivCodeDes1Arrow, 26);
    }

    public LayoutQualifyingHistoryScoreShareCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 passed to mapBindings is the array size and must exceed the highest slot used,
        // 26; the filled array is then handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutQualifyingHistoryScoreShareCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the base class field expects, in the base constructor's
        // parameter order, so a layout view of another type fails here with ClassCastException.
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (org.melvotro.geekTime.fuction.live.view.HeadView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[18]
            );
        // Clears the tag on each of the 15 views in slots 0 to 14 now that mapBindings has located
        // them.
        this.clContent.setTag(null);
        this.ivErCode.setTag(null);
        this.tvNickName.setTag(null);
        this.tvScoreBa.setTag(null);
        this.tvScoreGod.setTag(null);
        this.tvScoreMin.setTag(null);
        this.tvScoreMo.setTag(null);
        this.tvScoreSu.setTag(null);
        this.tvTitleDes1.setTag(null);
        this.tvTitleDes2.setTag(null);
        this.tvTitleDes3.setTag(null);
        this.tvTitleDes4.setTag(null);
        this.tvTitleDes5.setTag(null);
        this.tvTotalScore.setTag(null);
        this.tvUserDes.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then overwrites the
        // all-ones initial value of mDirtyFlags (set by its declaration right after super returns)
        // with 0x2 and asks for the first rebind, so every view is written on the first pass even
        // before setInfo is called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets rather than ORs the flags to 0x2, so a pending info bit is not kept. Nothing is lost,
     * because 0x2 alone passes the 0x3 checks in executeBindings and rereads mInfo; it also
     * reapplies the font, which only 0x2 does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, meaning executeBindings has not yet consumed the
     * last setInfo or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 33 is accepted; it is cast and forwarded to setInfo, so an object of
     * another type throws ClassCastException. Any other id returns false to signal that the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setInfo((org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingHistoryScoreInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity before setting bit 0x1 under the lock, so an executeBindings that sees the
     * bit also sees the new value. notifyPropertyChanged(33) then informs listeners of the
     * bindable info property, and requestRebind schedules executeBindings instead of updating the
     * views now.
     */
    @Override
    public void setInfo(@Nullable org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingHistoryScoreInfoEntity Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the base constructor got a count of 0), so there is
     * never a change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the dirty bits, computes every text and bitmap from one local copy of
     * mInfo, then writes them to the views; a setInfo arriving during this pass sets a fresh bit
     * and causes another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing inside one lock means a bit set concurrently by setInfo is either
        // seen now or left for the next pass, never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy so the whole pass uses one entity even if setInfo swaps the field meanwhile.
        org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingHistoryScoreInfoEntity mInfo = this.mInfo;
        java.lang.String titleDes1 = null;
        java.lang.String titleDes2 = null;
        java.lang.String titleDes3 = null;
        java.lang.String titleDes4 = null;
        java.lang.String titleDes5 = null;
        java.lang.String mInfoTotalScore = null;
        android.graphics.Bitmap infoErCodeBitmap = null;
        java.lang.String infoNickName = null;
        java.lang.String tvUserDesAndroidResourcesGetStringR0StringQualifyingHistoryPassDesInfoScoreDes = null;
        boolean infoScoreDesNotEmpty = false;
        java.lang.String tvScoreMinAndroidResourcesGetStringR0QualifyingHistoryScoreGetNumInfoMedalInfoGetInt0Times = null;
        java.lang.String tvScoreGodAndroidResourcesGetStringR0QualifyingHistoryScoreGetNumInfoMedalInfoGetInt0Times = null;
        java.lang.String tvScoreSuAndroidResourcesGetStringR0QualifyingHistoryScoreGetNumInfoMedalInfoGetInt0Times = null;
        java.lang.String tvScoreMoAndroidResourcesGetStringR0QualifyingHistoryScoreGetNumInfoMedalInfoGetInt0Times = null;
        java.lang.String tvScoreBaAndroidResourcesGetStringR0QualifyingHistoryScoreGetNumInfoMedalInfoGetInt0Times = null;
        java.lang.String tvScoreMinTimes = null;
        java.lang.String tvScoreGodTimes = null;
        java.lang.String tvScoreSuTimes = null;
        java.lang.String tvScoreMoTimes = null;
        java.lang.String tvScoreBaTimes = null;

        // Either bit (0x1 info or 0x2 all) leads into this block, so any pending rebind recomputes
        // every value from the entity.
        if ((dirtyFlags & 0x3L) != 0) {
                int infoTotalScore = 0;
                java.util.List<org.melvotro.geekTimeKtx.network.response.study.MedalInfoBean> infoMedalInfo = null;
                java.lang.String infoScoreDes = null;
                org.melvotro.geekTimeKtx.network.response.study.MedalInfoBean medalInfo0 = null;
                org.melvotro.geekTimeKtx.network.response.study.MedalInfoBean medalInfo1 = null;
                org.melvotro.geekTimeKtx.network.response.study.MedalInfoBean medalInfo2 = null;
                org.melvotro.geekTimeKtx.network.response.study.MedalInfoBean medalInfo3 = null;
                org.melvotro.geekTimeKtx.network.response.study.MedalInfoBean medalInfo4 = null;
                int medalInfo0Times = 0;
                int medalInfo1Times = 0;
                int medalInfo2Times = 0;
                int medalInfo3Times = 0;
                int medalInfo4Times = 0;

                // With a null entity every value keeps its default: the total score text becomes
                // "0", the medal list stays null, every medal count is 0 and every medal name is
                // null.
                if (mInfo != null) {
                    // read info.erCodeBitmap
                    infoErCodeBitmap = mInfo.getErCodeBitmap();
                    // read info.totalScore
                    infoTotalScore = mInfo.getTotalScore();
                    // read info.medalInfo
                    infoMedalInfo = mInfo.getMedalInfo();
                    // read info.nickName
                    infoNickName = mInfo.getNickName();
                    // read info.scoreDes
                    infoScoreDes = mInfo.getScoreDes();
                }
                // read `` + info.totalScore
                mInfoTotalScore = java.lang.String.valueOf(infoTotalScore);
                // read tvUserDes.getResources().getString(R.string.qualifying_history_pass_des, info.scoreDes)
                tvUserDesAndroidResourcesGetStringR0StringQualifyingHistoryPassDesInfoScoreDes = this.tvUserDes.getResources().getString(R.string.qualifying_history_pass_des, infoScoreDes);
                // read !info.scoreDes.isEmpty()
                infoScoreDesNotEmpty = !com.core.util.StrOperationUtil.isEmpty(infoScoreDes);
                // getFromList returns null for an index beyond the list, so a list with three
                // entries leaves medals 3 and 4 null, their names null and their counts 0.
                if (infoMedalInfo != null) {
                    // read MedalInfo.get(0)
                    medalInfo0 = androidx.databinding.ViewDataBinding.<org.melvotro.geekTimeKtx.network.response.study.MedalInfoBean>getFromList(infoMedalInfo, 0);
                    // read MedalInfo.get(3)
                    medalInfo3 = androidx.databinding.ViewDataBinding.<org.melvotro.geekTimeKtx.network.response.study.MedalInfoBean>getFromList(infoMedalInfo, 3);
                    // read MedalInfo.get(4)
                    medalInfo4 = androidx.databinding.ViewDataBinding.<org.melvotro.geekTimeKtx.network.response.study.MedalInfoBean>getFromList(infoMedalInfo, 4);
                    // read MedalInfo.get(1)
                    medalInfo1 = androidx.databinding.ViewDataBinding.<org.melvotro.geekTimeKtx.network.response.study.MedalInfoBean>getFromList(infoMedalInfo, 1);
                    // read MedalInfo.get(2)
                    medalInfo2 = androidx.databinding.ViewDataBinding.<org.melvotro.geekTimeKtx.network.response.study.MedalInfoBean>getFromList(infoMedalInfo, 2);
                }
                // Medal positions do not follow view order: entry 0 feeds tvTitleDes1 and
                // tvScoreMin, 1 feeds tvTitleDes4 and tvScoreMo, 2 feeds tvTitleDes2 and
                // tvScoreBa, 3 feeds tvTitleDes5 and tvScoreGod, and 4 feeds tvTitleDes3 and
                // tvScoreSu.
                if (medalInfo0 != null) {
                    // read MedalInfo.get(0).times
                    medalInfo0Times = medalInfo0.getTimes();
                    // read MedalInfo.get(0).medalName
                    titleDes1 = medalInfo0.getMedalName();
                }
                if (medalInfo3 != null) {
                    // read MedalInfo.get(3).medalName
                    titleDes5 = medalInfo3.getMedalName();
                    // read MedalInfo.get(3).times
                    medalInfo3Times = medalInfo3.getTimes();
                }
                if (medalInfo4 != null) {
                    // read MedalInfo.get(4).medalName
                    titleDes3 = medalInfo4.getMedalName();
                    // read MedalInfo.get(4).times
                    medalInfo4Times = medalInfo4.getTimes();
                }
                if (medalInfo1 != null) {
                    // read MedalInfo.get(1).times
                    medalInfo1Times = medalInfo1.getTimes();
                    // read MedalInfo.get(1).medalName
                    titleDes4 = medalInfo1.getMedalName();
                }
                if (medalInfo2 != null) {
                    // read MedalInfo.get(2).medalName
                    titleDes2 = medalInfo2.getMedalName();
                    // read MedalInfo.get(2).times
                    medalInfo2Times = medalInfo2.getTimes();
                }
                // read tvScoreMin.getResources().getString(R.string.qualifying_history_score_get_num, MedalInfo.get(0).times)
                tvScoreMinAndroidResourcesGetStringR0QualifyingHistoryScoreGetNumInfoMedalInfoGetInt0Times = this.tvScoreMin.getResources().getString(R.string.qualifying_history_score_get_num, medalInfo0Times);
                // read `` + MedalInfo.get(0).times
                tvScoreMinTimes = java.lang.String.valueOf(medalInfo0Times);
                // read tvScoreGod.getResources().getString(R.string.qualifying_history_score_get_num, MedalInfo.get(3).times)
                tvScoreGodAndroidResourcesGetStringR0QualifyingHistoryScoreGetNumInfoMedalInfoGetInt0Times = this.tvScoreGod.getResources().getString(R.string.qualifying_history_score_get_num, medalInfo3Times);
                // read `` + MedalInfo.get(3).times
                tvScoreGodTimes = java.lang.String.valueOf(medalInfo3Times);
                // read `` + MedalInfo.get(4).times
                tvScoreSuTimes = java.lang.String.valueOf(medalInfo4Times);
                // read tvScoreSu.getResources().getString(R.string.qualifying_history_score_get_num, MedalInfo.get(4).times)
                tvScoreSuAndroidResourcesGetStringR0QualifyingHistoryScoreGetNumInfoMedalInfoGetInt0Times = this.tvScoreSu.getResources().getString(R.string.qualifying_history_score_get_num, medalInfo4Times);
                // read `` + MedalInfo.get(1).times
                tvScoreMoTimes = java.lang.String.valueOf(medalInfo1Times);
                // read tvScoreMo.getResources().getString(R.string.qualifying_history_score_get_num, MedalInfo.get(1).times)
                tvScoreMoAndroidResourcesGetStringR0QualifyingHistoryScoreGetNumInfoMedalInfoGetInt0Times = this.tvScoreMo.getResources().getString(R.string.qualifying_history_score_get_num, medalInfo1Times);
                // read tvScoreBa.getResources().getString(R.string.qualifying_history_score_get_num, MedalInfo.get(2).times)
                tvScoreBaAndroidResourcesGetStringR0QualifyingHistoryScoreGetNumInfoMedalInfoGetInt0Times = this.tvScoreBa.getResources().getString(R.string.qualifying_history_score_get_num, medalInfo2Times);
                // read `` + MedalInfo.get(2).times
                tvScoreBaTimes = java.lang.String.valueOf(medalInfo2Times);
        }
        // Same mask as the computation above, so views are written exactly when the values were
        // recomputed; with 0x3 clear every local would still be null or 0.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the bitmap as read, which is null when the entity or its bitmap is null; what
            // is then shown is left to loadBitmap.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadBitmap(this.ivErCode, infoErCodeBitmap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, infoNickName);
            // Each medal count view gets the full string formatted from
            // qualifying_history_score_get_num, the bare count as text, color_404040 resolved
            // against that view, the number 29, the number_font_path string and true; for a count
            // of 7 the second argument is "7".
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setForeGroundColorSpan(this.tvScoreBa, tvScoreBaAndroidResourcesGetStringR0QualifyingHistoryScoreGetNumInfoMedalInfoGetInt0Times, tvScoreBaTimes, androidx.databinding.ViewDataBinding.getColorFromResource(this.tvScoreBa, R.color.color_404040), 29, this.tvScoreBa.getResources().getString(R.string.number_font_path), true);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setForeGroundColorSpan(this.tvScoreGod, tvScoreGodAndroidResourcesGetStringR0QualifyingHistoryScoreGetNumInfoMedalInfoGetInt0Times, tvScoreGodTimes, androidx.databinding.ViewDataBinding.getColorFromResource(this.tvScoreGod, R.color.color_404040), 29, this.tvScoreGod.getResources().getString(R.string.number_font_path), true);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setForeGroundColorSpan(this.tvScoreMin, tvScoreMinAndroidResourcesGetStringR0QualifyingHistoryScoreGetNumInfoMedalInfoGetInt0Times, tvScoreMinTimes, androidx.databinding.ViewDataBinding.getColorFromResource(this.tvScoreMin, R.color.color_404040), 29, this.tvScoreMin.getResources().getString(R.string.number_font_path), true);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setForeGroundColorSpan(this.tvScoreMo, tvScoreMoAndroidResourcesGetStringR0QualifyingHistoryScoreGetNumInfoMedalInfoGetInt0Times, tvScoreMoTimes, androidx.databinding.ViewDataBinding.getColorFromResource(this.tvScoreMo, R.color.color_404040), 29, this.tvScoreMo.getResources().getString(R.string.number_font_path), true);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setForeGroundColorSpan(this.tvScoreSu, tvScoreSuAndroidResourcesGetStringR0QualifyingHistoryScoreGetNumInfoMedalInfoGetInt0Times, tvScoreSuTimes, androidx.databinding.ViewDataBinding.getColorFromResource(this.tvScoreSu, R.color.color_404040), 29, this.tvScoreSu.getResources().getString(R.string.number_font_path), true);
            // Names of missing medals are null and go to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleDes1, titleDes1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleDes2, titleDes2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleDes3, titleDes3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleDes4, titleDes4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleDes5, titleDes5);
            // Total score as plain decimal text, so 1250 becomes "1250".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalScore, mInfoTotalScore);
            // tvUserDes is filled with qualifying_history_pass_des formatted with scoreDes, then
            // made visible or gone depending on whether StrOperationUtil.isEmpty reports scoreDes
            // as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserDes, tvUserDesAndroidResourcesGetStringR0StringQualifyingHistoryPassDesInfoScoreDes);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.tvUserDes, infoScoreDesNotEmpty);
        }
        // Only the 0x2 bit reaches this block, so the font is applied on the first pass after
        // construction and after invalidateAll, but not when setInfo alone changes the entity.
        if ((dirtyFlags & 0x2L) != 0) {

            // The font path comes from the number_font_path string resource and is read again on
            // each such pass.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setAssetsFont(this.tvTotalScore, this.tvTotalScore.getResources().getString(R.string.number_font_path));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): variable._all
    flag mapping end*/
}
