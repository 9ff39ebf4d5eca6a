/*
 * Declares the binding type for the item_opt_level1 layout. It exposes the parent RelativeLayout,
 * the title image and the title text, plus an OptionLabel item that a subclass must bind in
 * setItemData. The static inflate and bind overloads either inflate that layout or wrap an
 * existing view, and the non-deprecated ones supply the default binding component.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionLabel;

public abstract class ItemOptLevel1Binding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout itemParent;

  @NonNull
  public final AppCompatImageView ivOptTitle;

  @NonNull
  public final TextView tvOptTitle;

  @Bindable
  protected OptionLabel mItemData;

  public ItemOptLevel1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemParent, AppCompatImageView ivOptTitle, TextView tvOptTitle) {
    // The local field count is passed straight to the base class; the three views are stored
    // exactly as the caller supplies them.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
    this.ivOptTitle = ivOptTitle;
    this.tvOptTitle = tvOptTitle;
  }

  public abstract void setItemData(@Nullable OptionLabel itemData);

  @Nullable
  public OptionLabel getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemOptLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, as every non-deprecated overload here does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOptLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_opt_level1 and returns the binding created for it,
    // hence the cast.
    return (ItemOptLevel1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_opt_level1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOptLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (ItemOptLevel1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_opt_level1, null, false, component);
  }

  public static ItemOptLevel1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptLevel1Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from item_opt_level1.
    return (ItemOptLevel1Binding)bind(component, view, R.layout.item_opt_level1);
  }
}
