/*
 * Declares the typed view handle for the payment layout. It holds a DWebView and the included
 * title bar's binding, plus one bindable ToolbarViewModel. All inflate and bind helpers reach
 * ViewDataBinding with the activity_payment layout, and ViewDataBinding builds the concrete
 * subclass. The view model goes through the abstract setter so that the subclass can flag it and
 * rebind.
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

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * Null until setToolbarViewModel is called.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * The subclass supplies these from its bindings array by index, so the order of the web view and
   * title bar must match its casts.
   */
  public ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DWebView dWebView, LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dWebView = dWebView;
    this.titleBar = titleBar;
  }

  /**
   * The subclass's version also marks the value dirty and schedules a rebind.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_payment rather than inflating a new one.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
