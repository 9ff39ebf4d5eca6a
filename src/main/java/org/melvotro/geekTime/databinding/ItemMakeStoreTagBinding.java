/*
 * Gives typed access to the two views of item_make_store_tag and declares a bindable MakeTagEntity
 * variable named itemData. The static bind and inflate overloads resolve the default component and
 * forward to the deprecated overloads. Those overloads call ViewDataBinding.bind or
 * inflateInternal with this layout id and cast the result. The variable lives in the protected
 * mItemData field. setItemData is abstract, so a subclass must store the value and schedule the
 * view updates, while getItemData only reads the field.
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
import org.melvotro.geekTimeKtx.project.store.data.entity.MakeTagEntity;

public abstract class ItemMakeStoreTagBinding extends ViewDataBinding {
  @NonNull
  public final View ivAdd;

  @NonNull
  public final TextView tvText;

  @Bindable
  protected MakeTagEntity mItemData;

  public static ItemMakeStoreTagBinding bind(@NonNull View view) {
    // Supplies the default component and ends in the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMakeStoreTagBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMakeStoreTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is item_make_store_tag.
    return (ItemMakeStoreTagBinding)bind(component, view, R.layout.item_make_store_tag);
  }

  @Deprecated
  @NonNull
  public static ItemMakeStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to inflateInternal unchanged.
    return (ItemMakeStoreTagBinding)inflateInternal(inflater, R.layout.item_make_store_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMakeStoreTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the component from DataBindingUtil.getDefaultComponent() on to the overload that inflates with a null
    // root and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMakeStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the inflated root comes back unattached, with no parent layout
    // parameters.
    return (ItemMakeStoreTagBinding)inflateInternal(inflater, R.layout.item_make_store_tag, null, false, component);
  }

  public ItemMakeStoreTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivAdd, TextView tvText) {
    // Only stores the two views; mItemData stays null until a setter assigns it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.tvText = tvText;
  }

  /**
   * Implementations decide how the new value reaches the views.
   */
  public abstract void setItemData(@Nullable MakeTagEntity itemData);

  @Nullable
  public MakeTagEntity getItemData() {
    // Returns whatever mItemData holds, which is null until a value is stored.
    return mItemData;
  }
}
