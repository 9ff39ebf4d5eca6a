/*
 * Abstract binding for the item_fav_more_btn layout. It holds the single title TextView and the
 * FavMoreBtnEntity variable, and leaves setFavMoreBtnEntity to a concrete subclass. The static
 * inflate overloads lead to ViewDataBinding.inflateInternal with R.layout.item_fav_more_btn. The
 * bind overloads lead to ViewDataBinding's bind with the same layout id. Each overload uses the
 * default component when none is given.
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
import org.melvotro.geekTimeKtx.project.store.entity.FavMoreBtnEntity;

public abstract class ItemFavMoreBtnBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FavMoreBtnEntity mFavMoreBtnEntity;

  public ItemFavMoreBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ItemFavMoreBtnBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setFavMoreBtnEntity(@Nullable FavMoreBtnEntity favMoreBtnEntity);

  @Nullable
  public FavMoreBtnEntity getFavMoreBtnEntity() {
    return mFavMoreBtnEntity;
  }

  @NonNull
  public static ItemFavMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavMoreBtnBinding>inflateInternal(inflater, R.layout.item_fav_more_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavMoreBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false,
    // so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFavMoreBtnBinding>inflateInternal(inflater, R.layout.item_fav_more_btn, null, false, component);
  }

  public static ItemFavMoreBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavMoreBtnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_fav_more_btn, since bind finds
    // the binding by that layout id.
    return (ItemFavMoreBtnBinding)bind(component, view, R.layout.item_fav_more_btn);
  }
}
