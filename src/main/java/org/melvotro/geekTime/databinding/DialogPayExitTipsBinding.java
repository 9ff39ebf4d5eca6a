/*
 * Holds the content, exit and stay text view handles of the dialog_pay_exit_tips layout, with
 * static ways to inflate it or bind an existing view. Calls without a component use
 * DataBindingUtil's default component and go through the deprecated overloads to ViewDataBinding.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class DialogPayExitTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvStay;

  /**
   * The three text views come already found in the layout and are stored one to one.
   */
  public DialogPayExitTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvExit, TextView tvStay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvExit = tvExit;
    this.tvStay = tvStay;
  }

  @NonNull
  public static DialogPayExitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayExitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPayExitTipsBinding>inflateInternal(inflater, R.layout.dialog_pay_exit_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayExitTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayExitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller must place the returned root itself.
    return ViewDataBinding.<DialogPayExitTipsBinding>inflateInternal(inflater, R.layout.dialog_pay_exit_tips, null, false, component);
  }

  public static DialogPayExitTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayExitTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The dialog_pay_exit_tips layout id steers bind, and its result is cast to this type.
    return (DialogPayExitTipsBinding)bind(component, view, R.layout.dialog_pay_exit_tips);
  }
}
