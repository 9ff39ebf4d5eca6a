/*
 * Declares typed handles for the views of activity_mine_course and two bindable view models, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Callers get an instance through inflate or bind, then pass an AudioToolbarViewModel and a
 * MineCourseViewModel to the abstract setters, which a subclass must implement. Each view field is
 * assigned once in the constructor and keeps that value. The two view-model fields start null and
 * are read back through the getters. Two of the fields hold nested bindings for included layouts
 * rather than plain views.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel;
import org.melvotro.geekTimeKtx.project.mine.course.MineCourseViewModel;

/**
 * Abstract, so a subclass supplies setToolBarVm and setVm, while ViewDataBinding supplies
 * inflation and rebinding.
 */
public abstract class ActivityMineCourseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ConstraintLayout clBottomAction;

  @NonNull
  public final ConstraintLayout clSelectState;

  @NonNull
  public final ConstraintLayout clUnSelectState;

  /**
   * Nested binding of the included pop-up content layout, not a View, so reach its views through
   * its own fields.
   */
  @NonNull
  public final LayoutMineCourseSelectTypePopBinding ilSelectPopContent;

  @NonNull
  public final AppCompatImageView ivBottomAction;

  @NonNull
  public final AppCompatImageView ivScreening;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LinearLayout llPopSelect;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Nested binding of the included title bar layout.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAboutToExpire;

  @NonNull
  public final TextView tvBottomAction;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRecentlyJoined;

  @NonNull
  public final TextView tvRecentlyLearned;

  @NonNull
  public final TextView tvScreening;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectDes;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vPopBottomCover;

  /**
   * Written only through setToolBarVm and null before that call, so getToolBarVm may return null.
   */
  @Bindable
  protected AudioToolbarViewModel mToolBarVm;

  /**
   * Null until setVm is called, so getVm must be treated as nullable.
   */
  @Bindable
  protected MineCourseViewModel mVm;

  /**
   * Receives views already located by the caller and stores them unchanged. _localFieldCount tells
   * the base class how many observed slots to track. No argument is checked, so a null passed in
   * ends up in a field marked NonNull.
   */
  public ActivityMineCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAction, ConstraintLayout clBottomAction,
      ConstraintLayout clSelectState, ConstraintLayout clUnSelectState,
      LayoutMineCourseSelectTypePopBinding ilSelectPopContent, AppCompatImageView ivBottomAction,
      AppCompatImageView ivScreening, AppCompatImageView ivSelect, LinearLayout llPopSelect,
      ProgressBar loading, RecyclerView rvContent, SmartRefreshLayout srl,
      LayoutTitleBarBinding titleBar, TextView tvAboutToExpire, TextView tvBottomAction,
      TextView tvCancel, TextView tvRecentlyJoined, TextView tvRecentlyLearned,
      TextView tvScreening, TextView tvSelect, TextView tvSelectDes, View vDivider,
      View vPopBottomCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAction = clAction;
    this.clBottomAction = clBottomAction;
    this.clSelectState = clSelectState;
    this.clUnSelectState = clUnSelectState;
    this.ilSelectPopContent = ilSelectPopContent;
    this.ivBottomAction = ivBottomAction;
    this.ivScreening = ivScreening;
    this.ivSelect = ivSelect;
    this.llPopSelect = llPopSelect;
    this.loading = loading;
    this.rvContent = rvContent;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvAboutToExpire = tvAboutToExpire;
    this.tvBottomAction = tvBottomAction;
    this.tvCancel = tvCancel;
    this.tvRecentlyJoined = tvRecentlyJoined;
    this.tvRecentlyLearned = tvRecentlyLearned;
    this.tvScreening = tvScreening;
    this.tvSelect = tvSelect;
    this.tvSelectDes = tvSelectDes;
    this.vDivider = vDivider;
    this.vPopBottomCover = vPopBottomCover;
  }

  public abstract void setToolBarVm(@Nullable AudioToolbarViewModel toolBarVm);

  @Nullable
  public AudioToolbarViewModel getToolBarVm() {
    return mToolBarVm;
  }

  public abstract void setVm(@Nullable MineCourseViewModel vm);

  @Nullable
  public MineCourseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineCourseBinding>inflateInternal(inflater, R.layout.activity_mine_course, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_mine_course under the given component. When attachToRoot is true, the new
    // root is added to root.
    return ViewDataBinding.<ActivityMineCourseBinding>inflateInternal(inflater, R.layout.activity_mine_course, root, attachToRoot, component);
  }

  public static ActivityMineCourseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_mine_course instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that came from activity_mine_course.
    return (ActivityMineCourseBinding)bind(component, view, R.layout.activity_mine_course);
  }
}
