/*
 * Declares the binding for the layout_plant_detail layout. It exposes eleven views as final
 * fields, among them a progress bar and its background, two ConstraintLayout sections named
 * plantRunning and plantEnd, a ClassTitleListModeWidget title, and an IndicatorHelper. It also
 * holds two bindable variables, a StudyPlanIntroResponse and a StudyPlanInfoResponse, which a
 * subclass must store through the abstract setters. The static inflate and bind overloads add
 * DataBindingUtil's default component when none is given and resolve to inflateInternal or bind
 * with R.layout.layout_plant_detail.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.classListWidgets.ClassTitleListModeWidget;
import org.melvotro.geekTimeKtx.network.response.study.StudyPlanInfoResponse;
import org.melvotro.geekTimeKtx.network.response.study.StudyPlanIntroResponse;
import org.melvotro.geekTimeKtx.project.study.detail.widget.IndicatorHelper;

public abstract class LayoutPlantDetailBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final IndicatorHelper indicatorHelper;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final View pbBg;

  @NonNull
  public final ConstraintLayout plantEnd;

  @NonNull
  public final ConstraintLayout plantRunning;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvFinishNum;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ClassTitleListModeWidget tvTitle;

  @NonNull
  public final TextView tvTotalNum;

  @Bindable
  protected StudyPlanInfoResponse mInfoData;

  /**
   * This backs getIntroData, written through setIntroData in the subclass.
   */
  @Bindable
  protected StudyPlanIntroResponse mIntroData;

  /**
   * The views arrive in this parameter order, so a subclass must pass its mapped views in exactly
   * this sequence or the casts it makes will not match.
   */
  public LayoutPlantDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLine, IndicatorHelper indicatorHelper, ProgressBar pb, View pbBg,
      ConstraintLayout plantEnd, ConstraintLayout plantRunning, TextView tvBtn,
      TextView tvFinishNum, TextView tvSubTitle, ClassTitleListModeWidget tvTitle,
      TextView tvTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.indicatorHelper = indicatorHelper;
    this.pb = pb;
    this.pbBg = pbBg;
    this.plantEnd = plantEnd;
    this.plantRunning = plantRunning;
    this.tvBtn = tvBtn;
    this.tvFinishNum = tvFinishNum;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
  }

  @NonNull
  public static LayoutPlantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPlantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added under root; with false, root only supplies layout
    // parameters.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_plant_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPlantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and left detached, so the caller adds it to a
    // hierarchy.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_plant_detail, null, false, component);
  }

  public static LayoutPlantDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPlantDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root view of an inflated layout_plant_detail.
    return (LayoutPlantDetailBinding)bind(component, view, R.layout.layout_plant_detail);
  }

  /**
   * The subclass stores the value in mIntroData and schedules a rebind, so views showing intro
   * data refresh on the next pass.
   */
  public abstract void setIntroData(@Nullable StudyPlanIntroResponse introData);

  @Nullable
  public StudyPlanIntroResponse getIntroData() {
    return mIntroData;
  }

  /**
   * The subclass keeps the value in mInfoData; passing null is allowed.
   */
  public abstract void setInfoData(@Nullable StudyPlanInfoResponse infoData);

  @Nullable
  public StudyPlanInfoResponse getInfoData() {
    return mInfoData;
  }
}
