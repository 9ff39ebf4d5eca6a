/*
 * Declares the views of the qualifying history score share-card layout as public final fields,
 * plus one bindable variable, mInfo, which an implementing subclass writes through setInfo. The
 * static bind and inflate methods go through ViewDataBinding with
 * R.layout.layout_qualifying_history_score_share_card and cast the result to this type. The
 * overloads without a component forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). Callers keep the returned object to reach the views and
 * to supply the entity.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.view.HeadView;
import org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingHistoryScoreInfoEntity;

/**
 * Abstract because setInfo, and with it the updates to the share-card views, is left to an
 * implementing class.
 */
public abstract class LayoutQualifyingHistoryScoreShareCardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clScoreCard;
    @NonNull
    public final ImageView ivBg1;
    @NonNull
    public final ImageView ivBg2;
    @NonNull
    public final ImageView ivBg3;
    @NonNull
    public final ImageView ivBg4;
    @NonNull
    public final AppCompatImageView ivCodeDes1Arrow;
    @NonNull
    public final ImageView ivErCode;
    @NonNull
    public final HeadView ivHeader;
    @NonNull
    public final TextView tvCodeDes1;
    @NonNull
    public final TextView tvCodeDes2;
    @NonNull
    public final TextView tvCodeDes3;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvScoreBa;
    @NonNull
    public final TextView tvScoreGod;
    @NonNull
    public final TextView tvScoreMin;
    @NonNull
    public final TextView tvScoreMo;
    @NonNull
    public final TextView tvScoreSu;
    @NonNull
    public final TextView tvTitleDes1;
    @NonNull
    public final TextView tvTitleDes2;
    @NonNull
    public final TextView tvTitleDes3;
    @NonNull
    public final TextView tvTitleDes4;
    @NonNull
    public final TextView tvTitleDes5;
    @NonNull
    public final TextView tvTotalScore;
    @NonNull
    public final TextView tvTotalScoreDes;
    @NonNull
    public final TextView tvUserDes;
    @NonNull
    public final View vTip;
    /**
     * Read by getInfo and by the subclass's bindings; null until setInfo stores a value.
     */
    @Bindable
    protected QualifyingHistoryScoreInfoEntity mInfo;

    public LayoutQualifyingHistoryScoreShareCardBinding(Object _bindingComponent, View _root,
                                                        int _localFieldCount, ConstraintLayout clContent,
                                                        ConstraintLayout clScoreCard, ImageView ivBg1, ImageView ivBg2,
                                                        ImageView ivBg3, ImageView ivBg4, AppCompatImageView ivCodeDes1Arrow,
                                                        ImageView ivErCode, HeadView ivHeader, TextView tvCodeDes1, TextView tvCodeDes2,
                                                        TextView tvCodeDes3, TextView tvNickName, TextView tvScoreBa, TextView tvScoreGod,
                                                        TextView tvScoreMin, TextView tvScoreMo, TextView tvScoreSu, TextView tvTitleDes1,
                                                        TextView tvTitleDes2, TextView tvTitleDes3, TextView tvTitleDes4, TextView tvTitleDes5,
                                                        TextView tvTotalScore, TextView tvTotalScoreDes, TextView tvUserDes, View vTip) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Views are assigned purely by parameter position; most of them are TextView, so a caller
        // that passes them out of order still compiles and binds text into the wrong view.
        this.clContent = clContent;
        this.clScoreCard = clScoreCard;
        this.ivBg1 = ivBg1;
        this.ivBg2 = ivBg2;
        this.ivBg3 = ivBg3;
        this.ivBg4 = ivBg4;
        this.ivCodeDes1Arrow = ivCodeDes1Arrow;
        this.ivErCode = ivErCode;
        this.ivHeader = ivHeader;
        this.tvCodeDes1 = tvCodeDes1;
        this.tvCodeDes2 = tvCodeDes2;
        this.tvCodeDes3 = tvCodeDes3;
        this.tvNickName = tvNickName;
        this.tvScoreBa = tvScoreBa;
        this.tvScoreGod = tvScoreGod;
        this.tvScoreMin = tvScoreMin;
        this.tvScoreMo = tvScoreMo;
        this.tvScoreSu = tvScoreSu;
        this.tvTitleDes1 = tvTitleDes1;
        this.tvTitleDes2 = tvTitleDes2;
        this.tvTitleDes3 = tvTitleDes3;
        this.tvTitleDes4 = tvTitleDes4;
        this.tvTitleDes5 = tvTitleDes5;
        this.tvTotalScore = tvTotalScore;
        this.tvTotalScoreDes = tvTotalScoreDes;
        this.tvUserDes = tvUserDes;
        this.vTip = vTip;
    }

    public static LayoutQualifyingHistoryScoreShareCardBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutQualifyingHistoryScoreShareCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take a component are deprecated. The overloads without one delegate to
     * them with DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    public static LayoutQualifyingHistoryScoreShareCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (LayoutQualifyingHistoryScoreShareCardBinding) bind(component, view, R.layout.layout_qualifying_history_score_share_card);
    }

    @Deprecated
    @NonNull
    public static LayoutQualifyingHistoryScoreShareCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes this layout's id so the base class inflates it and builds the matching binding.
        return (LayoutQualifyingHistoryScoreShareCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_qualifying_history_score_share_card, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutQualifyingHistoryScoreShareCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout parameters declared on the root in XML are not
        // applied until the view is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutQualifyingHistoryScoreShareCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (LayoutQualifyingHistoryScoreShareCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_qualifying_history_score_share_card, null, false, component);
    }

    /**
     * getInfo reads mInfo, so an implementation must store the entity there for the getter to
     * return it.
     */
    public abstract void setInfo(@Nullable QualifyingHistoryScoreInfoEntity info);

    @Nullable
    public QualifyingHistoryScoreInfoEntity getInfo() {
        return mInfo;
    }
}
