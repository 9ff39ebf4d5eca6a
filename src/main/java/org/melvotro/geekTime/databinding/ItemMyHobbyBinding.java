/*
 * Binds the item_my_hobby layout, whose only exposed view is the TextView cb, through static bind
 * and inflate entry points keyed to that layout id. No bindable variables are declared, and the
 * overloads without a component pass DataBindingUtil's default one.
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

public abstract class ItemMyHobbyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView cb;

  /**
   * cb arrives already located by the caller; this base class only stores it.
   */
  public ItemMyHobbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
  }

  public static ItemMyHobbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyHobbyBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from item_my_hobby; the result is cast to this type.
    return (ItemMyHobbyBinding) ViewDataBinding.bind(component, view, R.layout.item_my_hobby);
  }

  @NonNull
  public static ItemMyHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout params and stays unattached.
    return (ItemMyHobbyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_hobby, null, false, component);
  }

  @NonNull
  public static ItemMyHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; in either case root supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMyHobbyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_hobby, root, attachToRoot, component);
  }
}
