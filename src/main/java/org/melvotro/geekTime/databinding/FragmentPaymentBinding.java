/*
 * Declares the binding for the fragment_payment layout and exposes its web view as dWebView. Each
 * static bind and inflate overload obtains a concrete binding through the ViewDataBinding helpers,
 * keyed by R.layout.fragment_payment, and casts it to this type.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

import wendu.dsbridge.DWebView;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final DWebView dWebView;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the implementation
   * for this layout passes 0.
   */
  public FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DWebView dWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dWebView = dWebView;
  }

  public static FragmentPaymentBinding bind(@NonNull View view) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() to the variant that takes one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and leaves root and attachToRoot as the caller gave them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the inflater: when it is true the new view is added to root, and
    // otherwise root only supplies layout parameters.
    return (FragmentPaymentBinding)inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back unattached, and its root layout
    // parameters are not resolved against any parent.
    return (FragmentPaymentBinding)inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }
}
