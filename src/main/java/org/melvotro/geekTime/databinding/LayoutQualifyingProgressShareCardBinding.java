/*
 * Gives typed access to the views of the layout_qualifying_progress_share_card layout and carries
 * one bindable QualifyShareProgressEntity. Instances come from the static inflate and bind
 * methods, which hand that layout id to ViewDataBinding, so the object returned is a concrete
 * subclass of this abstract class. The constructor fills each view field once, and because the
 * fields are final they never change afterwards. The entity is read through getInfo and supplied
 * through the abstract setInfo. When no parent is given, the caller must add the root view to a
 * hierarchy.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.scroll.ObservableScrollView;
import org.melvotro.geekTime.fuction.live.view.HeadView;
import org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyShareProgressEntity;

/**
 * Abstract, so setInfo has no body here; the inflate and bind paths rely on ViewDataBinding to
 * produce the subclass for this layout id and type it as this class.
 */
public abstract class LayoutQualifyingProgressShareCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFire;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clIngInfo;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clPraPlanInfo;

  @NonNull
  public final ConstraintLayout clProgressHor;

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
  public final AppCompatImageView ivCodeDes1Arrow;

  @NonNull
  public final ImageView ivErCode;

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
  public final LinearLayout llEmpty;

  @NonNull
  public final ObservableScrollView observableScrollView;

  @NonNull
  public final RelativeLayout rlAvrList;

  @NonNull
  public final RecyclerView rvPlanList;

  @NonNull
  public final TextView tvCodeDes1;

  @NonNull
  public final TextView tvCodeDes2;

  @NonNull
  public final TextView tvCodeDes3;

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
  public final TextView tvParticipateNum;

  @NonNull
  public final TextView tvPlanDes1;

  @NonNull
  public final TextView tvPlanNum;

  @NonNull
  public final TextView tvSecondInfo;

  @NonNull
  public final TextView tvStatus;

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
  public final View vProgress;

  @NonNull
  public final View vProgressLine;

  @Bindable
  protected QualifyShareProgressEntity mInfo;

  public LayoutQualifyingProgressShareCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFire, ConstraintLayout clInfo,
      ConstraintLayout clIngInfo, ConstraintLayout clParent, ConstraintLayout clPraPlanInfo,
      ConstraintLayout clProgressHor, ConstraintLayout clStatusInfo, HeadView ivAvr1,
      HeadView ivAvr2, HeadView ivAvr3, ImageView ivBg3, ImageView ivBg4,
      AppCompatImageView ivCodeDes1Arrow, ImageView ivErCode, AppCompatImageView ivFire1,
      AppCompatImageView ivFireTop1, AppCompatImageView ivFireTop2, AppCompatImageView ivFireTop3,
      AppCompatImageView ivFireTop4, AppCompatImageView ivFireTop5, ImageView ivProgress,
      ImageView ivTitle, LinearLayout llEmpty, ObservableScrollView observableScrollView,
      RelativeLayout rlAvrList, RecyclerView rvPlanList, TextView tvCodeDes1, TextView tvCodeDes2,
      TextView tvCodeDes3, TextView tvDes, TextView tvDes2, TextView tvDes3, TextView tvFireNum,
      TextView tvFireNumTop1, TextView tvFireNumTop2, TextView tvFireNumTop3, TextView tvFireNumTop4,
      TextView tvFireNumTop5, TextView tvParticipateNum, TextView tvPlanDes1, TextView tvPlanNum,
      TextView tvSecondInfo, TextView tvStatus, TextView tvTimeSpace, TextView tvTitle1,
      TextView tvTitle2, TextView tvTitle3, TextView tvTitle4, TextView tvTitle5, View vBg,
      View vCircleBg1, View vCircleBg2, View vCircleBg3, View vCircleBg4, View vCircleBg5,
      View vCircleProgress1, View vCircleProgress2, View vCircleProgress3, View vCircleProgress4,
      View vCircleProgress5, View vLineBottom1, View vProgress, View vProgressLine) {
    // Java requires the super call first; it passes the component, the root view and the local
    // field count to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFire = clFire;
    this.clInfo = clInfo;
    this.clIngInfo = clIngInfo;
    this.clParent = clParent;
    this.clPraPlanInfo = clPraPlanInfo;
    this.clProgressHor = clProgressHor;
    this.clStatusInfo = clStatusInfo;
    this.ivAvr1 = ivAvr1;
    this.ivAvr2 = ivAvr2;
    this.ivAvr3 = ivAvr3;
    this.ivBg3 = ivBg3;
    this.ivBg4 = ivBg4;
    this.ivCodeDes1Arrow = ivCodeDes1Arrow;
    this.ivErCode = ivErCode;
    this.ivFire1 = ivFire1;
    this.ivFireTop1 = ivFireTop1;
    this.ivFireTop2 = ivFireTop2;
    this.ivFireTop3 = ivFireTop3;
    this.ivFireTop4 = ivFireTop4;
    this.ivFireTop5 = ivFireTop5;
    this.ivProgress = ivProgress;
    this.ivTitle = ivTitle;
    this.llEmpty = llEmpty;
    this.observableScrollView = observableScrollView;
    this.rlAvrList = rlAvrList;
    this.rvPlanList = rvPlanList;
    this.tvCodeDes1 = tvCodeDes1;
    this.tvCodeDes2 = tvCodeDes2;
    this.tvCodeDes3 = tvCodeDes3;
    this.tvDes = tvDes;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvFireNum = tvFireNum;
    this.tvFireNumTop1 = tvFireNumTop1;
    this.tvFireNumTop2 = tvFireNumTop2;
    this.tvFireNumTop3 = tvFireNumTop3;
    this.tvFireNumTop4 = tvFireNumTop4;
    this.tvFireNumTop5 = tvFireNumTop5;
    this.tvParticipateNum = tvParticipateNum;
    this.tvPlanDes1 = tvPlanDes1;
    this.tvPlanNum = tvPlanNum;
    this.tvSecondInfo = tvSecondInfo;
    this.tvStatus = tvStatus;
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
    this.vProgress = vProgress;
    this.vProgressLine = vProgressLine;
  }

  /**
   * Abstract setter that accepts null; what it stores and which bindings it refreshes is decided
   * by the subclass that implements it.
   */
  public abstract void setInfo(@Nullable QualifyShareProgressEntity info);

  @Nullable
  public QualifyShareProgressEntity getInfo() {
    return mInfo;
  }

  @NonNull
  public static LayoutQualifyingProgressShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload, using the component from DataBindingUtil.getDefaultComponent(). If
   * attachToRoot is true, root should be the parent that will receive the card.
   */
  @NonNull
  public static LayoutQualifyingProgressShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so this path reaches inflateInternal with the same
    // layout id as the other inflate methods.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet it is the only overload that passes a caller-chosen parent and attach flag
   * straight through along with an explicit component.
   */
  @Deprecated
  @NonNull
  public static LayoutQualifyingProgressShareCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates layout_qualifying_progress_share_card and binds it. The explicit
    // type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<LayoutQualifyingProgressShareCardBinding>inflateInternal(inflater, R.layout.layout_qualifying_progress_share_card, root, attachToRoot, component);
  }

  /**
   * Deprecated counterpart taking only a component; the single-argument inflate reaches
   * inflateInternal through this method.
   */
  @Deprecated
  @NonNull
  public static LayoutQualifyingProgressShareCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Hard-codes a null parent and attachToRoot false, so the root view comes back detached,
    // whichever component is passed.
    return ViewDataBinding.<LayoutQualifyingProgressShareCardBinding>inflateInternal(inflater, R.layout.layout_qualifying_progress_share_card, null, false, component);
  }

  /**
   * Binds an already inflated view using the component from DataBindingUtil.getDefaultComponent(). The view should
   * be the root of this layout, not a child of it.
   */
  public static LayoutQualifyingProgressShareCardBinding bind(@NonNull View view) {
    // Supplies the default component and leaves the cast to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; takes an explicit component instead of the default one.
   */
  @Deprecated
  public static LayoutQualifyingProgressShareCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind takes the component, the view and this layout id and returns a
    // plain ViewDataBinding, hence the cast to this class.
    return (LayoutQualifyingProgressShareCardBinding)bind(component, view, R.layout.layout_qualifying_progress_share_card);
  }
}
