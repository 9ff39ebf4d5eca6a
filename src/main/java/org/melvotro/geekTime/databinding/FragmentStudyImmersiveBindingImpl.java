/*
 * Implements the immersive study binding. It maps the inflated views into an array, observes three
 * LiveData values of StudyImmersiveViewModel, and writes their contents into the views on each
 * rebind. Changes are tracked as bits in mDirtyFlags. setViewModel, invalidateAll and the LiveData
 * change callbacks set bits and request a rebind. executeBindings takes and clears the flags under
 * the lock, recomputes only the groups whose bits are set, and re-registers observers on the
 * model's current LiveData. The item group fills titles, plan text and visibility, and the
 * statistics group fills the day and minute counts. The position offset sets the alpha of the text
 * views.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.smallelement.shadow.ShadowLayout;
import com.zhpan.indicator.IndicatorView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ArticleBean;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyImmersiveEntity;
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyImmersiveStatisticsEntity;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyImmersiveViewModel;

public class FragmentStudyImmersiveBindingImpl extends FragmentStudyImmersiveBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty bits: 1 item, 2 statistics, 4 position offset, 8 view model, 16 invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Slots 0, 4, 5 and 6 have no public field. They are kept here because executeBindings writes
     * to 4, 5 and 6, and slot 0 is the root.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ShadowLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    static {
        // Filled once per class load. Each slot number must match the index the private
        // constructor casts, for example R.id.viewPager maps to 19, which is read as ViewPager2.
        sViewsWithIds.put(R.id.guideLine3, 12);
        sViewsWithIds.put(R.id.guideLine4, 13);
        sViewsWithIds.put(R.id.guideLine5, 14);
        sViewsWithIds.put(R.id.guideLine6, 15);
        sViewsWithIds.put(R.id.guideLine7, 16);
        sViewsWithIds.put(R.id.guideLine8, 17);
        sViewsWithIds.put(R.id.guideLine9, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
        sViewsWithIds.put(R.id.indicator, 20);
        sViewsWithIds.put(R.id.tvCandyCardDes, 21);
        sViewsWithIds.put(R.id.subtitleContainer, 22);
        sViewsWithIds.put(R.id.llMakeLan, 23);
        sViewsWithIds.put(R.id.studyDataContainer, 24);
        sViewsWithIds.put(R.id.trackContainer, 25);
        sViewsWithIds.put(R.id.trackGuideLine1, 26);
        sViewsWithIds.put(R.id.trackGuideLine2, 27);
        sViewsWithIds.put(R.id.trackGuideLine3, 28);
        sViewsWithIds.put(R.id.tvTitle, 29);
        sViewsWithIds.put(R.id.llTrack, 30);
        sViewsWithIds.put(R.id.llData, 31);
        sViewsWithIds.put(R.id.tvMinTitle, 32);
        sViewsWithIds.put(R.id.tvTotalMinTitle, 33);
        sViewsWithIds.put(R.id.tvTodayDayTitle, 34);
    }

    public FragmentStudyImmersiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 35 slots. Slots 0 to 11 hold the root and
        // the views whose tags are cleared below, and slots 12 to 34 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private FragmentStudyImmersiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sizes the listener slots for the item, statistics and position offset LiveData,
        // which are registered as local fields 0, 1 and 2. The other arguments follow the
        // superclass parameter order, so slot 1 becomes tvProductTitle and slot 11 becomes
        // tvTodayDays.
        super(bindingComponent, root, 3, (Guideline) bindings[12], (Guideline) bindings[13], (Guideline) bindings[14],
                (Guideline) bindings[15], (Guideline) bindings[16], (Guideline) bindings[17], (Guideline) bindings[18],
                (IndicatorView) bindings[20], (LinearLayout) bindings[31], (LinearLayout) bindings[23],
                (LinearLayout) bindings[30], (ShadowLayout) bindings[24], (LinearLayout) bindings[22],
                (ConstraintLayout) bindings[25], (Guideline) bindings[26], (Guideline) bindings[27],
                (Guideline) bindings[28], (TextView) bindings[21], (TextView) bindings[32], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[29], (TextView) bindings[34],
                (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[33], (TextView) bindings[10],
                (TextView) bindings[7], (TextView) bindings[8], (ViewPager2) bindings[19]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Slots 0 to 11 carry the layout tags that mapBindings read. Each tag is reset to null
        // once its view is stored.
        mboundView0.setTag(null);
        mboundView4 = (ShadowLayout) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        tvProductTitle.setTag(null);
        tvSubTitle.setTag(null);
        tvSubTitle2.setTag(null);
        tvTodayDays.setTag(null);
        tvTodayMins.setTag(null);
        tvTotalMins.setTag(null);
        tvTrackRaceTitle.setTag(null);
        tvTrackRecentNum.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // root.
        setRootTag(root);
        // Replaces the initial -1 flags with only the invalidate-all bit and requests a rebind.
        // The first executeBindings therefore recomputes all three groups and registers all three
        // observers.
        invalidateAll();
    }

    private boolean onChangeViewModelItemLiveData(MutableLiveData<StudyImmersiveEntity> ViewModelItemLiveData,
            int fieldId) {
        // fieldId 0 is the only id handled. It marks the item group dirty, and returning true lets
        // ViewDataBinding schedule a rebind. Any other id changes nothing and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPositionOffsetLiveData(MutableLiveData<Float> ViewModelPositionOffsetLiveData,
            int fieldId) {
        // Same rule as the item callback, but it sets the position offset bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelStatisticsLiveData(MutableLiveData<StudyImmersiveStatisticsEntity> ViewModelStatisticsLiveData,
            int fieldId) {
        // Same rule as the item callback, but it sets the statistics bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being written then sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StudyImmersiveViewModel mViewModel = this.mViewModel;
        String lastLearnedText;
        String startLearnedText;
        String todayLearnMinText;
        String totalLearnDayText;
        String totalLearnMinText;
        String planBtn;
        boolean showLastLearn;
        String planInfo;
        boolean is_column;
        String title;
        String increaseTraceStr;
        String totalTraceText;
        boolean showStartLearn;
        float positionOffset;
        // 0x1f covers every bit. When none is set, every value falls to its default and no view is
        // written, because each later write also requires one of these bits.
        if ((0x1fL & mDirtyFlags) != 0L) {
            // 0x19 selects item, view model or invalidate-all. For example, an item change leaves
            // the flags at 1, so this group runs. In that case 0x1a and 0x1c both yield 0, and the
            // statistics and alpha writes are skipped.
            if ((mDirtyFlags & 0x19L) != 0L) {
                LiveData itemLiveData;
                if (mViewModel != null) {
                    itemLiveData = mViewModel.getItemLiveData();
                } else {
                    itemLiveData = null;
                }
                // Moves the observer in slot 0 to the model's current item LiveData, or drops it
                // when the model is null. After a model is replaced, updates from the old model
                // stop arriving.
                updateLiveDataRegistration(0, itemLiveData);
                StudyImmersiveEntity value;
                if (itemLiveData != null) {
                    value = (StudyImmersiveEntity) itemLiveData.getValue();
                } else {
                    value = null;
                }
                ProductInfo productInfo;
                VpBaseModel lastLearnArticleInfo;
                if (value != null) {
                    planBtn = value.getPlanBtn();
                    showLastLearn = value.getShowLastLearn();
                    showStartLearn = value.getShowStartLearn();
                    planInfo = value.getPlanInfo();
                    productInfo = value.getProductInfo();
                    lastLearnArticleInfo = value.getLastLearnArticleInfo();
                    increaseTraceStr = value.getIncreaseTraceStr();
                    // Formats the total trace string into R.string.study_total_track, using the
                    // resources of tvTrackRaceTitle.
                    totalTraceText = tvTrackRaceTitle.getResources().getString(R.string.study_total_track,
                            value.getTotalTraceStr());
                } else {
                    // With no item value, both subtitle flags are false and the plan, title and
                    // trace texts become null.
                    showLastLearn = false;
                    showStartLearn = false;
                    increaseTraceStr = null;
                    totalTraceText = null;
                    planBtn = null;
                    planInfo = null;
                    productInfo = null;
                    lastLearnArticleInfo = null;
                }
                ArticleBean article;
                if (productInfo != null) {
                    article = productInfo.getArticle();
                    title = productInfo.getTitle();
                    is_column = productInfo.isIs_column();
                } else {
                    is_column = false;
                    article = null;
                    title = null;
                }
                // A missing last-learned article or product article passes null into the format
                // strings below instead of throwing.
                String lastLearnTitle = lastLearnArticleInfo != null ? lastLearnArticleInfo.getTitle() : null;
                String firstArticleTitle = article != null ? article.getFirst_article_title() : null;
                lastLearnedText = tvSubTitle.getResources().getString(R.string.last_learned, lastLearnTitle);
                startLearnedText = tvSubTitle2.getResources().getString(R.string.start_learned, firstArticleTitle);
            } else {
                increaseTraceStr = null;
                totalTraceText = null;
                lastLearnedText = null;
                startLearnedText = null;
                planBtn = null;
                showLastLearn = false;
                showStartLearn = false;
                planInfo = null;
                is_column = false;
                title = null;
            }
            // 0x1a selects statistics, view model or invalidate-all.
            if ((mDirtyFlags & 0x1aL) != 0L) {
                LiveData statisticsLiveData;
                if (mViewModel != null) {
                    statisticsLiveData = mViewModel.getStatisticsLiveData();
                } else {
                    statisticsLiveData = null;
                }
                updateLiveDataRegistration(1, statisticsLiveData);
                StudyImmersiveStatisticsEntity value;
                if (statisticsLiveData != null) {
                    value = (StudyImmersiveStatisticsEntity) statisticsLiveData.getValue();
                } else {
                    value = null;
                }
                int totalLearnDay;
                int totalLearnMin;
                int todayLearnMin;
                // A missing statistics value shows 0 for all three counts. A present value is
                // converted directly, so a todayLearnMin of 25 becomes the text 25.
                if (value != null) {
                    todayLearnMin = value.getTodayLearnMin();
                    totalLearnDay = value.getTotalLearnDay();
                    totalLearnMin = value.getTotalLearnMin();
                } else {
                    todayLearnMin = 0;
                    totalLearnDay = 0;
                    totalLearnMin = 0;
                }
                todayLearnMinText = String.valueOf(todayLearnMin);
                totalLearnDayText = String.valueOf(totalLearnDay);
                totalLearnMinText = String.valueOf(totalLearnMin);
            } else {
                todayLearnMinText = null;
                totalLearnDayText = null;
                totalLearnMinText = null;
            }
            // 0x1c selects position offset, view model or invalidate-all.
            if ((mDirtyFlags & 0x1cL) != 0L) {
                LiveData positionOffsetLiveData;
                if (mViewModel != null) {
                    positionOffsetLiveData = mViewModel.getPositionOffsetLiveData();
                } else {
                    positionOffsetLiveData = null;
                }
                updateLiveDataRegistration(2, positionOffsetLiveData);
                // safeUnbox turns a null Float into 0f. Until an offset is posted, the views below
                // get alpha 0.
                positionOffset = ViewDataBinding.safeUnbox(positionOffsetLiveData != null
                        ? (Float) positionOffsetLiveData.getValue() : null);
            } else {
                positionOffset = 0.0F;
            }
        } else {
            showLastLearn = false;
            showStartLearn = false;
            planBtn = null;
            title = null;
            lastLearnedText = null;
            startLearnedText = null;
            is_column = false;
            planInfo = null;
            increaseTraceStr = null;
            totalTraceText = null;
            todayLearnMinText = null;
            totalLearnDayText = null;
            totalLearnMinText = null;
            positionOffset = 0.0F;
        }
        // Item outputs are written only when the item group was recomputed. The visibility of
        // mboundView4 follows is_column through setVisibleOrGone.
        if ((mDirtyFlags & 0x19L) != 0L) {
            ViewBindingAdapterKt.setVisibleOrGone(mboundView4, is_column);
            TextViewBindingAdapter.setText(mboundView5, planInfo);
            TextViewBindingAdapter.setText(mboundView6, planBtn);
            TextViewBindingAdapter.setText(tvProductTitle, title);
            TextViewBindingAdapter.setText(tvSubTitle, lastLearnedText);
            ViewBindingAdapterKt.setVisibleOrGone(tvSubTitle, showLastLearn);
            TextViewBindingAdapter.setText(tvSubTitle2, startLearnedText);
            ViewBindingAdapterKt.setVisibleOrGone(tvSubTitle2, showStartLearn);
            TextViewBindingAdapter.setText(tvTrackRaceTitle, totalTraceText);
            TextViewBindingAdapter.setText(tvTrackRecentNum, increaseTraceStr);
        }
        // setAlpha needs API 11. The same offset goes to all ten text views, so a value of 0.5
        // makes each of them half transparent.
        if ((mDirtyFlags & 0x1cL) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            mboundView5.setAlpha(positionOffset);
            mboundView6.setAlpha(positionOffset);
            tvProductTitle.setAlpha(positionOffset);
            tvSubTitle.setAlpha(positionOffset);
            tvSubTitle2.setAlpha(positionOffset);
            tvTodayDays.setAlpha(positionOffset);
            tvTodayMins.setAlpha(positionOffset);
            tvTotalMins.setAlpha(positionOffset);
            tvTrackRaceTitle.setAlpha(positionOffset);
            tvTrackRecentNum.setAlpha(positionOffset);
        }
        // The statistics texts are written only when that group was recomputed in this pass.
        if ((mDirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(tvTodayDays, totalLearnDayText);
            TextViewBindingAdapter.setText(tvTodayMins, todayLearnMinText);
            TextViewBindingAdapter.setText(tvTotalMins, totalLearnMinText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than OR-ing them, but bit 16 alone already selects every
            // group.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot registered in executeBindings: 0 is item, 1 is statistics and 2 is
        // position offset. Any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeViewModelPositionOffsetLiveData((MutableLiveData) object, fieldId);
            }
            return onChangeViewModelStatisticsLiveData((MutableLiveData) object, fieldId);
        }
        return onChangeViewModelItemLiveData((MutableLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only variable id 103 is accepted, and it is passed to setViewModel. Any other id returns
        // false so the caller knows the variable was not used. A non-model object passed for 103
        // fails the cast.
        if (103 == variableId) {
            setViewModel((StudyImmersiveViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(@Nullable StudyImmersiveViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 makes the next pass recompute all three groups and re-register every observer
            // against the new model.
            mDirtyFlags |= 8L;
        }
        // Announces the change for id 103 to observers of this binding. The requestRebind call
        // after it then schedules executeBindings.
        notifyPropertyChanged(103);
        super.requestRebind();
    }
}
