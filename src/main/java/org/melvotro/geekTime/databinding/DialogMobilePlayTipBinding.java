/*
 * Declares the typed handle for the dialog_mobile_play_tip layout: three TextViews and one
 * bindable variable holding a MobilePlayTipDialog. The setter for that variable is abstract, so a
 * concrete subclass decides how a new value is stored, while the getter here simply returns the
 * protected field. Static factories inflate the layout or wrap a view already inflated from it.
 * The overloads without a component use DataBindingUtil's default component, and the deprecated
 * ones pass this layout's id to ViewDataBinding.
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
import org.melvotro.geekTimeKtx.funtion.audio.common.ui.MobilePlayTipDialog;

public abstract class DialogMobilePlayTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOnlyTime;

  @Bindable
  protected MobilePlayTipDialog mDialog;

  public DialogMobilePlayTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAllow, TextView tvCancel, TextView tvOnlyTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllow = tvAllow;
    this.tvCancel = tvCancel;
    this.tvOnlyTime = tvOnlyTime;
  }

  /**
   * Accepts null, which clears the held dialog.
   */
  public abstract void setDialog(@Nullable MobilePlayTipDialog Dialog);

  @Nullable
  public MobilePlayTipDialog getDialog() {
    // Returns null until setDialog has been called with a non-null value.
    return mDialog;
  }

  @NonNull
  public static DialogMobilePlayTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMobilePlayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller attaches the returned root.
    return ViewDataBinding.<DialogMobilePlayTipBinding>inflateInternal(inflater, R.layout.dialog_mobile_play_tip, null, false, component);
  }

  @NonNull
  public static DialogMobilePlayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMobilePlayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMobilePlayTipBinding>inflateInternal(inflater, R.layout.dialog_mobile_play_tip, root, attachToRoot, component);
  }

  public static DialogMobilePlayTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMobilePlayTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_mobile_play_tip, whose layout id is passed along; the result
    // is cast to this type.
    return (DialogMobilePlayTipBinding)bind(component, view, R.layout.dialog_mobile_play_tip);
  }
}
