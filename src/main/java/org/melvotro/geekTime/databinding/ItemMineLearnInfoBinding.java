/*
 * Declares the abstract binding for item_mine_learn_info. Its only public handle is learnInfo, the
 * nested binding of an included core layout, alongside a bindable learn-info entity whose setter a
 * subclass supplies. The static inflate and bind overloads all resolve to that single layout id,
 * with the component-free forms using DataBindingUtil's default component.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineLearnInfoEntity;

public abstract class ItemMineLearnInfoBinding extends ViewDataBinding {
  /**
   * Typed as a binding, not a view, because the layout includes another layout; the subclass
   * forwards the entity to it.
   */
  @NonNull
  public final LayoutItemMineLearnInfoCoreBinding learnInfo;

  @Bindable
  protected MineLearnInfoEntity mItemData;

  /**
   * learnInfo arrives already created by the subclass from its mapped slots.
   */
  public ItemMineLearnInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutItemMineLearnInfoCoreBinding learnInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learnInfo = learnInfo;
  }

  public abstract void setItemData(@Nullable MineLearnInfoEntity itemData);

  @Nullable
  public MineLearnInfoEntity getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemMineLearnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineLearnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated row is added to root before return.
    return ViewDataBinding.<ItemMineLearnInfoBinding>inflateInternal(inflater, R.layout.item_mine_learn_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineLearnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineLearnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from a parent are not applied.
    return ViewDataBinding.<ItemMineLearnInfoBinding>inflateInternal(inflater, R.layout.item_mine_learn_info, null, false, component);
  }

  public static ItemMineLearnInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineLearnInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_mine_learn_info.
    return (ItemMineLearnInfoBinding)bind(component, view, R.layout.item_mine_learn_info);
  }
}
