/*
 * Holds typed references to the seventeen named views of the item_fav_coupun layout and the
 * FavCoupunEntity bound to them. The static inflate and bind methods all pass the item_fav_coupun
 * layout id to the ViewDataBinding library. The library creates the concrete binding and supplies
 * these views to the constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The entity changes only through the abstract
 * setFavCoupunEntity, whose subclass implementation flags a rebind.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.store.entity.FavCoupunEntity;

public abstract class ItemFavCoupunBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFavArrow;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llExpand;

  /**
   * Declared as a RelativeLayout despite its name. Its visibility is driven from the entity's
   * couponStatus by the subclass.
   */
  @NonNull
  public final RelativeLayout llGet;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlOutAmount;

  @NonNull
  public final TextView tVDesc2;

  @NonNull
  public final TextView tvAcquire;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountLimit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPickBtnText;

  @NonNull
  public final TextView tvRmb;

  /**
   * Written only by a subclass setter and null until then. The getter returns the stored
   * reference, null included.
   */
  @Bindable
  protected FavCoupunEntity mFavCoupunEntity;

  public ItemFavCoupunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavArrow, LinearLayout llDesc, LinearLayout llExpand, RelativeLayout llGet,
      RelativeLayout rlAmount, RelativeLayout rlCoupon, RelativeLayout rlOutAmount,
      TextView tVDesc2, TextView tvAcquire, TextView tvAmount, TextView tvAmountLimit,
      TextView tvDesc, TextView tvExpand, TextView tvExpireTime, TextView tvName,
      TextView tvPickBtnText, TextView tvRmb) {
    // The superclass constructor runs first with the root and local field count. The final view
    // fields are then fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavArrow = ivFavArrow;
    this.llDesc = llDesc;
    this.llExpand = llExpand;
    this.llGet = llGet;
    this.rlAmount = rlAmount;
    this.rlCoupon = rlCoupon;
    this.rlOutAmount = rlOutAmount;
    this.tVDesc2 = tVDesc2;
    this.tvAcquire = tvAcquire;
    this.tvAmount = tvAmount;
    this.tvAmountLimit = tvAmountLimit;
    this.tvDesc = tvDesc;
    this.tvExpand = tvExpand;
    this.tvExpireTime = tvExpireTime;
    this.tvName = tvName;
    this.tvPickBtnText = tvPickBtnText;
    this.tvRmb = tvRmb;
  }

  public abstract void setFavCoupunEntity(@Nullable FavCoupunEntity favCoupunEntity);

  @Nullable
  public FavCoupunEntity getFavCoupunEntity() {
    return mFavCoupunEntity;
  }

  @NonNull
  public static ItemFavCoupunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated item joins root. Otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavCoupunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavCoupunBinding>inflateInternal(inflater, R.layout.item_fav_coupun, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavCoupunBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached, root-less variant below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavCoupunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the item is inflated unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemFavCoupunBinding>inflateInternal(inflater, R.layout.item_fav_coupun, null, false, component);
  }

  public static ItemFavCoupunBinding bind(@NonNull View view) {
    // Uses the default component. The view must be one inflated from item_fav_coupun for the cast
    // below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavCoupunBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds, and the cast narrows it to this type.
    return (ItemFavCoupunBinding)bind(component, view, R.layout.item_fav_coupun);
  }
}
