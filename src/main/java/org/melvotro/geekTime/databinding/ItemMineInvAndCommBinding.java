/*
 * Declares the data-binding contract for an invite-and-share row on a mine page: four view
 * references, an item-data variable and a setter that subclasses must implement. Every inflate
 * overload goes through ViewDataBinding.inflateInternal with this row's layout, using the default
 * binding component unless one is given. bind overloads follow the same default-component path.
 * The concrete class that fills these fields comes from the data-binding framework when the layout
 * is inflated or bound.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineInvAndCommEntity;

public abstract class ItemMineInvAndCommBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView inviteAwardLabel;

  @NonNull
  public final LinearLayoutCompat llInvite;

  @NonNull
  public final LinearLayoutCompat llShareReward;

  /**
   * Backing field for the item-data variable; getItemData reads it and setItemData in a subclass
   * writes it.
   */
  @Bindable
  public MineInvAndCommEntity mItemData;

  /**
   * localFieldCount tells the base class how many observable fields it must track; the subclass
   * passes 0.
   */
  public ItemMineInvAndCommBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView inviteAwardLabel, LinearLayoutCompat llInvite,
      LinearLayoutCompat llShareReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.inviteAwardLabel = inviteAwardLabel;
    this.llInvite = llInvite;
    this.llShareReward = llShareReward;
  }

  /**
   * Each concrete subclass decides whether a new entity triggers any rebinding.
   */
  public abstract void setItemData(@Nullable MineInvAndCommEntity itemData);

  @Nullable
  public MineInvAndCommEntity getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemMineInvAndCommBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, the same one bind(View) uses, so both paths
    // resolve components alike.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineInvAndCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot values are passed unchanged, so root is used for layout params and
    // is the container when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineInvAndCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_inv_and_comm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMineInvAndCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, but with a caller-supplied
    // component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_inv_and_comm, null, false, component);
  }

  public static ItemMineInvAndCommBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineInvAndCommBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the view must come from this layout, or the lookup by layout
    // id will not produce this type.
    return (ItemMineInvAndCommBinding)bind(component, view, R.layout.item_mine_inv_and_comm);
  }
}
