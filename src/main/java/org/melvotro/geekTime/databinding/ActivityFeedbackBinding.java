/*
 * Holds typed references to the views of the feedback screen layout and the two view models bound
 * to it, plus static factories that either inflate R.layout.activity_feedback or attach to a view
 * already inflated from it. Each inflate or bind overload without a component argument forwards to
 * its component-taking twin using DataBindingUtil.getDefaultComponent(), so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The view fields are final and assigned
 * once in the constructor. The view-model getters return whatever the abstract setters last
 * stored, or null before any set.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.FeedbackViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final View feedbackQR;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvImgs;

  /**
   * Stays null until setToolbarViewModel runs; the subclass passes it on to the included title bar
   * binding.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * A child binding rather than a plain View, so the title bar's own variables are set through
   * this object.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * Source of the image and category lists shown in rvImgs and rvCategory; null until setViewModel
   * runs.
   */
  @Bindable
  protected FeedbackViewModel mViewModel;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvConnectionDv;

  @NonNull
  public final TextView tvConnectionName;

  @NonNull
  public final TextView tvConnectionPhone;

  @NonNull
  public final TextView tvPublishLength;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; each view argument is
   * stored exactly as received.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatEditText etContent, EditText etEmail, View feedbackQR,
      RecyclerView rvCategory, RecyclerView rvImgs, LayoutTitleBarBinding titleBar,
      TextView tvCategoryTitle, TextView tvCommit, TextView tvConnectionDv,
      TextView tvConnectionName, TextView tvConnectionPhone, TextView tvPublishLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.etContent = etContent;
    this.etEmail = etEmail;
    this.feedbackQR = feedbackQR;
    this.rvCategory = rvCategory;
    this.rvImgs = rvImgs;
    this.titleBar = titleBar;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvCommit = tvCommit;
    this.tvConnectionDv = tvConnectionDv;
    this.tvConnectionName = tvConnectionName;
    this.tvConnectionPhone = tvConnectionPhone;
    this.tvPublishLength = tvPublishLength;
  }

  /**
   * Forwards to the component overload, passing DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true and returns the binding for the
    // inflated layout's root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to anything and
    // gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * For a view already inflated from activity_feedback, such as one set by the activity, instead
   * of inflating a new one.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the value and schedule a rebind so the title bar picks it up.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  /**
   * Implementations store the value and schedule a rebind that re-reads both lists.
   */
  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);
}
