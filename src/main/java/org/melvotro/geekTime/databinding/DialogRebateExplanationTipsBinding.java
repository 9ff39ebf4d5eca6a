/*
 * Exposes the single tvOk view of the dialog_rebate_explanation_tips layout and offers the usual
 * inflate and bind factories for that layout. The inflate overloads delegate down to
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads go through
 * ViewDataBinding's bind lookup with the same id, so every path yields a binding for this one
 * layout.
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

public abstract class DialogRebateExplanationTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOk;

  /**
   * Keeps the tvOk reference handed in by the implementation; the local field count is forwarded
   * unchanged to the parent.
   */
  @SuppressWarnings("unchecked")
  public DialogRebateExplanationTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogRebateExplanationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent() passed as the component argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static DialogRebateExplanationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRebateExplanationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rebate_explanation_tips, root, attachToRoot, component);
  }

  /**
   * Null parent and false attach mean the caller places the returned root view itself.
   */
  @Deprecated
  @NonNull
  public static DialogRebateExplanationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rebate_explanation_tips, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_rebate_explanation_tips layout for the cast in
   * the two-argument form to succeed.
   */
  public static DialogRebateExplanationTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRebateExplanationTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogRebateExplanationTipsBinding)bind(component, view, R.layout.dialog_rebate_explanation_tips);
  }
}
