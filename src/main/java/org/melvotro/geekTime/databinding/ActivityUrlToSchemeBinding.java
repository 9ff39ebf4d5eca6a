/*
 * Declares the view fields and the two bindable model fields of the activity_url_to_scheme layout,
 * and leaves the model setters to a concrete subclass. Every static inflate and bind helper ends
 * in one of two base-class calls with the layout id, using the default component when none is
 * given.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;
import org.melvotro.geekTimeKtx.project.middle.vm.MiddleViewModel;

public abstract class ActivityUrlToSchemeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  /**
   * The included title bar is held as its own binding, not as a view.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  @Bindable
  protected MiddleViewModel mViewModel;

  /**
   * The local field count comes from the subclass and sizes the observable slots that the base
   * class tracks.
   */
  public ActivityUrlToSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, LayoutTitleBarBinding titleBar) {
    super( _bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.titleBar = titleBar;
  }

  /**
   * Implemented by the subclass, which records the change in its dirty flags and requests a
   * rebind.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable MiddleViewModel viewModel);

  @Nullable
  public MiddleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUrlToSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUrlToSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrlToSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<ActivityUrlToSchemeBinding>inflateInternal(inflater, R.layout.activity_url_to_scheme, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUrlToSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUrlToSchemeBinding>inflateInternal(inflater, R.layout.activity_url_to_scheme, root, attachToRoot, component);
  }

  public static ActivityUrlToSchemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrlToSchemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result for this layout id is cast to this type.
    return (ActivityUrlToSchemeBinding)bind(component, view, R.layout.activity_url_to_scheme);
  }
}
