/*
 * Gives typed access to the views of the fragment_study_main layout, either by inflating that
 * layout or by attaching to a view already inflated from it. The inflate and bind overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass R.layout.fragment_study_main to ViewDataBinding. Every view field is final
 * and set once in the constructor, so a subclass must hand over all nine views when it calls
 * super.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class FragmentStudyMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final AppCompatImageView ivPlaying;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlPlaying;

  @NonNull
  public final ConstraintLayout rlTitleContent;

  @NonNull
  public final FrameLayout studyMainFragmentContainer;

  @NonNull
  public final LinearLayout titleDefault;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register;
   * the views are positional, so a subclass must pass them in exactly this order.
   */
  public FragmentStudyMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRight, AppCompatImageView ivHistory, AppCompatImageView ivPlaying,
      RelativeLayout rlHistory, RelativeLayout rlPlaying, ConstraintLayout rlTitleContent,
      FrameLayout studyMainFragmentContainer, LinearLayout titleDefault, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRight = flRight;
    this.ivHistory = ivHistory;
    this.ivPlaying = ivPlaying;
    this.rlHistory = rlHistory;
    this.rlPlaying = rlPlaying;
    this.rlTitleContent = rlTitleContent;
    this.studyMainFragmentContainer = studyMainFragmentContainer;
    this.titleDefault = titleDefault;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentStudyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyMainBinding>inflateInternal(inflater, R.layout.fragment_study_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<FragmentStudyMainBinding>inflateInternal(inflater, R.layout.fragment_study_main, null, false, component);
  }

  public static FragmentStudyMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing hierarchy inflated from fragment_study_main instead of inflating a new
    // one.
    return (FragmentStudyMainBinding)bind(component, view, R.layout.fragment_study_main);
  }
}
