/*
 * Binds the item_mine_empty layout, which exposes no child views, so the binding only gives access
 * to the root through the base class. All inflate overloads end in inflateInternal with this
 * layout, and those without a component supply DataBindingUtil.getDefaultComponent(). bind wraps a
 * view that has already been inflated.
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

/**
 * No fields are declared because the layout has no child views with ids.
 */
public abstract class ItemMineEmptyBinding extends ViewDataBinding {
  /**
   * Only forwards the component, root and local field count to ViewDataBinding.
   */
  public ItemMineEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMineEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. With attachToRoot false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so each inflate overload yields an item_mine_empty binding.
    return ViewDataBinding.<ItemMineEmptyBinding>inflateInternal(inflater, R.layout.item_mine_empty, root, attachToRoot, component)
;  }

  @Deprecated
  @NonNull
  public static ItemMineEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag give a detached view, like the single-argument overload.
    return ViewDataBinding.<ItemMineEmptyBinding>inflateInternal(inflater, R.layout.item_mine_empty, null, false, component)
;  }

  public static ItemMineEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build, and the result is cast to this type.
    return (ItemMineEmptyBinding) ViewDataBinding.bind(component, view, R.layout.item_mine_empty);
  }
}
