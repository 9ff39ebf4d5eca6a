/*
 * Exposes the four child views of the item_mine_cooperation layout and a bindable
 * MineCooperationEntity variable whose setter is left to a subclass. Static factories either
 * inflate the layout or wrap an existing view through the ViewDataBinding helpers with that layout
 * id, casting the result to this type. The getter returns whatever the subclass setter last
 * stored.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineCooperationEntity;

public abstract class ItemMineCooperationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEnterpriseAvr;

  @NonNull
  public final View ivEnterpriseAvrBg;

  @NonNull
  public final TextView tvCooperationName;

  @NonNull
  public final TextView tvEnterCooperation;

  /**
   * Written only through the subclass's setItemData. The Bindable annotation lets property-change
   * listeners observe it.
   */
  @Bindable
  protected MineCooperationEntity mItemData;

  /**
   * Stores the four resolved views. The other arguments go unchanged to ViewDataBinding.
   */
  public ItemMineCooperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEnterpriseAvr, View ivEnterpriseAvrBg, TextView tvCooperationName,
      TextView tvEnterCooperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnterpriseAvr = ivEnterpriseAvr;
    this.ivEnterpriseAvrBg = ivEnterpriseAvrBg;
    this.tvCooperationName = tvCooperationName;
    this.tvEnterCooperation = tvEnterCooperation;
  }

  /**
   * Implementations must store the value and schedule a rebind for the views to reflect it.
   */
  public abstract void setItemData(@Nullable MineCooperationEntity itemData);

  @Nullable
  public MineCooperationEntity getItemData() {
    // Returns null until setItemData has been called.
    return mItemData;
  }

  /**
   * Default-component shortcut. The view must come from item_mine_cooperation for the cast in the
   * two-argument bind to hold.
   */
  public static ItemMineCooperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static ItemMineCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineCooperationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineCooperationBinding)bind(component, view, R.layout.item_mine_cooperation);
  }

  @Deprecated
  @NonNull
  public static ItemMineCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMineCooperationBinding)inflateInternal(inflater, R.layout.item_mine_cooperation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root element's layout parameters are not
   * resolved against a parent.
   */
  @NonNull
  public static ItemMineCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMineCooperationBinding)inflateInternal(inflater, R.layout.item_mine_cooperation, null, false, component);
  }
}
