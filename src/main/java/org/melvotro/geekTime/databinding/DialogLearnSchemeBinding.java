/*
 * Base type for the learn-scheme dialog binding, holding its two text views and the static ways to
 * obtain it. The inflate overloads all end in inflateInternal with R.layout.dialog_learn_scheme,
 * and the bind overloads end in ViewDataBinding.bind for that layout. The forms without a
 * component argument pass DataBindingUtil's default component.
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

/**
 * Base binding for dialog_learn_scheme: its id'd views, tvSchemeContent1, tvSchemeContent2.
 */
public abstract class DialogLearnSchemeBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the concrete binding's mapped views. Being final, they keep
   * pointing at the same views for the binding's whole life.
   */
  @NonNull
  public final TextView tvSchemeContent1;

  @NonNull
  public final TextView tvSchemeContent2;

  /**
   * Passes the root and the local field count to ViewDataBinding before the two fields are
   * assigned.
   */
  public DialogLearnSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSchemeContent1, TextView tvSchemeContent2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSchemeContent1 = tvSchemeContent1;
    this.tvSchemeContent2 = tvSchemeContent2;
  }

  @NonNull
  public static DialogLearnSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form with the default component. attachToRoot decides whether
    // the result is added to root or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLearnSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLearnSchemeBinding>inflateInternal(inflater, R.layout.dialog_learn_scheme, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLearnSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no parent layout params are applied and the caller
    // must add the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLearnSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLearnSchemeBinding>inflateInternal(inflater, R.layout.dialog_learn_scheme, null, false, component);
  }

  /**
   * Binds a view that was already inflated from dialog_learn_scheme.
   */
  public static DialogLearnSchemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLearnSchemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLearnSchemeBinding)bind(component, view, R.layout.dialog_learn_scheme);
  }
}
