/*
 * Declares the abstract binding for the qualifying share card layout. It keeps final references to
 * that layout's views, as handed over by a subclass constructor, and holds the bound
 * QualifyingShareEntity in mEntity. A subclass implements setEntity to push the entity into those
 * views, and getEntity returns whatever was last stored. All inflate overloads funnel into
 * inflateInternal with R.layout.layout_qualifying_share_card, and bind wraps a view that was
 * already inflated from that layout.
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
import org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingShareEntity;

public abstract class LayoutQualifyingShareCardBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clFinishScore;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final ImageView ivBg4;

  @NonNull
  public final ImageView ivBg5;

  @NonNull
  public final AppCompatImageView ivCodeDes3Arrow;

  @NonNull
  public final ImageView ivErCode;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivXing1;

  @NonNull
  public final ImageView ivXing2;

  @NonNull
  public final TextView tvCodeDes1;

  @NonNull
  public final TextView tvCodeDes2;

  @NonNull
  public final TextView tvCodeDes3;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView tvGetFire;

  @NonNull
  public final TextView tvOverNum;

  @NonNull
  public final TextView tvPassNum;

  @NonNull
  public final TextView tvScoreNum;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected QualifyingShareEntity mEntity;

  /**
   * Views arrive positionally from the subclass. Many share a type, such as the ImageViews ivBg1
   * to ivBg5 and the TextViews, so an argument out of order would compile but bind the wrong view.
   */
  public LayoutQualifyingShareCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, ConstraintLayout clContent,
      ConstraintLayout clFinishScore, ImageView ivBg1, ImageView ivBg2, ImageView ivBg3,
      ImageView ivBg4, ImageView ivBg5, AppCompatImageView ivCodeDes3Arrow, ImageView ivErCode,
      ImageView ivIcon1, ImageView ivTitle, ImageView ivXing1, ImageView ivXing2, TextView tvCodeDes1,
      TextView tvCodeDes2, TextView tvCodeDes3, TextView tvCongratulation, TextView tvGetFire,
      TextView tvOverNum, TextView tvPassNum, TextView tvScoreNum, TextView tvStudyNum,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clFinishScore = clFinishScore;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivBg4 = ivBg4;
    this.ivBg5 = ivBg5;
    this.ivCodeDes3Arrow = ivCodeDes3Arrow;
    this.ivErCode = ivErCode;
    this.ivIcon1 = ivIcon1;
    this.ivTitle = ivTitle;
    this.ivXing1 = ivXing1;
    this.ivXing2 = ivXing2;
    this.tvCodeDes1 = tvCodeDes1;
    this.tvCodeDes2 = tvCodeDes2;
    this.tvCodeDes3 = tvCodeDes3;
    this.tvCongratulation = tvCongratulation;
    this.tvGetFire = tvGetFire;
    this.tvOverNum = tvOverNum;
    this.tvPassNum = tvPassNum;
    this.tvScoreNum = tvScoreNum;
    this.tvStudyNum = tvStudyNum;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations are expected to store the entity and request a rebind; null is accepted.
   */
  public abstract void setEntity(@Nullable QualifyingShareEntity entity);

  @Nullable
  public QualifyingShareEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static LayoutQualifyingShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that inflates with a null parent and attachToRoot false, so the card is
    // not added to any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutQualifyingShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout params; the card is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQualifyingShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding instance made for it.
    return ViewDataBinding.<LayoutQualifyingShareCardBinding>inflateInternal(inflater, R.layout.layout_qualifying_share_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutQualifyingShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutQualifyingShareCardBinding>inflateInternal(inflater, R.layout.layout_qualifying_share_card, null, false, component);
  }

  public static LayoutQualifyingShareCardBinding bind(@NonNull View view) {
    // Used to wrap a card view that exists already instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQualifyingShareCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_qualifying_share_card, which is passed as
    // the layout id.
    return (LayoutQualifyingShareCardBinding)bind(component, view, R.layout.layout_qualifying_share_card);
  }
}
