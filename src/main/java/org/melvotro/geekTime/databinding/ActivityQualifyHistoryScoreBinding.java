/*
 * Declares the typed view holder for the activity_qualify_history_score layout. It holds final
 * fields for that layout's views and two bindable variables, a click handler and a
 * QualifyingHistoryScoreVM. A subclass passes the views to the constructor and implements both
 * setters, which store into mClickHandler and mVm; the getters here only read those fields back.
 * The inflate overloads all end in ViewDataBinding.inflateInternal with this layout's id, and the
 * bind overloads wrap a view that is already inflated. Both fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.view.HeadView;
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.widget.DragLayout;
import org.melvotro.geekTimeKtx.project.study.detail.behavior.StaticCoordinator;
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingHistoryScoreActivity;
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingHistoryScoreVM;

public abstract class ActivityQualifyHistoryScoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clScoreCard;

  @NonNull
  public final StaticCoordinator coordinator;

  @NonNull
  public final DragLayout dlDragLayout;

  @NonNull
  public final ConstraintLayout empty;

  /**
   * glFire, glPassPeople, glTime and glTitle are typed as plain View, so code that needs a more
   * specific type must cast them.
   */
  @NonNull
  public final View glFire;

  @NonNull
  public final View glPassPeople;

  @NonNull
  public final View glTime;

  @NonNull
  public final View glTitle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final HeadView ivHeader;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvHistoryScore;

  @NonNull
  public final SmartRefreshLayout srl;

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
  public final TextView tvShowTime;

  @NonNull
  public final TextView tvTableTitleFireNumTes;

  @NonNull
  public final TextView tvTableTitlePassPeopleTes;

  @NonNull
  public final TextView tvTableTitleScoreTes;

  @NonNull
  public final TextView tvTableTitleTimeTes;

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

  @Bindable
  protected QualifyingHistoryScoreActivity.ClickHandler mClickHandler;

  /**
   * Stays null until setVm runs; getVm returns exactly what was last stored.
   */
  @Bindable
  protected QualifyingHistoryScoreVM mVm;

  /**
   * _bindingComponent and _root go straight to ViewDataBinding, and _localFieldCount sizes the
   * base class's table of observed fields. Each remaining argument is stored unchanged in the
   * field of the same name, so a subclass must pass the views in exactly this parameter order or
   * they land in the wrong fields.
   */
  public ActivityQualifyHistoryScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clHistory,
      ConstraintLayout clInfo, ConstraintLayout clScoreCard, StaticCoordinator coordinator,
      DragLayout dlDragLayout, ConstraintLayout empty, View glFire, View glPassPeople, View glTime,
      View glTitle, ImageView ivBg, ImageView ivBg1, ImageView ivBg2, HeadView ivHeader,
      ImageView ivTitleLeft, LinearLayout llEmpty, ProgressBar loading, RelativeLayout rlTitle,
      RecyclerView rvHistoryScore, SmartRefreshLayout srl, TextView tvNickName, TextView tvScoreBa,
      TextView tvScoreGod, TextView tvScoreMin, TextView tvScoreMo, TextView tvScoreSu,
      TextView tvShowTime, TextView tvTableTitleFireNumTes, TextView tvTableTitlePassPeopleTes,
      TextView tvTableTitleScoreTes, TextView tvTableTitleTimeTes, TextView tvTitleDes1,
      TextView tvTitleDes2, TextView tvTitleDes3, TextView tvTitleDes4, TextView tvTitleDes5,
      TextView tvTotalScore, TextView tvTotalScoreDes, TextView tvUserDes, View vTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clHistory = clHistory;
    this.clInfo = clInfo;
    this.clScoreCard = clScoreCard;
    this.coordinator = coordinator;
    this.dlDragLayout = dlDragLayout;
    this.empty = empty;
    this.glFire = glFire;
    this.glPassPeople = glPassPeople;
    this.glTime = glTime;
    this.glTitle = glTitle;
    this.ivBg = ivBg;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivHeader = ivHeader;
    this.ivTitleLeft = ivTitleLeft;
    this.llEmpty = llEmpty;
    this.loading = loading;
    this.rlTitle = rlTitle;
    this.rvHistoryScore = rvHistoryScore;
    this.srl = srl;
    this.tvNickName = tvNickName;
    this.tvScoreBa = tvScoreBa;
    this.tvScoreGod = tvScoreGod;
    this.tvScoreMin = tvScoreMin;
    this.tvScoreMo = tvScoreMo;
    this.tvScoreSu = tvScoreSu;
    this.tvShowTime = tvShowTime;
    this.tvTableTitleFireNumTes = tvTableTitleFireNumTes;
    this.tvTableTitlePassPeopleTes = tvTableTitlePassPeopleTes;
    this.tvTableTitleScoreTes = tvTableTitleScoreTes;
    this.tvTableTitleTimeTes = tvTableTitleTimeTes;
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

  /**
   * The subclass implementation decides how the handler is stored and rebound; the annotation
   * allows null.
   */
  public abstract void setClickHandler(@Nullable QualifyingHistoryScoreActivity.ClickHandler clickHandler);

  /**
   * Returns whatever was last stored in mClickHandler, or null if no handler was ever set.
   */
  @Nullable
  public QualifyingHistoryScoreActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setVm(@Nullable QualifyingHistoryScoreVM vm);

  @Nullable
  public QualifyingHistoryScoreVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityQualifyHistoryScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent(). The inflated view is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching. The caller must add binding.getRoot() to a
   * hierarchy or set it as content.
   */
  @NonNull
  public static ActivityQualifyHistoryScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attachToRoot, so no parent layout params apply to the
   * inflated root.
   */
  @NonNull
  @Deprecated
  public static ActivityQualifyHistoryScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQualifyHistoryScoreBinding>inflateInternal(inflater, R.layout.activity_qualify_history_score, null, false, component);
  }

  /**
   * Every other inflate overload ends here. root and attachToRoot reach the inflater unchanged,
   * together with this class's layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityQualifyHistoryScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQualifyHistoryScoreBinding>inflateInternal(inflater, R.layout.activity_qualify_history_score, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from activity_qualify_history_score, using the default
   * component.
   */
  public static ActivityQualifyHistoryScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualifyHistoryScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind producing a binding for this layout id, so the view passed
    // in should be the root of that layout.
    return (ActivityQualifyHistoryScoreBinding)bind(component, view, R.layout.activity_qualify_history_score);
  }
}
