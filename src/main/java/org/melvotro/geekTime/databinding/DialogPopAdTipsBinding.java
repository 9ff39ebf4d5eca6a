/*
 * Holds the two image views of the dialog_pop_ad_tips layout and the static methods that create or
 * attach a binding for it. Overloads without a component look up DataBindingUtil's default
 * component and forward to the deprecated overloads, which call ViewDataBinding with the layout id
 * and cast the result.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class DialogPopAdTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivCLose;

  public DialogPopAdTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAd, ImageView ivCLose) {
    // _localFieldCount is passed to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
    this.ivCLose = ivCLose;
  }

  public static DialogPopAdTipsBinding bind(@NonNull View view) {
    // view must already hold the dialog_pop_ad_tips layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPopAdTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPopAdTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (DialogPopAdTipsBinding) ViewDataBinding.bind(component, view, R.layout.dialog_pop_ad_tips);
  }

  @Deprecated
  @NonNull
  public static DialogPopAdTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params.
    return (DialogPopAdTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pop_ad_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPopAdTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPopAdTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back detached.
    return (DialogPopAdTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pop_ad_tips, null, false, component);
  }
}
