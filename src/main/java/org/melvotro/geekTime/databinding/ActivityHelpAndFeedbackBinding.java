/*
 * Holds typed references to the help and feedback screen: a web view, a bottom bar with customer
 * service and feedback entries, a divider and the included title bar binding, plus the toolbar
 * view model bound to that title bar. Static factories inflate R.layout.activity_help_and_feedback
 * or attach to an existing view, and the overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(), so every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The views are fixed once in the constructor. The toolbar view model is
 * read through getToolbarViewModel and written only through the abstract setter that a subclass
 * implements.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.wv.NestedScrollDebView;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;

public abstract class ActivityHelpAndFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout frCustomerService;

  @NonNull
  public final LinearLayout frFeedback;

  @NonNull
  public final LinearLayout llBottomBar;

  /**
   * Null until setToolbarViewModel runs; it is meant to feed the included title bar.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * A child binding rather than a View, so the title bar's variables are set through this object.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * The scroll-aware web view type used by this layout; it is stored as passed in.
   */
  @NonNull
  public final NestedScrollDebView webView;

  /**
   * _localFieldCount is the number of observable fields tracked by the subclass; the view
   * arguments are stored unchanged.
   */
  public ActivityHelpAndFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, LinearLayout frCustomerService, LinearLayout frFeedback,
      LinearLayout llBottomBar, LayoutTitleBarBinding titleBar, NestedScrollDebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.frCustomerService = frCustomerService;
    this.frFeedback = frFeedback;
    this.llBottomBar = llBottomBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true and returns the binding for the inflated
    // layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_and_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new root unattached, with no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_and_feedback, null, false, component);
  }

  /**
   * For a view already inflated from activity_help_and_feedback, instead of inflating a new one.
   */
  public static ActivityHelpAndFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpAndFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpAndFeedbackBinding)bind(component, view, R.layout.activity_help_and_feedback);
  }

  /**
   * Returns the last value given to setToolbarViewModel, or null.
   */
  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  /**
   * Implementations are expected to store the value and forward it to titleBar on the next rebind.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);
}
