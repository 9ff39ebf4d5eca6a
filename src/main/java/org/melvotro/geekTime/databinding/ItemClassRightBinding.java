/*
 * Exposes the views of the item_class_right layout as typed fields and holds the
 * UserRightHistoryEntity that the layout displays. Callers get an instance from the static inflate
 * overloads, which inflate that layout, or from bind for a view that is already inflated. The
 * overloads that take no component pass DataBindingUtil's default component to the longer
 * overloads. Subclasses implement setItem, which stores the entity that getItem returns.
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

public abstract class ItemClassRightBinding extends ViewDataBinding {
  @NonNull
  public final View subTitleDiv;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGetClass;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected UserRightHistoryEntity mItem;

  /**
   * The view arguments arrive already looked up from the inflated layout. _localFieldCount is
   * passed unchanged to ViewDataBinding.
   */
  public ItemClassRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View subTitleDiv, TextView tvEndTime, TextView tvExchange, TextView tvGetClass,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitleDiv = subTitleDiv;
    this.tvEndTime = tvEndTime;
    this.tvExchange = tvExchange;
    this.tvGetClass = tvGetClass;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable UserRightHistoryEntity Item);

  @Nullable
  public UserRightHistoryEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemClassRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With no explicit component, this uses whatever default DataBindingUtil holds, which is null
    // unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the fixed layout into parent, attaches it only when attachToParent
    // is true, and returns the binding created for it.
    return ViewDataBinding.<ItemClassRightBinding>inflateInternal(inflater, R.layout.item_class_right, parent, attachToParent, component);
  }

  @NonNull
  public static ItemClassRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemClassRightBinding>inflateInternal(inflater, R.layout.item_class_right, null, false, component);
  }

  public static ItemClassRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_class_right. A view from another layout
    // gives a binding of another type.
    return (ItemClassRightBinding)bind(component, view, R.layout.item_class_right);
  }
}
