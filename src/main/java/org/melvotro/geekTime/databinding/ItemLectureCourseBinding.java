/*
 * Abstract binding for the lecture-course row. It exposes the item_lecture_course layout's named
 * views as public final fields and holds a bindable ProductInfo, which subclasses push into the
 * views through setItemData. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;

public abstract class ItemLectureCourseBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivAvatar;
  @NonNull
  public final AppCompatImageView ivSaleVip;
  @NonNull
  public final LinearLayout llPrices;
  @NonNull
  public final LinearLayoutCompat llSubState;
  @NonNull
  public final LinearLayoutCompat llSubTitle;
  @NonNull
  public final TextView newColumn;
  @NonNull
  public final Space spView;
  @NonNull
  public final TextView tvBtn;
  @NonNull
  public final TextView tvClassInfo;
  @NonNull
  public final TextView tvHasSub;
  @NonNull
  public final TextView tvPriceMarket;
  @NonNull
  public final TextView tvPriceSale;
  @NonNull
  public final TextView tvPromo;
  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getItemData and written only by the subclass's setItemData, which also notifies
   * property id 44 and schedules a rebind.
   */
  @Bindable
  protected ProductInfo mItemData;

  /**
   * The views arrive already cast from the subclass's bindings array in this parameter order.
   * _localFieldCount is how many observable fields the binding tracks; the subclass passes 0.
   */
  public ItemLectureCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, AppCompatImageView ivSaleVip, LinearLayout llPrices,
      LinearLayoutCompat llSubState, LinearLayoutCompat llSubTitle, TextView newColumn,
      Space spView, TextView tvBtn, TextView tvClassInfo, TextView tvHasSub, TextView tvPriceMarket,
      TextView tvPriceSale, TextView tvPromo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivSaleVip = ivSaleVip;
    this.llPrices = llPrices;
    this.llSubState = llSubState;
    this.llSubTitle = llSubTitle;
    this.newColumn = newColumn;
    this.spView = spView;
    this.tvBtn = tvBtn;
    this.tvClassInfo = tvClassInfo;
    this.tvHasSub = tvHasSub;
    this.tvPriceMarket = tvPriceMarket;
    this.tvPriceSale = tvPriceSale;
    this.tvPromo = tvPromo;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public ProductInfo getItemData() {
    return mItemData;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind. The views change later, in
   * executeBindings, not during this call.
   */
  public abstract void setItemData(@Nullable ProductInfo itemData);

  /**
   * root supplies the layout params, and when attachToRoot is true the inflated row is also added
   * to it as a child.
   */
  @NonNull
  public static ItemLectureCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads pass DataBindingUtil.getDefaultComponent() as the component to the deprecated forms below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Nothing is attached here, so the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static ItemLectureCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static ItemLectureCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLectureCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_lecture_course under the given component and returns the
    // binding for it.
    return ViewDataBinding.<ItemLectureCourseBinding>inflateInternal(inflater, R.layout.item_lecture_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLectureCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the XML root's layout params are not resolved against any parent.
    return ViewDataBinding.<ItemLectureCourseBinding>inflateInternal(inflater, R.layout.item_lecture_course, null, false, component);
  }

  @Deprecated
  public static ItemLectureCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_lecture_course.
    return (ItemLectureCourseBinding)bind(component, view, R.layout.item_lecture_course);
  }
}
