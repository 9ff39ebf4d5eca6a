/*
 * Binds the item_found_navigation_main layout and exposes its RecyclerView as rv. Every static
 * factory ends in one of two library calls keyed to R.layout.item_found_navigation_main: bind for
 * a view that already exists, or inflateInternal for a new inflation. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemFoundNavigationMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * local fields.
   */
  public ItemFoundNavigationMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public static ItemFoundNavigationMainBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind, passing DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFoundNavigationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoundNavigationMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks the binding up by this layout id, and the cast narrows the ViewDataBinding
    // it returns.
    return (ItemFoundNavigationMainBinding)bind(component, view, R.layout.item_found_navigation_main);
  }

  @Deprecated
  @NonNull
  public static ItemFoundNavigationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFoundNavigationMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_found_navigation_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoundNavigationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFoundNavigationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return (ItemFoundNavigationMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_found_navigation_main, null, false, component);
  }
}
