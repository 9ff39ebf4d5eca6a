/*
 * Exposes the RecyclerView of the item_mine_advs_block layout. Static factories either inflate the
 * layout or wrap an existing view, all through the ViewDataBinding helpers with that layout id.
 * They use an explicit component or DataBindingUtil's default one and cast the result to this
 * type.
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

public abstract class ItemMineAdvsBlockBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the RecyclerView resolved by a subclass. The remaining arguments go unchanged to
   * ViewDataBinding.
   */
  public ItemMineAdvsBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Default-component shortcut. The view must come from item_mine_advs_block for the cast in the
   * two-argument bind to hold.
   */
  public static ItemMineAdvsBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the result is not added to
   * it.
   */
  @NonNull
  public static ItemMineAdvsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineAdvsBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineAdvsBlockBinding)bind(component, view, R.layout.item_mine_advs_block);
  }

  @Deprecated
  @NonNull
  public static ItemMineAdvsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMineAdvsBlockBinding)inflateInternal(inflater, R.layout.item_mine_advs_block, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root element's layout parameters are not
   * resolved against a parent.
   */
  @NonNull
  public static ItemMineAdvsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineAdvsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMineAdvsBlockBinding)inflateInternal(inflater, R.layout.item_mine_advs_block, null, false, component);
  }
}
