/*
 * Binds the layout_empty_live_pre_list layout and exposes its single description TextView. Every
 * inflate path ends in ViewDataBinding.inflateInternal with that layout id. The bind paths turn an
 * existing view into its binding through ViewDataBinding.bind. The overloads without a component
 * only supply DataBindingUtil.getDefaultComponent().
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class LayoutEmptyLivePreListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDes;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The concrete subclass
   * chooses the value.
   */
  public LayoutEmptyLivePreListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
  }

  @NonNull
  public static LayoutEmptyLivePreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyLivePreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only measured against it.
    return ViewDataBinding.<LayoutEmptyLivePreListBinding>inflateInternal(inflater, R.layout.layout_empty_live_pre_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyLivePreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyLivePreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root element's layout_ attributes get no parent to resolve
    // against.
    return ViewDataBinding.<LayoutEmptyLivePreListBinding>inflateInternal(inflater, R.layout.layout_empty_live_pre_list, null, false, component);
  }

  public static LayoutEmptyLivePreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyLivePreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view belongs to this layout, whose id picks the binding the base
    // method builds.
    return (LayoutEmptyLivePreListBinding)bind(component, view, R.layout.layout_empty_live_pre_list);
  }
}
