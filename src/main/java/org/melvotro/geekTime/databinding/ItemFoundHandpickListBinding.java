/*
 * Provides the typed view holder for the item_found_handpick_list layout. It exposes a
 * FreeTabLayout and a ViewPager2 as final fields and has no bindable variables. Both views are
 * public, so callers reach them directly. The inflate and bind overloads differ only in whether a
 * parent, an attach flag or a binding component is supplied, and all end in ViewDataBinding with
 * this layout id.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.widget.tablayout.FreeTabLayout;

public abstract class ItemFoundHandpickListBinding extends ViewDataBinding {
  @NonNull
  public final FreeTabLayout freeTabLayout;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Stores the tab layout and view pager that were already found in the layout; nothing is looked
   * up here.
   */
  public ItemFoundHandpickListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FreeTabLayout freeTabLayout, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeTabLayout = freeTabLayout;
    this.vp2 = vp2;
  }

  @NonNull
  public static ItemFoundHandpickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFoundHandpickListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoundHandpickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFoundHandpickListBinding>inflateInternal(inflater, R.layout.item_found_handpick_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemFoundHandpickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFoundHandpickListBinding>inflateInternal(inflater, R.layout.item_found_handpick_list, root, attachToRoot, component);
  }

  public static ItemFoundHandpickListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoundHandpickListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_found_handpick_list.
    return (ItemFoundHandpickListBinding)bind(component, view, R.layout.item_found_handpick_list);
  }
}
