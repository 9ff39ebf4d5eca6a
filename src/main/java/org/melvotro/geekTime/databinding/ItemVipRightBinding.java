/*
 * Declares tvTitle, tvSubTitle and the bindable UserRightHistoryEntity for the item_vip_right
 * layout, and leaves setItem abstract for the concrete binding. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). Every path inflates or binds
 * R.layout.item_vip_right and casts the result to this type.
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
import org.melvotro.geekTimeKtx.network.response.vip.UserRightHistoryEntity;

public abstract class ItemVipRightBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete setItem writes this field, and getItem returns it, null until it is set.
   */
  @Bindable
  protected UserRightHistoryEntity mItem;

  /**
   * The concrete binding passes the two text views it found. Both fields are final.
   */
  public ItemVipRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable UserRightHistoryEntity item);

  @Nullable
  public UserRightHistoryEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. A non-null root also supplies
    // layout parameters.
    return ViewDataBinding.<ItemVipRightBinding>inflateInternal(inflater, R.layout.item_vip_right, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipRightBinding>inflateInternal(inflater, R.layout.item_vip_right, null, false, component);
  }

  /**
   * view must be the root of an inflated item_vip_right layout, because the result is cast to this
   * type.
   */
  public static ItemVipRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemVipRightBinding)bind(component, view, R.layout.item_vip_right);
  }
}
