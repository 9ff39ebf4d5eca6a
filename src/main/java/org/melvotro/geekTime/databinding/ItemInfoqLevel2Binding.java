/*
 * Exposes the title text view of the item_infoq_level2 layout together with a bindable
 * LabelLevel2Bean item, plus static factories to inflate or bind the layout. The setter for the
 * item is abstract, so a subclass decides how the item reaches the view. The getter returns the
 * stored field. Factories without a component forward DataBindingUtil.getDefaultComponent() to
 * deprecated overloads, which call inflateInternal or bind with the layout id and cast the result.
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
import org.melvotro.geekTimeKtx.widget.label.LabelLevel2Bean;

public abstract class ItemInfoqLevel2Binding extends ViewDataBinding {
  @Bindable
  protected LabelLevel2Bean mItemData;

  @NonNull
  public final TextView tvOptTitle;

  public ItemInfoqLevel2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOptTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view field, set once from the view a subclass supplies.
    this.tvOptTitle = tvOptTitle;
  }

  /**
   * Implementations store the item in mItemData; a null argument is allowed by the annotation.
   */
  public abstract void setItemData(@Nullable LabelLevel2Bean itemData);

  @Nullable
  public LabelLevel2Bean getItemData() {
    // Returns null until setItemData has stored an item.
    return mItemData;
  }

  @NonNull
  public static ItemInfoqLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInfoqLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (null root, attachToRoot false), so the caller adds the tree to a parent.
    return (ItemInfoqLevel2Binding)inflateInternal(inflater, R.layout.item_infoq_level2, null, false, component);
  }

  @NonNull
  public static ItemInfoqLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInfoqLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot controls whether the tree is also added to it.
    return (ItemInfoqLevel2Binding)inflateInternal(inflater, R.layout.item_infoq_level2, root, attachToRoot, component);
  }

  public static ItemInfoqLevel2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfoqLevel2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing tree; the cast assumes it was inflated from item_infoq_level2.
    return (ItemInfoqLevel2Binding)bind(component, view, R.layout.item_infoq_level2);
  }
}
