/*
 * Declares the abstract binding for the rank share card layout. Its public final fields hold the
 * views that a subclass constructor passes in. The bound QualifyShareRankEntity sits in mInfo, is
 * read through getInfo and is written only through the abstract setInfo. Every inflate overload
 * ends in inflateInternal with R.layout.layout_qualifying_rank_share_card, and bind attaches an
 * instance to a view that is already inflated. Callers work only through this type, so a subclass
 * supplies the views and decides how a new entity reaches them.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyShareRankEntity;

public abstract class LayoutQualifyingRankShareCardBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivCodeDes1Arrow;

  @NonNull
  public final ImageView ivErCode;

  @NonNull
  public final ImageView ivTop100;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView tvCodeDes1;

  @NonNull
  public final TextView tvCodeDes2;

  @NonNull
  public final TextView tvCodeDes3;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvFireDes;

  @NonNull
  public final TextView tvNickNameDes;

  @NonNull
  public final TextView tvRankNumDes;

  @NonNull
  public final TextView tvScoreDes;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected QualifyShareRankEntity mInfo;

  /**
   * The subclass passes the views positionally, in exactly this order. Many arguments share a
   * type, so swapping two TextViews would still compile but would wire each field to the wrong
   * view.
   */
  public LayoutQualifyingRankShareCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clParent,
      AppCompatImageView ivCodeDes1Arrow, ImageView ivErCode, ImageView ivTop100,
      RelativeLayout rlTitle, RecyclerView rvUsers, TextView tvCodeDes1, TextView tvCodeDes2,
      TextView tvCodeDes3, TextView tvDeadline, TextView tvFireDes, TextView tvNickNameDes,
      TextView tvRankNumDes, TextView tvScoreDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clParent = clParent;
    this.ivCodeDes1Arrow = ivCodeDes1Arrow;
    this.ivErCode = ivErCode;
    this.ivTop100 = ivTop100;
    this.rlTitle = rlTitle;
    this.rvUsers = rvUsers;
    this.tvCodeDes1 = tvCodeDes1;
    this.tvCodeDes2 = tvCodeDes2;
    this.tvCodeDes3 = tvCodeDes3;
    this.tvDeadline = tvDeadline;
    this.tvFireDes = tvFireDes;
    this.tvNickNameDes = tvNickNameDes;
    this.tvRankNumDes = tvRankNumDes;
    this.tvScoreDes = tvScoreDes;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the value in mInfo and trigger a rebind. A null entity
   * is allowed and reaches the views as defaults.
   */
  public abstract void setInfo(@Nullable QualifyShareRankEntity Info);

  @Nullable
  public QualifyShareRankEntity getInfo() {
    return mInfo;
  }

  @NonNull
  public static LayoutQualifyingRankShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the caller must add the root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutQualifyingRankShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root is only used to compute layout params; with true the
    // inflated card is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQualifyingRankShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<LayoutQualifyingRankShareCardBinding>inflateInternal(inflater, R.layout.layout_qualifying_rank_share_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutQualifyingRankShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutQualifyingRankShareCardBinding>inflateInternal(inflater, R.layout.layout_qualifying_rank_share_card, null, false, component);
  }

  public static LayoutQualifyingRankShareCardBinding bind(@NonNull View view) {
    // Used when the card's view already exists, for example one inflated earlier without this
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQualifyingRankShareCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutQualifyingRankShareCardBinding)bind(component, view, R.layout.layout_qualifying_rank_share_card);
  }
}
