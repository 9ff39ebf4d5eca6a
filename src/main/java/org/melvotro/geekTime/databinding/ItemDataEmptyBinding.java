/*
 * Exposes the views of the item_data_empty placeholder layout as typed fields and has no bound
 * variable. The static inflate overloads create it through an inflater, optionally inside a
 * parent. bind wraps a view that is already inflated. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads, which do the work.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class ItemDataEmptyBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmptyContent;

  @NonNull
  public final ConstraintLayout rlEmpty;

  @NonNull
  public final TextView tvDesc;

  /**
   * Each view arrives already resolved by the subclass. rlEmpty is the layout's root
   * ConstraintLayout.
   */
  public ItemDataEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLine, ImageView ivEmpty, LinearLayout llEmptyContent,
      ConstraintLayout rlEmpty, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.ivEmpty = ivEmpty;
    this.llEmptyContent = llEmptyContent;
    this.rlEmpty = rlEmpty;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ItemDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component stays null unless one was set on DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The view is attached to parent only when attachToParent is true. A null parent gives a
    // detached root.
    return ViewDataBinding.<ItemDataEmptyBinding>inflateInternal(inflater, R.layout.item_data_empty, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the root view itself.
    return ViewDataBinding.<ItemDataEmptyBinding>inflateInternal(inflater, R.layout.item_data_empty, null, false, component);
  }

  public static ItemDataEmptyBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDataEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_data_empty.
    return (ItemDataEmptyBinding)bind(component, view, R.layout.item_data_empty);
  }
}
