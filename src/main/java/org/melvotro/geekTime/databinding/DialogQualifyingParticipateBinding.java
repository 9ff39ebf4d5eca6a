/*
 * Exposes the views of the dialog_qualifying_participate layout with two bindable inputs, a tips
 * config and a race entity. Their setters are left abstract for the subclass, which turns the
 * inputs into text. Callers create the binding through bind or inflate, then call setTips and
 * setEntity. The getters return whatever was last stored in mTips and mEntity, and overloads
 * without a component use DataBindingUtil's default component.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.study.bean.StudyRaceTipsConfigBean;
import org.melvotro.geekTimeKtx.network.response.study.ResponseRace;

public abstract class DialogQualifyingParticipateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDes3;

  @NonNull
  public final ConstraintLayout clInfoArea;

  @NonNull
  public final AppCompatImageView ivCodeDes3Arrow;

  @NonNull
  public final AppCompatImageView ivDes3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBtnAdd;

  @NonNull
  public final TextView tvBtnNot;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvSeasonName;

  @Bindable
  protected StudyRaceTipsConfigBean mTips;

  /**
   * Written by the subclass's setEntity; null is allowed and is read as a count of 0 and a null
   * title.
   */
  @Bindable
  protected ResponseRace mEntity;

  public DialogQualifyingParticipateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDes3, ConstraintLayout clInfoArea,
      AppCompatImageView ivCodeDes3Arrow, AppCompatImageView ivDes3, TextView title,
      TextView tvBtnAdd, TextView tvBtnNot, TextView tvDes1, TextView tvDes2, TextView tvPeopleNum,
      TextView tvRules, TextView tvSeasonName) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDes3 = clDes3;
    this.clInfoArea = clInfoArea;
    this.ivCodeDes3Arrow = ivCodeDes3Arrow;
    this.ivDes3 = ivDes3;
    this.title = title;
    this.tvBtnAdd = tvBtnAdd;
    this.tvBtnNot = tvBtnNot;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvPeopleNum = tvPeopleNum;
    this.tvRules = tvRules;
    this.tvSeasonName = tvSeasonName;
  }

  /**
   * view must be the root of a dialog_qualifying_participate layout.
   */
  public static DialogQualifyingParticipateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQualifyingParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQualifyingParticipateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (DialogQualifyingParticipateBinding) ViewDataBinding.bind(component, view, R.layout.dialog_qualifying_participate);
  }

  @Deprecated
  @NonNull
  public static DialogQualifyingParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return (DialogQualifyingParticipateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_qualifying_participate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQualifyingParticipateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQualifyingParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return (DialogQualifyingParticipateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_qualifying_participate, null, false, component);
  }

  /**
   * Implementations are expected to store the value, mark it dirty and request a rebind; null is
   * accepted.
   */
  public abstract void setTips(@Nullable StudyRaceTipsConfigBean tips);

  @Nullable
  public StudyRaceTipsConfigBean getTips() {
    // Null until setTips has stored a value.
    return mTips;
  }

  /**
   * Same contract as setTips, for the race entity.
   */
  public abstract void setEntity(@Nullable ResponseRace entity);

  @Nullable
  public ResponseRace getEntity() {
    // Null until setEntity has stored a value.
    return mEntity;
  }
}
