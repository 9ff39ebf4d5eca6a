/*
 * Binds a plan-detail layout of thirteen mapped views to two variables, a study-plan info response
 * and an intro response, and turns the info's status into button text, a subtitle, a background
 * drawable and a progress string. Each setter stores its variable, sets a bit in mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later snapshots and clears those bits,
 * then writes only the views whose bits were set. The intro response is shown on no view; it is
 * read together with the info response only when the button's click callback fires. The
 * constructor must end with invalidateAll so the first pass also attaches that callback and the
 * fixed total text.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.generated.callback.OnClickListener;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.classListWidgets.ClassTitleListModeWidget;
import org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt;
import org.melvotro.geekTimeKtx.project.study.detail.ui.PlantDetailClick;
import org.melvotro.geekTimeKtx.project.study.detail.widget.IndicatorHelper;

/**
 * Implements OnClickListener.Listener so the click listener created with id 1 calls back into
 * _internalCallbackOnClick.
 */
public class LayoutPlantDetailBindingImpl extends LayoutPlantDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.plantRunning, 6);
        sViewsWithIds.put(R.id.guide_line, 7);
        sViewsWithIds.put(R.id.pb_bg, 8);
        sViewsWithIds.put(R.id.pb, 9);
        sViewsWithIds.put(R.id.indicatorHelper, 10);
        sViewsWithIds.put(R.id.plantEnd, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Bit 0x1 marks infoData dirty, 0x2 introData, and 0x4 a full rebind; the field starts at -1
     * so every bit reads as dirty until invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutPlantDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // Reserves 13 slots, one per mapped view, and passes the filled array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LayoutPlantDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // The casts index the same slots the mapping filled, so the argument order must match the
        // parent constructor's parameters; since several are TextView, a swapped pair would still
        // compile and bind the wrong view.
        super(
                bindingComponent,
                root,
                0,
                (Guideline) bindings[7],
                (IndicatorHelper) bindings[10],
                (ProgressBar) bindings[9],
                (View) bindings[8],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (ClassTitleListModeWidget) bindings[12],
                (TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBtn.setTag(null);
        this.tvFinishNum.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTotalNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Sets the 0x4 bit so the first executeBindings runs both update blocks.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use; a pending setIntroData
        // alone also counts as pending, though no view update depends on it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and 0x4 alone is enough because executeBindings tests 0x4
            // inside its 0x5 mask as well as on its own.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34 and 35 are the same ids these setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable was not taken, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (34 == variableId) {
            setInfoData((org.melvotro.geekTimeKtx.network.response.study.StudyPlanInfoResponse) variable);
        } else if (35 == variableId) {
            setIntroData((org.melvotro.geekTimeKtx.network.response.study.StudyPlanIntroResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfoData(@Nullable org.melvotro.geekTimeKtx.network.response.study.StudyPlanInfoResponse InfoData) {
        // The field is written before the bit is set under the lock, so a rebind that sees the bit
        // also sees the new value.
        this.mInfoData = InfoData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setIntroData(@Nullable org.melvotro.geekTimeKtx.network.response.study.StudyPlanIntroResponse IntroData) {
        // Sets 0x2, which no view update tests; the value matters only to the click callback.
        this.mIntroData = IntroData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super call passes 0 as the local field
        // count, so every change report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags inside one lock so a setter called while views are being
        // written sets its bit again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvBtnAndroidStringMakePlanTvBtnAndroidStringRemakePlan = null;
        java.lang.String tvTotalNumAndroidStringLearnPlanProgressStarMINtTvTotalNumAndroidStringLearnPlanProgressStarMINtVAppcompatImageViewImageDrawableInt0TvFinishNumAndroidStringLearnPlanProgressStarTotalArticleNum = null;
        org.melvotro.geekTimeKtx.network.response.study.StudyPlanInfoResponse infoData = mInfoData;
        java.lang.String tvSubTitleAndroidStringLearnPlanSucSubTitleTvSubTitleAndroidStringLearnPlanFailSubTitle = null;
        android.graphics.drawable.Drawable mboundView3AndroidDrawableIcLearnPlantSucMboundView3AndroidDrawableIcLearnPlantFail = null;
        org.melvotro.geekTimeKtx.network.response.study.ResponseParent infoDataInfo = null;
        int infoDataInfoStatus = 0;
        boolean tvTotalNumAndroidStringLearnPlanProgressStarMINtTvTotalNumAndroidStringLearnPlanProgressStarMINtVAppcompatImageViewImageDrawableIntValue0JavaLangString = false;
        int infoDataInfoTotalArticleNum = 0;

        // Runs when infoData changed or on a full rebind. A null infoData or a null info leaves
        // status and total at 0, which selects the failure texts and formats the finish count with
        // 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (infoData != null) {
                // read infoData.info
                infoDataInfo = infoData.getInfo();
            }


            if (infoDataInfo != null) {
                // read infoData.info.status
                infoDataInfoStatus = infoDataInfo.getStatus();
                // read infoData.info.totalArticleNum
                infoDataInfoTotalArticleNum = infoDataInfo.getTotal_article_num();
            }

            // Only status 16 picks the success branch. Example: status 16 with 12 total articles
            // gives make_plan, learn_plan_suc_sub_title, ic_learn_plant_suc and the progress
            // string formatted with 12; status 3 with 12 gives remake_plan, the fail subtitle and
            // the fail drawable with the same progress string.
            tvTotalNumAndroidStringLearnPlanProgressStarMINtTvTotalNumAndroidStringLearnPlanProgressStarMINtVAppcompatImageViewImageDrawableIntValue0JavaLangString = infoDataInfoStatus == 16;
            tvTotalNumAndroidStringLearnPlanProgressStarMINtTvTotalNumAndroidStringLearnPlanProgressStarMINtVAppcompatImageViewImageDrawableInt0TvFinishNumAndroidStringLearnPlanProgressStarTotalArticleNum = tvFinishNum.getResources().getString(org.melvotro.geekTime.R.string.learn_plan_progress_star, infoDataInfoTotalArticleNum);
            if ((dirtyFlags & 0x5L) != 0) {
                if (tvTotalNumAndroidStringLearnPlanProgressStarMINtTvTotalNumAndroidStringLearnPlanProgressStarMINtVAppcompatImageViewImageDrawableIntValue0JavaLangString) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }


            tvBtnAndroidStringMakePlanTvBtnAndroidStringRemakePlan = tvBtn.getResources().getString(tvTotalNumAndroidStringLearnPlanProgressStarMINtTvTotalNumAndroidStringLearnPlanProgressStarMINtVAppcompatImageViewImageDrawableIntValue0JavaLangString ? R.string.make_plan : R.string.remake_plan);
            tvSubTitleAndroidStringLearnPlanSucSubTitleTvSubTitleAndroidStringLearnPlanFailSubTitle = tvSubTitle.getResources().getString(tvTotalNumAndroidStringLearnPlanProgressStarMINtTvTotalNumAndroidStringLearnPlanProgressStarMINtVAppcompatImageViewImageDrawableIntValue0JavaLangString ? R.string.learn_plan_suc_sub_title : R.string.learn_plan_fail_sub_title);
            mboundView3AndroidDrawableIcLearnPlantSucMboundView3AndroidDrawableIcLearnPlantFail = tvTotalNumAndroidStringLearnPlanProgressStarMINtTvTotalNumAndroidStringLearnPlanProgressStarMINtVAppcompatImageViewImageDrawableIntValue0JavaLangString ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_learn_plant_suc) : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_learn_plant_fail);





        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The chosen drawable is applied as the image view's background, not as its image
            // source.
            ViewBindingAdapter.setBackground(this.mboundView3, mboundView3AndroidDrawableIcLearnPlantSucMboundView3AndroidDrawableIcLearnPlantFail);
            TextViewBindingAdapter.setText(this.tvBtn, tvBtnAndroidStringMakePlanTvBtnAndroidStringRemakePlan);
            TextViewBindingAdapter.setText(this.tvFinishNum, tvTotalNumAndroidStringLearnPlanProgressStarMINtTvTotalNumAndroidStringLearnPlanProgressStarMINtVAppcompatImageViewImageDrawableInt0TvFinishNumAndroidStringLearnPlanProgressStarTotalArticleNum);
            TextViewBindingAdapter.setText(this.tvSubTitle, tvSubTitleAndroidStringLearnPlanSucSubTitleTvSubTitleAndroidStringLearnPlanFailSubTitle);
        }
        // Only the 0x4 bit reaches here, so the click handler and the tvTotalNum text, always the
        // progress string formatted with 0, are set once per invalidateAll and never by a setter.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewExtensionKt.singleClick(this.tvBtn, mCallback, 0L);
            TextViewBindingAdapter.setText(this.tvTotalNum, tvTotalNum.getResources().getString(R.string.learn_plan_progress_star, 0));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // introData
        org.melvotro.geekTimeKtx.network.response.study.StudyPlanIntroResponse introData = mIntroData;
        boolean introDataJavaLangObjectNull = false;
        // infoData
        org.melvotro.geekTimeKtx.network.response.study.StudyPlanInfoResponse infoData = mInfoData;
        boolean infoDataJavaLangObjectNull = false;


        introDataJavaLangObjectNull = (introData) != (null);
        infoDataJavaLangObjectNull = (infoData) != (null);
        // A click does nothing until both responses are set; infoData.getInfo() is passed on as it
        // is, even when it is null.
        if ((introDataJavaLangObjectNull) && (infoDataJavaLangObjectNull)) {

            PlantDetailClick.buildPlan(getRoot().getContext(), introData.getProduct(), infoData.getInfo(), "", "", "");
        }
    }
}
