/*
 * Declares the binding type for the item_opt_level2 layout. It exposes the layout's title text
 * view and an OptionLabel item that a subclass binds in setItemData. The static inflate and bind
 * overloads all resolve to inflateInternal or bind with R.layout.item_opt_level2, and the
 * non-deprecated ones pass the default binding component.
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
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionLabel;

public abstract class ItemOptLevel2Binding extends ViewDataBinding {

  @NonNull
  public final TextView tvOptTitle;

  @Bindable
  protected OptionLabel mItemData;

  public ItemOptLevel2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOptTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as given; ItemOptLevel2BindingImpl clears its tag after this constructor returns.
    this.tvOptTitle = tvOptTitle;
  }

  public abstract void setItemData(@Nullable OptionLabel itemData);

  @Nullable
  public OptionLabel getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemOptLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOptLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOptLevel2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_opt_level2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOptLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return (ItemOptLevel2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_opt_level2, null, false, component);
  }

  public static ItemOptLevel2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptLevel2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_opt_level2.
    return (ItemOptLevel2Binding)bind(component, view, R.layout.item_opt_level2);
  }
}
