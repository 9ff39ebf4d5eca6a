/*
 * Declares the abstract binding for item_mine_user_info: twelve public view handles, such as the
 * avatar, name, tag images, candy tip and arrow, plus two bindable variables, a free card and a
 * user-info entity. Their setters are abstract, so a concrete subclass decides how each value
 * reaches the views. The static inflate and bind overloads all build or attach from the one
 * item_mine_user_info layout; the forms without a component use DataBindingUtil's default
 * component.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.widget.SingleLineTextView;
import org.melvotro.geekTimeKtx.network.response.misc.FreeCard;
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineUserInfoEntity;

public abstract class ItemMineUserInfoBinding extends ViewDataBinding {
  /**
   * Each view handle is final and assigned once in the constructor from views the subclass
   * located; the annotation marks all twelve as non-null.
   */
  @NonNull
  public final View avrBg;

  @NonNull
  public final LinearLayout candyTipVIew;

  @NonNull
  public final AppCompatImageView ivAvr;

  @NonNull
  public final AppCompatImageView ivCooperation;

  @NonNull
  public final AppCompatImageView ivStudent;

  @NonNull
  public final AppCompatImageView ivVipTag;

  @NonNull
  public final RelativeLayout llUserName;

  @NonNull
  public final LinearLayoutCompat llUserTags;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final View titleView;

  @NonNull
  public final TextView tvCandyTip;

  @NonNull
  public final SingleLineTextView tvName;

  /**
   * The two variables are independent: each has its own getter here and its own abstract setter.
   */
  @Bindable
  protected FreeCard mFreeCard;

  @Bindable
  protected MineUserInfoEntity mItemData;

  /**
   * Views arrive in the alphabetical order of their field names. Since ivCooperation, ivStudent
   * and ivVipTag share one type, a swapped argument would still compile and bind the wrong view.
   */
  public ItemMineUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View avrBg, LinearLayout candyTipVIew, AppCompatImageView ivAvr,
      AppCompatImageView ivCooperation, AppCompatImageView ivStudent, AppCompatImageView ivVipTag,
      RelativeLayout llUserName, LinearLayoutCompat llUserTags, AppCompatImageView rightArrow,
      View titleView, TextView tvCandyTip, SingleLineTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avrBg = avrBg;
    this.candyTipVIew = candyTipVIew;
    this.ivAvr = ivAvr;
    this.ivCooperation = ivCooperation;
    this.ivStudent = ivStudent;
    this.ivVipTag = ivVipTag;
    this.llUserName = llUserName;
    this.llUserTags = llUserTags;
    this.rightArrow = rightArrow;
    this.titleView = titleView;
    this.tvCandyTip = tvCandyTip;
    this.tvName = tvName;
  }

  /**
   * Implemented by the subclass, which stores the card and decides when views refresh.
   */
  public abstract void setFreeCard(@Nullable FreeCard freeCard);

  @Nullable
  public FreeCard getFreeCard() {
    return mFreeCard;
  }

  /**
   * Implemented by the subclass for the user-info entity, in the same way as setFreeCard.
   */
  public abstract void setItemData(@Nullable MineUserInfoEntity itemData);

  @Nullable
  public MineUserInfoEntity getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemMineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so a non-null root with true adds the row to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineUserInfoBinding>inflateInternal(inflater, R.layout.item_mine_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the root view.
    return ViewDataBinding.<ItemMineUserInfoBinding>inflateInternal(inflater, R.layout.item_mine_user_info, null, false, component);
  }

  public static ItemMineUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_mine_user_info.
    return (ItemMineUserInfoBinding)bind(component, view, R.layout.item_mine_user_info);
  }
}
