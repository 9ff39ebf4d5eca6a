/*
 * Declares the typed handle to the dWebView view of fragment_found_pauch_self, together with the
 * static methods that create a binding for that layout. Each inflate method without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin.
 * That twin calls ViewDataBinding.inflateInternal with this layout id. bind works the same way on
 * a view that is already inflated and casts the result to this type.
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
import org.melvotro.geekTime.project.common.fragment.MainAdvertiseWeb;

/**
 * Base binding for fragment_found_pauch_self: its id'd views, dWebView.
 */
public abstract class FragmentFoundPauchSelfBinding extends ViewDataBinding {
  @NonNull
  public final MainAdvertiseWeb dWebView;

  /**
   * The subclass passes the count of observed fields and the view it found in slot 1. dWebView
   * keeps that view for the binding's lifetime.
   */
  public FragmentFoundPauchSelfBinding(Object _bindingComponent, View _root, int _localFieldCount, MainAdvertiseWeb dWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dWebView = dWebView;
  }

  @NonNull
  public static FragmentFoundPauchSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attachToRoot through unchanged. With attachToRoot true, the inflated
    // root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFoundPauchSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFoundPauchSelfBinding>inflateInternal(inflater, R.layout.fragment_found_pauch_self, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoundPauchSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFoundPauchSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached, and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentFoundPauchSelfBinding>inflateInternal(inflater, R.layout.fragment_found_pauch_self, null, false, component);
  }

  public static FragmentFoundPauchSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoundPauchSelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here ties the result to fragment_found_pauch_self, which is what the
    // cast to this type relies on.
    return (FragmentFoundPauchSelfBinding)bind(component, view, R.layout.fragment_found_pauch_self);
  }
}
