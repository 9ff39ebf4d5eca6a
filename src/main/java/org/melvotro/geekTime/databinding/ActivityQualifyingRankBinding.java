/*
 * Holds typed references to the views of the activity_qualifying_rank layout, along with two
 * bindable variables: a QualifyingRankActivity.Commend and a QualifyingRankVM. The inflate
 * overloads create the view tree through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing view through ViewDataBinding.bind; each returns an instance of this abstract
 * type. View fields are fixed in the constructor, while the variables are read through getters and
 * written through abstract setters that a subclass implements.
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

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.view.HeadView;
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingRankActivity;
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingRankVM;

public abstract class ActivityQualifyingRankBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomInfo;

  @NonNull
  public final ConstraintLayout clBottomInfoEmpty;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTop100;

  @NonNull
  public final AppCompatImageView ivUserVipTag;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDesInfo1;

  @NonNull
  public final TextView tvDesInfo2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFireDes;

  @NonNull
  public final TextView tvFireNum;

  @NonNull
  public final TextView tvNickNameDes;

  @NonNull
  public final TextView tvRankNumDes;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvScoreDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleInfo;

  @NonNull
  public final HeadView tvUserHeader;

  @NonNull
  public final TextView tvUserRank;

  @Bindable
  protected QualifyingRankActivity.Commend mCommand;

  @Bindable
  protected QualifyingRankVM mVm;

  /**
   * Parameters are positional and follow the field names alphabetically. Since many are TextView,
   * swapping two of them compiles without error but binds a field to the wrong view.
   */
  public ActivityQualifyingRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomInfo, ConstraintLayout clBottomInfoEmpty,
      ConstraintLayout clContent, ConstraintLayout clParent, ImageView ivBack, ImageView ivFire,
      ImageView ivShare, ImageView ivTop100, AppCompatImageView ivUserVipTag, LinearLayout llTitle,
      ProgressBar loading, RelativeLayout rlBack, RelativeLayout rlShare, RelativeLayout rlTitle,
      RecyclerView rvUsers, TextView tvDeadline, TextView tvDesInfo1, TextView tvDesInfo2,
      TextView tvDesc, TextView tvFireDes, TextView tvFireNum, TextView tvNickNameDes,
      TextView tvRankNumDes, TextView tvRules, TextView tvScoreDes, TextView tvTitle,
      TextView tvTitleInfo, HeadView tvUserHeader, TextView tvUserRank) {
    // Must come first, as Java requires, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomInfo = clBottomInfo;
    this.clBottomInfoEmpty = clBottomInfoEmpty;
    this.clContent = clContent;
    this.clParent = clParent;
    this.ivBack = ivBack;
    this.ivFire = ivFire;
    this.ivShare = ivShare;
    this.ivTop100 = ivTop100;
    this.ivUserVipTag = ivUserVipTag;
    this.llTitle = llTitle;
    this.loading = loading;
    this.rlBack = rlBack;
    this.rlShare = rlShare;
    this.rlTitle = rlTitle;
    this.rvUsers = rvUsers;
    this.tvDeadline = tvDeadline;
    this.tvDesInfo1 = tvDesInfo1;
    this.tvDesInfo2 = tvDesInfo2;
    this.tvDesc = tvDesc;
    this.tvFireDes = tvFireDes;
    this.tvFireNum = tvFireNum;
    this.tvNickNameDes = tvNickNameDes;
    this.tvRankNumDes = tvRankNumDes;
    this.tvRules = tvRules;
    this.tvScoreDes = tvScoreDes;
    this.tvTitle = tvTitle;
    this.tvTitleInfo = tvTitleInfo;
    this.tvUserHeader = tvUserHeader;
    this.tvUserRank = tvUserRank;
  }

  /**
   * Returns the field directly, null until a Commend has been assigned.
   */
  @Nullable
  public QualifyingRankActivity.Commend getCommand() {
    return mCommand;
  }

  @Nullable
  public QualifyingRankVM getVm() {
    return mVm;
  }

  /**
   * Abstract. What storing a value or null does is left to the subclass.
   */
  public abstract void setCommand(@Nullable QualifyingRankActivity.Commend command);

  public abstract void setVm(@Nullable QualifyingRankVM vm);

  @NonNull
  public static ActivityQualifyingRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil.getDefaultComponent() as the component. With
    // attachToRoot true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQualifyingRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_qualifying_rank with the given root and attachToRoot.
    // inflateInternal's generic return type yields this class without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qualifying_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQualifyingRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQualifyingRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attaching, so the returned tree is detached and must be added to a window
    // or parent by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qualifying_rank, null, false, component);
  }

  public static ActivityQualifyingRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualifyingRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-typed result of ViewDataBinding.bind is cast. A binding of another class makes the
    // cast throw ClassCastException.
    return (ActivityQualifyingRankBinding)bind(component, view, R.layout.activity_qualifying_rank);
  }
}
