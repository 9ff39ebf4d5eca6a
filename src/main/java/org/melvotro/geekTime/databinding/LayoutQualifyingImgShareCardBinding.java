/*
 * Declares the shared shape of the image share card binding: final references to seven views of
 * layout_qualifying_img_share_card, a bindable QualifyShareImgEntity field, and static factories.
 * Every inflate and bind overload ends in inflateInternal or bind with that layout id and casts
 * the result to this type. setInfo is left to the subclass, which stores the entity in mInfo.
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
import org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyShareImgEntity;

public abstract class LayoutQualifyingImgShareCardBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clContent;
  @NonNull
  public final AppCompatImageView ivCodeDes1Arrow;
  @NonNull
  public final ImageView ivErCode;
  @NonNull
  public final ImageView shareContentImg;
  @NonNull
  public final TextView tvCodeDes1;
  @NonNull
  public final TextView tvCodeDes2;
  @NonNull
  public final TextView tvCodeDes3;
  /**
   * Written by the subclass's setInfo; getInfo returns it as last set, and null until then.
   */
  @Bindable
  protected QualifyShareImgEntity mInfo;

  /**
   * Receives views already located by the subclass and keeps them as final fields;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public LayoutQualifyingImgShareCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, AppCompatImageView ivCodeDes1Arrow,
      ImageView ivErCode, ImageView shareContentImg, TextView tvCodeDes1, TextView tvCodeDes2,
      TextView tvCodeDes3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivCodeDes1Arrow = ivCodeDes1Arrow;
    this.ivErCode = ivErCode;
    this.shareContentImg = shareContentImg;
    this.tvCodeDes1 = tvCodeDes1;
    this.tvCodeDes2 = tvCodeDes2;
    this.tvCodeDes3 = tvCodeDes3;
  }

  public abstract void setInfo(@Nullable QualifyShareImgEntity info);

  @Nullable
  public QualifyShareImgEntity getInfo() {
    return mInfo;
  }

  /**
   * Uses the default binding component and lets the caller choose the parent and whether to attach
   * to it.
   */
  @NonNull
  public static LayoutQualifyingImgShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the default component.
   */
  @NonNull
  public static LayoutQualifyingImgShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take the component as a plain Object; both inflate the fixed layout id
   * and cast the result.
   */
  @NonNull
  @Deprecated
  public static LayoutQualifyingImgShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutQualifyingImgShareCardBinding)inflateInternal(inflater, R.layout.layout_qualifying_img_share_card,
      null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutQualifyingImgShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutQualifyingImgShareCardBinding)inflateInternal(inflater, R.layout.layout_qualifying_img_share_card,
      root, attachToRoot, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static LayoutQualifyingImgShareCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQualifyingImgShareCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutQualifyingImgShareCardBinding)bind(component, view, R.layout.layout_qualifying_img_share_card);
  }
}
