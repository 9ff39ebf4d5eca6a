/*
 * Exposes the four views of the item_data_empty_dark placeholder layout as typed fields and has no
 * bound variable. Instances come from the static inflate overloads, which inflate that layout
 * optionally inside a parent, or from bind for an existing view. The overloads without a component
 * forward DataBindingUtil's default component. Unlike ItemDataEmptyBinding, its rlEmpty is a
 * RelativeLayout and it has no guideline field.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class ItemDataEmptyDarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmptyContent;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvDesc;

  /**
   * The views are handed in already resolved. _localFieldCount goes unchanged to ViewDataBinding.
   */
  public ItemDataEmptyDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, LinearLayout llEmptyContent, RelativeLayout rlEmpty, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.llEmptyContent = llEmptyContent;
    this.rlEmpty = rlEmpty;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ItemDataEmptyDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component stays null unless one was set on DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataEmptyDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaches to parent only when attachToParent is true, and returns the binding created for the
    // inflated view.
    return ViewDataBinding.<ItemDataEmptyDarkBinding>inflateInternal(inflater, R.layout.item_data_empty_dark, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDataEmptyDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDataEmptyDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemDataEmptyDarkBinding>inflateInternal(inflater, R.layout.item_data_empty_dark, null, false, component);
  }

  public static ItemDataEmptyDarkBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDataEmptyDarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_data_empty_dark.
    return (ItemDataEmptyDarkBinding)bind(component, view, R.layout.item_data_empty_dark);
  }
}
