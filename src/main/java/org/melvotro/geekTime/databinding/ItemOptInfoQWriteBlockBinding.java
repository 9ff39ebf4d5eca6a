/*
 * Binds the item_opt_info_q_write_block layout to a WriteBlockChooseBean and exposes its single
 * text view, tvContent. The @Bindable field mItemData holds the bean; the implementation of
 * setItemData writes it and getItemData returns it. Static factories inflate the layout or bind an
 * existing view, and the overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to their deprecated twins.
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
import org.melvotro.geekTimeKtx.project.infoq.data.WriteBlockChooseBean;

public abstract class ItemOptInfoQWriteBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @Bindable
  protected WriteBlockChooseBean mItemData;

  /**
   * Only tvContent is passed in; the field is final and set once here.
   */
  public ItemOptInfoQWriteBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * Accepts null; it is declared abstract, so storing the bean and refreshing the view fall to the
   * concrete binding.
   */
  public abstract void setItemData(@Nullable WriteBlockChooseBean itemData);

  @Nullable
  public WriteBlockChooseBean getItemData() {
    // Null until setItemData has been called.
    return mItemData;
  }

  @NonNull
  public static ItemOptInfoQWriteBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptInfoQWriteBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_opt_info_q_write_block, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptInfoQWriteBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptInfoQWriteBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_opt_info_q_write_block, null, false, component);
  }

  public static ItemOptInfoQWriteBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptInfoQWriteBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_opt_info_q_write_block.
    return (ItemOptInfoQWriteBlockBinding)bind(component, view, R.layout.item_opt_info_q_write_block);
  }
}
