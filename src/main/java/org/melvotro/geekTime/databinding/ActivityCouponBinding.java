/*
 * Declares the handles for the coupon screen: a DWebView, the binding of the included title bar
 * layout, and a bindable ToolbarViewModel. Every inflate and bind overload passes
 * R.layout.activity_coupon to the ViewDataBinding helpers, so the object returned is the layout's
 * concrete subclass, whose constructor supplies both handles. The title bar's own views are
 * reached through its LayoutTitleBarBinding, not through fields here.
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
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;

import wendu.dsbridge.DWebView;

public abstract class ActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * Protected so the concrete subclass can store the model, which it also hands down to titleBar.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * _localFieldCount counts the observable slots; the included title bar binding occupies one of
   * them.
   */
  public ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DWebView dWebView, LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dWebView = dWebView;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the model, which may be null, mark it dirty and request a rebind.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout_ attributes stay unresolved.
   */
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon, null, false, component);
  }

  public static ActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_coupon, because the binding is looked up by
    // that layout id.
    return (ActivityCouponBinding)bind(component, view, R.layout.activity_coupon);
  }
}
