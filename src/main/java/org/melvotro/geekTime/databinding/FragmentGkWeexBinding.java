/*
 * Abstract data-binding class for the fragment_gk_weex layout, exposing the layout's FrameLayout
 * as container. Every inflate and bind overload ends in a ViewDataBinding call keyed on
 * R.layout.fragment_gk_weex. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take it explicitly.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class FragmentGkWeexBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0.
   */
  public FragmentGkWeexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FragmentGkWeexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the component from DataBindingUtil.getDefaultComponent(); the other non-deprecated overloads
    // do the same.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the one-argument form, this lets the caller supply a parent and choose whether the
   * inflated view is attached to it.
   */
  @NonNull
  public static FragmentGkWeexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGkWeexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGkWeexBinding>inflateInternal(inflater, R.layout.fragment_gk_weex, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGkWeexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentGkWeexBinding>inflateInternal(inflater, R.layout.fragment_gk_weex, null, false, component);
  }

  public static FragmentGkWeexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGkWeexBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited bind for this layout id, so the view must come from
    // fragment_gk_weex.
    return (FragmentGkWeexBinding)bind(component, view, R.layout.fragment_gk_weex);
  }
}
