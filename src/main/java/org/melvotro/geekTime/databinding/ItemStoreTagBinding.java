/*
 * Exposes four views of the item_store_tag layout: the tab container, the select and unselect
 * icons and a single-line text. It also holds one bindable TagResponse variable. Callers get an
 * instance from the inflate or bind overloads, which all reach the data binding runtime with the
 * item_store_tag layout id, and then pass the tag to setItemData. The concrete subclass that
 * implements setItemData decides which views react to the tag and how.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.widget.SingleLineTextView;
import org.melvotro.geekTimeKtx.network.response.store.TagResponse;

@SuppressWarnings({"Nullable", "NullableProblems"})
//CHECKSTYLE:OFF
public abstract class ItemStoreTagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clTab;

  @NonNull
  public final View ivIcSelect;

  @NonNull
  public final View ivIcUnSelect;

  @NonNull
  public final SingleLineTextView tvText;

  // Marked @Bindable so change notifications for this property can reach observers. The subclass
  // writes it in setItemData, and getItemData reads it back.
  @Bindable
  protected TagResponse mItemData;

  public ItemStoreTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat clTab, View ivIcSelect, View ivIcUnSelect, SingleLineTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTab = clTab;
    this.ivIcSelect = ivIcSelect;
    this.ivIcUnSelect = ivIcUnSelect;
    this.tvText = tvText;
  }

  // Implementations store the value and schedule a rebind; null is accepted.
  public abstract void setItemData(@Nullable TagResponse itemData);

  @Nullable
  public TagResponse getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreTagBinding>inflateInternal(inflater, R.layout.item_store_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and never attached.
    return ViewDataBinding.<ItemStoreTagBinding>inflateInternal(inflater, R.layout.item_store_tag, null, false, component);
  }

  public static ItemStoreTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_store_tag.
    return (ItemStoreTagBinding)bind(component, view, R.layout.item_store_tag);
  }
}
//CHECKSTYLE:ON
