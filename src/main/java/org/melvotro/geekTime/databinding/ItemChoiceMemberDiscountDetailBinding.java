/*
 * Gives typed access to the seven views of the item_choice_member_discount_detail layout,
 * including a Guideline. It holds two bindable values: a ChoiceProductResponse and the
 * isShowBadges flag. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, defaulting the
 * component to DataBindingUtil.getDefaultComponent(). The returned subclass implements both
 * setters, and the getters here return whatever was last stored.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse;

public abstract class ItemChoiceMemberDiscountDetailBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPVip;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last product passed to setInfo and is null until then.
   */
  @Bindable
  protected ChoiceProductResponse mInfo;

  /**
   * A primitive, so it reads false until setIsShowBadges is called.
   */
  @Bindable
  protected boolean mIsShowBadges;

  /**
   * Stores views the subclass has already located. _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  public ItemChoiceMemberDiscountDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLine, ImageView ivCover, ImageView ivPVip,
      TextView tvCurrentPrice, TextView tvOriginalPrice, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.ivCover = ivCover;
    this.ivPVip = ivPVip;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setInfo(@Nullable ChoiceProductResponse info);

  @Nullable
  public ChoiceProductResponse getInfo() {
    return mInfo;
  }

  /**
   * Has no body here; the concrete binding returned by inflate or bind supplies it.
   */
  public abstract void setIsShowBadges(boolean isShowBadges);

  public boolean getIsShowBadges() {
    return mIsShowBadges;
  }

  @NonNull
  public static ItemChoiceMemberDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and no attachment, so the root view gets no layout params from a parent.
   */
  @NonNull
  public static ItemChoiceMemberDiscountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated inflate(inflater) forwards here with the default component.
   */
  @Deprecated
  @NonNull
  public static ItemChoiceMemberDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChoiceMemberDiscountDetailBinding>inflateInternal(inflater, R.layout.item_choice_member_discount_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemChoiceMemberDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChoiceMemberDiscountDetailBinding>inflateInternal(inflater, R.layout.item_choice_member_discount_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view inflated from this layout, using the default component.
   */
  public static ItemChoiceMemberDiscountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceMemberDiscountDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChoiceMemberDiscountDetailBinding)bind(component, view, R.layout.item_choice_member_discount_detail);
  }
}
