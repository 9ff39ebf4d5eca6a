/*
 * Declares the four views and the itemData variable of the item_mine_usual_fun layout, and offers
 * static bind and inflate entry points that pass that layout id to ViewDataBinding.
 * ItemMineUsualFunBindingImpl supplies setItemData and the code that copies the entity into the
 * views. The overloads without a component fill in DataBindingUtil's default one.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.UsualFunItemEntity;

public abstract class ItemMineUsualFunBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivItemImg;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvItemSubTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvItemTitle;

  /**
   * Held here so getItemData can return it; the concrete setItemData writes it and schedules the
   * rebind.
   */
  @Bindable
  protected UsualFunItemEntity mItemData;

  /**
   * The views arrive already located by the subclass, and _localFieldCount is the number of
   * observable fields it tracks.
   */
  public ItemMineUsualFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivItemImg, RelativeLayout rlTip,
      androidx.appcompat.widget.AppCompatTextView tvItemSubTitle,
      androidx.appcompat.widget.AppCompatTextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemImg = ivItemImg;
    this.rlTip = rlTip;
    this.tvItemSubTitle = tvItemSubTitle;
    this.tvItemTitle = tvItemTitle;
  }

  public abstract void setItemData(@Nullable UsualFunItemEntity itemData);

  @Nullable
  public UsualFunItemEntity getItemData() {
    return mItemData;
  }

  public static ItemMineUsualFunBinding bind(@NonNull View view) {
    // Meant for a view already inflated from item_mine_usual_fun; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineUsualFunBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineUsualFunBinding) ViewDataBinding.bind(component, view, R.layout.item_mine_usual_fun);
  }

  @NonNull
  public static ItemMineUsualFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineUsualFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without parent layout params and is not
    // attached.
    return (ItemMineUsualFunBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_usual_fun, null, false, component);
  }

  @NonNull
  public static ItemMineUsualFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; in either case root supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineUsualFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMineUsualFunBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_usual_fun, root, attachToRoot, component);
  }
}
