/*
 * Typed binding for the item_mine_vip layout: five public TextView handles that the generated
 * subclass fills in, plus a bindable MineVIP slot that getItemData reads back. The static inflate
 * and bind overloads are the entry points. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass
 * R.layout.item_mine_vip to ViewDataBinding's inflateInternal or bind.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineVIP;

public abstract class ItemMineVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView to;

  /**
   * Holds whatever the subclass's setItemData last stored; it is null until a value is set.
   */
  @Bindable
  protected MineVIP mItemData;

  /**
   * The subclass passes the five TextViews already resolved, in the order content, subTitle, time,
   * title, to. _localFieldCount is how many observable fields the subclass tracks.
   */
  public ItemMineVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView subTitle, TextView time, TextView title, TextView to) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.subTitle = subTitle;
    this.time = time;
    this.title = title;
    this.to = to;
  }

  /**
   * Implemented by the subclass; getItemData returns the value stored here.
   */
  public abstract void setItemData(@Nullable MineVIP ItemData);

  @Nullable
  public MineVIP getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemMineVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component, so every path ends in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineVipBinding>inflateInternal(inflater, R.layout.item_mine_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ItemMineVipBinding>inflateInternal(inflater, R.layout.item_mine_vip, null, false, component);
  }

  public static ItemMineVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_mine_vip, since that layout id is
    // what picks the binding class.
    return (ItemMineVipBinding)bind(component, view, R.layout.item_mine_vip);
  }
}
