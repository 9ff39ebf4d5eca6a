/*
 * Exposes the single Banner view of the item_mine_advertise layout. Static factories either
 * inflate the layout or wrap an existing view, all passing its layout id to the ViewDataBinding
 * helpers. They use either an explicit component or DataBindingUtil's default one and cast the
 * result to this type.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.banner.Banner;
import org.melvotro.geekTime.R;

public abstract class ItemMineAdvertiseBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Stores the banner a subclass resolved. The other arguments go unchanged to ViewDataBinding.
   */
  public ItemMineAdvertiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  /**
   * Default-component shortcut. The view must come from item_mine_advertise for the cast in the
   * two-argument bind to hold.
   */
  public static ItemMineAdvertiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the returned view is not added
   * to it.
   */
  @NonNull
  public static ItemMineAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineAdvertiseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineAdvertiseBinding)bind(component, view, R.layout.item_mine_advertise);
  }

  @Deprecated
  @NonNull
  public static ItemMineAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMineAdvertiseBinding)inflateInternal(inflater, R.layout.item_mine_advertise, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so root layout parameters are not resolved against
   * a parent.
   */
  @NonNull
  public static ItemMineAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMineAdvertiseBinding)inflateInternal(inflater, R.layout.item_mine_advertise, null, false, component);
  }
}
