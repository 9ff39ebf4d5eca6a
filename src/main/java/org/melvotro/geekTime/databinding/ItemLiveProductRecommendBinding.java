/*
 * Exposes eleven views of the item_live_product_recommend layout as final public fields and gives
 * callers static ways to obtain the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads wrap a view that is
 * already inflated. The forms without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The constructor forwards the component, root and field
 * count to ViewDataBinding and stores the views by position, so the subclass that calls it decides
 * which view lands in which field.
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

public abstract class ItemLiveProductRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPriceType;

  /**
   * Views are assigned by position, so a caller must pass them in exactly this order. Swapping two
   * TextViews would compile but bind the wrong views.
   */
  public ItemLiveProductRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg, ImageView ivPriceType, Space space, TextView tvAuthor,
      TextView tvBtn, TextView tvLabel, TextView tvPrice, TextView tvPriceSale,
      TextView tvProductName, TextView tvSub, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivPriceType = ivPriceType;
    this.space = space;
    this.tvAuthor = tvAuthor;
    this.tvBtn = tvBtn;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
    this.tvPriceSale = tvPriceSale;
    this.tvProductName = tvProductName;
    this.tvSub = tvSub;
    this.tvSubTitle = tvSubTitle;
  }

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

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public static ItemLiveProductRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes whatever DataBindingUtil.getDefaultComponent() returns as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveProductRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_live_product_recommend, null, false, component);
  }

  @NonNull
  public static ItemLiveProductRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveProductRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveProductRecommendBinding>inflateInternal(inflater, R.layout.item_live_product_recommend, root, attachToRoot, component);
  }

  public static ItemLiveProductRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveProductRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id, so the view must have been
    // inflated from item_live_product_recommend.
    return (ItemLiveProductRecommendBinding)bind(component, view, R.layout.item_live_product_recommend);
  }
}
