/*
 * Holds typed references to the views of the activity_qualifying_progress layout, plus three
 * bindable variables: an AudioToolbarViewModel, a QualifyingProgressActivity.ClickHandler and a
 * QualifyingProgressVM. The static inflate overloads build a new view tree from that layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view that already exists
 * through ViewDataBinding.bind. Both paths return an instance of this abstract type. View
 * references are fixed once in the constructor. The three variables are read through plain getters
 * and written through abstract setters whose bodies belong to a subclass, so a caller first
 * obtains a binding, then sets the variables before reading them back.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.scroll.ObservableScrollView;
import org.melvotro.geekTime.fuction.live.view.HeadView;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel;
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingProgressActivity;
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingProgressVM;

/**
 * Abstract because the three setters have no body here, so instances cannot be made with new and
 * come from the static inflate and bind factories instead.
 */
public abstract class ActivityQualifyingProgressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDes1;

  @NonNull
  public final ConstraintLayout clFinishInfo;

  @NonNull
  public final ConstraintLayout clFinishScore;

  @NonNull
  public final ConstraintLayout clFire;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clIngInfo;

  @NonNull
  public final ConstraintLayout clPraPlanInfo;

  @NonNull
  public final ConstraintLayout clProgressHor;

  @NonNull
  public final ConstraintLayout clProgressInfo;

  @NonNull
  public final ConstraintLayout clStatusInfo;

  @NonNull
  public final HeadView ivAvr1;

  @NonNull
  public final HeadView ivAvr2;

  @NonNull
  public final HeadView ivAvr3;

  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final ImageView ivBg4;

  @NonNull
  public final AppCompatImageView ivDes1;

  @NonNull
  public final ImageView ivFinishBg3;

  @NonNull
  public final ImageView ivFinishBg4;

  @NonNull
  public final ImageView ivFinishTitle;

  @NonNull
  public final AppCompatImageView ivFire1;

  @NonNull
  public final AppCompatImageView ivFireTop1;

  @NonNull
  public final AppCompatImageView ivFireTop2;

  @NonNull
  public final AppCompatImageView ivFireTop3;

  @NonNull
  public final AppCompatImageView ivFireTop4;

  @NonNull
  public final AppCompatImageView ivFireTop5;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivXing1;

  @NonNull
  public final ImageView ivXing2;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ObservableScrollView observableScrollView;

  @NonNull
  public final RelativeLayout rlAvrList;

  @NonNull
  public final RecyclerView rvPlanList;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Holds a LayoutTitleBarBinding object rather than a View, unlike every other reference field in
   * this class.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvBtnFireDetail;

  @NonNull
  public final TextView tvBtnPra;

  @NonNull
  public final TextView tvBtnRank;

  @NonNull
  public final TextView tvBtnShow;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvFireNum;

  @NonNull
  public final TextView tvFireNumTop1;

  @NonNull
  public final TextView tvFireNumTop2;

  @NonNull
  public final TextView tvFireNumTop3;

  @NonNull
  public final TextView tvFireNumTop4;

  @NonNull
  public final TextView tvFireNumTop5;

  @NonNull
  public final TextView tvGetFire;

  @NonNull
  public final TextView tvHistoryDes;

  @NonNull
  public final TextView tvMakePlan;

  @NonNull
  public final TextView tvOverNum;

  @NonNull
  public final TextView tvParticipateNum;

  @NonNull
  public final TextView tvPassNum;

  @NonNull
  public final TextView tvPlanDes1;

  @NonNull
  public final TextView tvPlanNum;

  @NonNull
  public final TextView tvProgressDes1;

  @NonNull
  public final TextView tvProgressDes2;

  @NonNull
  public final TextView tvProgressDes3;

  @NonNull
  public final TextView tvProgressTableTitleCon;

  @NonNull
  public final TextView tvProgressTableTitleFire;

  @NonNull
  public final TextView tvProgressTableTitleGetNum;

  @NonNull
  public final TextView tvScoreNum;

  @NonNull
  public final TextView tvSecondInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvTimeSpace;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vCircleBg1;

  @NonNull
  public final View vCircleBg2;

  @NonNull
  public final View vCircleBg3;

  @NonNull
  public final View vCircleBg4;

  @NonNull
  public final View vCircleBg5;

  @NonNull
  public final View vCircleProgress1;

  @NonNull
  public final View vCircleProgress2;

  @NonNull
  public final View vCircleProgress3;

  @NonNull
  public final View vCircleProgress4;

  @NonNull
  public final View vCircleProgress5;

  @NonNull
  public final View vLineBottom1;

  @NonNull
  public final View vLineBottom2;

  @NonNull
  public final View vLineBottom3;

  @NonNull
  public final View vProgress;

  @NonNull
  public final View vProgressLine;

  @Bindable
  protected AudioToolbarViewModel mAudioToolbarViewModel;

  @Bindable
  protected QualifyingProgressActivity.ClickHandler mClickHandler;

  @Bindable
  protected QualifyingProgressVM mVm;

  /**
   * The arguments after _localFieldCount are positional, and many share a type (long runs of
   * TextView and View). Passing two of them in swapped order still compiles but wires a field to
   * the wrong view. The parameters follow the field names in alphabetical order, so a new view
   * goes into the matching alphabetical slot in both the parameter list and the assignments.
   */
  public ActivityQualifyingProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDes1, ConstraintLayout clFinishInfo,
      ConstraintLayout clFinishScore, ConstraintLayout clFire, ConstraintLayout clInfo,
      ConstraintLayout clIngInfo, ConstraintLayout clPraPlanInfo, ConstraintLayout clProgressHor,
      ConstraintLayout clProgressInfo, ConstraintLayout clStatusInfo, HeadView ivAvr1,
      HeadView ivAvr2, HeadView ivAvr3, ImageView ivBg3, ImageView ivBg4,
      AppCompatImageView ivDes1, ImageView ivFinishBg3, ImageView ivFinishBg4,
      ImageView ivFinishTitle, AppCompatImageView ivFire1, AppCompatImageView ivFireTop1,
      AppCompatImageView ivFireTop2, AppCompatImageView ivFireTop3, AppCompatImageView ivFireTop4,
      AppCompatImageView ivFireTop5, ImageView ivProgress, ImageView ivTitle, ImageView ivXing1,
      ImageView ivXing2, ConstraintLayout llContent, LinearLayout llEmpty, ProgressBar loading,
      ObservableScrollView observableScrollView, RelativeLayout rlAvrList, RecyclerView rvPlanList,
      RecyclerView rvProgress, SmartRefreshLayout srl, LayoutTitleBarBinding titleBar,
      TextView tvBtnFireDetail, TextView tvBtnPra, TextView tvBtnRank, TextView tvBtnShow,
      TextView tvCongratulation, TextView tvDes, TextView tvDes2, TextView tvDes3,
      TextView tvFireNum, TextView tvFireNumTop1, TextView tvFireNumTop2, TextView tvFireNumTop3,
      TextView tvFireNumTop4, TextView tvFireNumTop5, TextView tvGetFire, TextView tvHistoryDes,
      TextView tvMakePlan, TextView tvOverNum, TextView tvParticipateNum, TextView tvPassNum,
      TextView tvPlanDes1, TextView tvPlanNum, TextView tvProgressDes1, TextView tvProgressDes2,
      TextView tvProgressDes3, TextView tvProgressTableTitleCon, TextView tvProgressTableTitleFire,
      TextView tvProgressTableTitleGetNum, TextView tvScoreNum, TextView tvSecondInfo,
      TextView tvStatus, TextView tvStudyNum, TextView tvTimeSpace, TextView tvTitle1,
      TextView tvTitle2, TextView tvTitle3, TextView tvTitle4, TextView tvTitle5, View vBg,
      View vCircleBg1, View vCircleBg2, View vCircleBg3, View vCircleBg4, View vCircleBg5,
      View vCircleProgress1, View vCircleProgress2, View vCircleProgress3, View vCircleProgress4,
      View vCircleProgress5, View vLineBottom1, View vLineBottom2, View vLineBottom3,
      View vProgress, View vProgressLine) {
    // _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding. Java requires
    // this super call before any field can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies with no null check. A null argument would leave the corresponding
    // @NonNull field null.
    this.clDes1 = clDes1;
    this.clFinishInfo = clFinishInfo;
    this.clFinishScore = clFinishScore;
    this.clFire = clFire;
    this.clInfo = clInfo;
    this.clIngInfo = clIngInfo;
    this.clPraPlanInfo = clPraPlanInfo;
    this.clProgressHor = clProgressHor;
    this.clProgressInfo = clProgressInfo;
    this.clStatusInfo = clStatusInfo;
    this.ivAvr1 = ivAvr1;
    this.ivAvr2 = ivAvr2;
    this.ivAvr3 = ivAvr3;
    this.ivBg3 = ivBg3;
    this.ivBg4 = ivBg4;
    this.ivDes1 = ivDes1;
    this.ivFinishBg3 = ivFinishBg3;
    this.ivFinishBg4 = ivFinishBg4;
    this.ivFinishTitle = ivFinishTitle;
    this.ivFire1 = ivFire1;
    this.ivFireTop1 = ivFireTop1;
    this.ivFireTop2 = ivFireTop2;
    this.ivFireTop3 = ivFireTop3;
    this.ivFireTop4 = ivFireTop4;
    this.ivFireTop5 = ivFireTop5;
    this.ivProgress = ivProgress;
    this.ivTitle = ivTitle;
    this.ivXing1 = ivXing1;
    this.ivXing2 = ivXing2;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.loading = loading;
    this.observableScrollView = observableScrollView;
    this.rlAvrList = rlAvrList;
    this.rvPlanList = rvPlanList;
    this.rvProgress = rvProgress;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvBtnFireDetail = tvBtnFireDetail;
    this.tvBtnPra = tvBtnPra;
    this.tvBtnRank = tvBtnRank;
    this.tvBtnShow = tvBtnShow;
    this.tvCongratulation = tvCongratulation;
    this.tvDes = tvDes;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvFireNum = tvFireNum;
    this.tvFireNumTop1 = tvFireNumTop1;
    this.tvFireNumTop2 = tvFireNumTop2;
    this.tvFireNumTop3 = tvFireNumTop3;
    this.tvFireNumTop4 = tvFireNumTop4;
    this.tvFireNumTop5 = tvFireNumTop5;
    this.tvGetFire = tvGetFire;
    this.tvHistoryDes = tvHistoryDes;
    this.tvMakePlan = tvMakePlan;
    this.tvOverNum = tvOverNum;
    this.tvParticipateNum = tvParticipateNum;
    this.tvPassNum = tvPassNum;
    this.tvPlanDes1 = tvPlanDes1;
    this.tvPlanNum = tvPlanNum;
    this.tvProgressDes1 = tvProgressDes1;
    this.tvProgressDes2 = tvProgressDes2;
    this.tvProgressDes3 = tvProgressDes3;
    this.tvProgressTableTitleCon = tvProgressTableTitleCon;
    this.tvProgressTableTitleFire = tvProgressTableTitleFire;
    this.tvProgressTableTitleGetNum = tvProgressTableTitleGetNum;
    this.tvScoreNum = tvScoreNum;
    this.tvSecondInfo = tvSecondInfo;
    this.tvStatus = tvStatus;
    this.tvStudyNum = tvStudyNum;
    this.tvTimeSpace = tvTimeSpace;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.vBg = vBg;
    this.vCircleBg1 = vCircleBg1;
    this.vCircleBg2 = vCircleBg2;
    this.vCircleBg3 = vCircleBg3;
    this.vCircleBg4 = vCircleBg4;
    this.vCircleBg5 = vCircleBg5;
    this.vCircleProgress1 = vCircleProgress1;
    this.vCircleProgress2 = vCircleProgress2;
    this.vCircleProgress3 = vCircleProgress3;
    this.vCircleProgress4 = vCircleProgress4;
    this.vCircleProgress5 = vCircleProgress5;
    this.vLineBottom1 = vLineBottom1;
    this.vLineBottom2 = vLineBottom2;
    this.vLineBottom3 = vLineBottom3;
    this.vProgress = vProgress;
    this.vProgressLine = vProgressLine;
  }

  /**
   * Returns the field as stored, with no fallback, so the result is null until a value has been
   * assigned.
   */
  @Nullable
  public AudioToolbarViewModel getAudioToolbarViewModel() {
    return mAudioToolbarViewModel;
  }

  /**
   * Same pattern: the stored ClickHandler, or null if none has been assigned yet.
   */
  @Nullable
  public QualifyingProgressActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Same pattern: the stored QualifyingProgressVM, or null until assigned.
   */
  @Nullable
  public QualifyingProgressVM getVm() {
    return mVm;
  }

  public abstract void setAudioToolbarViewModel(
      @Nullable AudioToolbarViewModel audioToolbarViewModel);

  public abstract void setClickHandler(
      @Nullable QualifyingProgressActivity.ClickHandler clickHandler);

  /**
   * Abstract like the other setters. Passing null is permitted by the annotation, and its effect
   * depends on the subclass.
   */
  public abstract void setVm(@Nullable QualifyingProgressVM vm);

  @NonNull
  public static ActivityQualifyingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload below, always with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that the non-deprecated forms reach with the default component. It hands
   * R.layout.activity_qualifying_progress, root and attachToRoot to
   * ViewDataBinding.inflateInternal, whose generic return type lets the result come back as this
   * class without a cast. With a null root, LayoutInflater has no parent to resolve the top view's
   * layout params against.
   */
  @Deprecated
  @NonNull
  public static ActivityQualifyingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qualifying_progress, root, attachToRoot, component);
  }

  /**
   * Single-argument form: no parent and no attaching. It goes through the component overload below
   * with the default component.
   */
  @NonNull
  public static ActivityQualifyingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQualifyingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the inflated tree comes back detached. The caller
    // must place it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qualifying_progress, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one, using the default
   * component.
   */
  public static ActivityQualifyingProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualifyingProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited ViewDataBinding.bind returns the base type, so it is cast here. If the view
    // yields a binding of some other class, the cast throws ClassCastException.
    return (ActivityQualifyingProgressBinding)bind(component, view, R.layout.activity_qualifying_progress);
  }
}
