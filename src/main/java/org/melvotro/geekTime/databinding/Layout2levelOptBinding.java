/*
 * Exposes the level1 and level2 RecyclerViews of layout_2level_opt as final fields. Its static
 * factories either inflate that layout or bind a view already inflated from it. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the overload that takes one. Those
 * hand the fixed layout id to ViewDataBinding, which creates the binding and returns it.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;

/**
 * Base binding for layout_2level_opt: its id'd views, level1, level2.
 */
public abstract class Layout2levelOptBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView level1;

  @NonNull
  public final RecyclerView level2;

  /**
   * The views arrive already located by the subclass, and the final fields keep them fixed for the
   * life of the binding.
   */
  public Layout2levelOptBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView level1, RecyclerView level2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.level1 = level1;
    this.level2 = level2;
  }

  @NonNull
  public static Layout2levelOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Layout2levelOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated tree
    // is added to root.
    return ViewDataBinding.<Layout2levelOptBinding>inflateInternal(inflater, R.layout.layout_2level_opt, root, attachToRoot, component);
  }

  @NonNull
  public static Layout2levelOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Layout2levelOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the new tree is not attached anywhere.
    return ViewDataBinding.<Layout2levelOptBinding>inflateInternal(inflater, R.layout.layout_2level_opt, null, false, component);
  }

  public static Layout2levelOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Layout2levelOptBinding bind(@NonNull View view, @Nullable Object component) {
    return (Layout2levelOptBinding)bind(component, view, R.layout.layout_2level_opt);
  }
}
