/*
 * Declares the typed view handle for the nice comment screen's layout. It holds the included title
 * bar's binding, a DWebView, a back ImageView, a ConstraintLayout title bar and two TextViews,
 * plus one bindable AudioToolbarViewModel variable. Every static inflate and bind helper ends in
 * ViewDataBinding with the activity_nice_comment layout, and ViewDataBinding builds the concrete
 * subclass and hands the located views to the constructor. The view model is assigned through the
 * abstract setter so that the subclass can flag the change and schedule a rebind.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel;

import wendu.dsbridge.DWebView;

public abstract class ActivityNiceCommentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding audioTitleBar;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value passed to setAudioToolbarViewModel, and is null until one is set.
   */
  @Bindable
  protected AudioToolbarViewModel mAudioToolbarViewModel;

  /**
   * The subclass casts each view argument from its mapped bindings array by index, so this
   * parameter order has to match those casts exactly.
   */
  public ActivityNiceCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding audioTitleBar, DWebView dWebView, ImageView ivBack,
      ConstraintLayout titleBar, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioTitleBar = audioTitleBar;
    this.dWebView = dWebView;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implements this and also marks the value dirty and requests a rebind, so callers
   * should use it rather than writing the field directly.
   */
  public abstract void setAudioToolbarViewModel(@Nullable AudioToolbarViewModel audioToolbarViewModel);

  @Nullable
  public AudioToolbarViewModel getAudioToolbarViewModel() {
    return mAudioToolbarViewModel;
  }

  @NonNull
  public static ActivityNiceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil for callers that don't supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNiceCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller has to attach the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNiceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_nice_comment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNiceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_nice_comment, root, attachToRoot, component);
  }

  public static ActivityNiceCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNiceCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from activity_nice_comment instead of
    // inflating a new one.
    return (ActivityNiceCommentBinding)bind(component, view, R.layout.activity_nice_comment);
  }
}
