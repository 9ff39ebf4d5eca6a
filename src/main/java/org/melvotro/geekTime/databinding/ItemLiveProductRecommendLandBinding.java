/*
 * Exposes eleven views of the item_live_product_recommend_land layout as final public fields and
 * offers static inflate and bind helpers for it. The inflate overloads route to
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap an existing
 * view. Overloads without a component take DataBindingUtil.getDefaultComponent(). Its fields match
 * ItemLiveProductRecommendBinding's, except that the price-type view is a TextView named
 * tvPriceType rather than an ImageView.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class ItemLiveProductRecommendLandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSale;

  /**
   * Code shared with ItemLiveProductRecommendBinding cannot treat this as an image, because it is
   * a TextView where that class has the ImageView ivPriceType.
   */
  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Views are stored by position, and tvPriceType comes eighth among the views, after tvPriceSale.
   * The subclass's casts must follow this order.
   */
  public ItemLiveProductRecommendLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg, Space space, TextView tvAuthor, TextView tvBtn,
      TextView tvLabel, TextView tvPrice, TextView tvPriceSale, TextView tvPriceType,
      TextView tvProductName, TextView tvSub, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.space = space;
    this.tvAuthor = tvAuthor;
    this.tvBtn = tvBtn;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
    this.tvPriceSale = tvPriceSale;
    this.tvPriceType = tvPriceType;
    this.tvProductName = tvProductName;
    this.tvSub = tvSub;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static ItemLiveProductRecommendLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes whatever DataBindingUtil.getDefaultComponent() returns as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveProductRecommendLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned detached and without parent
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_live_product_recommend_land, null, false, component);
  }

  @NonNull
  public static ItemLiveProductRecommendLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveProductRecommendLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveProductRecommendLandBinding>inflateInternal(inflater, R.layout.item_live_product_recommend_land, root, attachToRoot, component);
  }

  public static ItemLiveProductRecommendLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveProductRecommendLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id, so the view must have been
    // inflated from item_live_product_recommend_land.
    return (ItemLiveProductRecommendLandBinding)bind(component, view, R.layout.item_live_product_recommend_land);
  }
}
