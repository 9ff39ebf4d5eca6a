/*
 * Binds the item_mine_follow_wx layout: two image views and a text view as typed fields, plus a
 * MineFollowWXEntity variable named itemData that the layout can read. Callers create the binding
 * with inflate or bind, then pass data through setItemData, which the concrete subclass
 * implements. The inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call the
 * ViewDataBinding runtime with this layout.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineFollowWXEntity;

public abstract class ItemMineFollowWxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final AppCompatImageView ivFollowArrow;

  @NonNull
  public final AppCompatTextView tvFollow;

  /**
   * Backing value for the itemData variable. It is protected so the subclass's setItemData can
   * store it, and Bindable marks it for change notifications by property id.
   */
  @Bindable
  protected MineFollowWXEntity mItemData;

  public ItemMineFollowWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFollow, AppCompatImageView ivFollowArrow, AppCompatTextView tvFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFollow = ivFollow;
    this.ivFollowArrow = ivFollowArrow;
    this.tvFollow = tvFollow;
  }

  /**
   * Abstract because storing the value and scheduling a rebind belong to the concrete binding.
   */
  public abstract void setItemData(@Nullable MineFollowWXEntity itemData);

  @Nullable
  public MineFollowWXEntity getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemMineFollowWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineFollowWxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineFollowWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches the runtime here with the layout fixed to item_mine_follow_wx.
    return ViewDataBinding.<ItemMineFollowWxBinding>inflateInternal(inflater, R.layout.item_mine_follow_wx, root, attachToRoot, component)
;  }

  @Deprecated
  @NonNull
  public static ItemMineFollowWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag give a detached view, like the single-argument overload.
    return ViewDataBinding.<ItemMineFollowWxBinding>inflateInternal(inflater, R.layout.item_mine_follow_wx, null, false, component)
;  }

  public static ItemMineFollowWxBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineFollowWxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to create, and the result is cast to this
    // type.
    return (ItemMineFollowWxBinding) ViewDataBinding.bind(component, view, R.layout.item_mine_follow_wx);
  }
}
