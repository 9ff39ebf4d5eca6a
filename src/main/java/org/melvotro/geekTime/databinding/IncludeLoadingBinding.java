/*
 * Declares the binding for include_loading, which holds one bindable LoadingViewModel variable.
 * The inflate and bind entry points are all keyed to R.layout.include_loading, and each falls back
 * to the default component when none is passed. The setter is abstract; IncludeLoadingBindingImpl
 * implements it by storing the value, marking it dirty and requesting a rebind.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.common.base.LoadingViewModel;

public abstract class IncludeLoadingBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and returned as-is by getLoadingVm; it stays null until
   * setLoadingVm runs.
   */
  @Bindable
  protected LoadingViewModel mLoadingVm;

  public IncludeLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mLoadingVm, because getLoadingVm reads that field.
   */
  public abstract void setLoadingVm(@Nullable LoadingViewModel loadingVm);

  @Nullable
  public LoadingViewModel getLoadingVm() {
    return mLoadingVm;
  }

  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both attaching overloads end here with R.layout.include_loading.
    return ViewDataBinding.<IncludeLoadingBinding>inflateInternal(inflater, R.layout.include_loading, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent view and without attaching.
    return ViewDataBinding.<IncludeLoadingBinding>inflateInternal(inflater, R.layout.include_loading, null, false, component);
  }

  public static IncludeLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated include_loading view and casts the result to this type.
    return (IncludeLoadingBinding)bind(component, view, R.layout.include_loading);
  }
}
