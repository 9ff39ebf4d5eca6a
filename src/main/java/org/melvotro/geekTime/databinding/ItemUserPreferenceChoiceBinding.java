/*
 * Declares the data-binding contract for the item_user_preference_choice layout: a TextView cb and
 * one bindable ChoiceItem. The getter returns the protected field. setItem is abstract and is
 * implemented by ItemUserPreferenceChoiceBindingImpl, which marks the binding dirty and rebinds.
 * The static inflate and bind overloads build or wrap the layout and fill in DataBindingUtil's
 * default component when the caller omits one.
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
import org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem;

public abstract class ItemUserPreferenceChoiceBinding extends ViewDataBinding {
  /**
   * Shows the choice's name, and its selected state follows isSelected.
   */
  @NonNull
  public final TextView cb;

  /**
   * Null until setItem runs. A null item binds as no text and not selected.
   */
  @Bindable
  protected ChoiceItem mItem;

  public ItemUserPreferenceChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
  }

  @Nullable
  public ChoiceItem getItem() {
    return mItem;
  }

  /**
   * Abstract so the implementation can record the change and request a rebind.
   */
  public abstract void setItem(@Nullable ChoiceItem item);

  @NonNull
  public static ItemUserPreferenceChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserPreferenceChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserPreferenceChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here with item_user_preference_choice fixed as the layout.
    return ViewDataBinding.<ItemUserPreferenceChoiceBinding>inflateInternal(inflater, R.layout.item_user_preference_choice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserPreferenceChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserPreferenceChoiceBinding>inflateInternal(inflater, R.layout.item_user_preference_choice, null, false, component);
  }

  public static ItemUserPreferenceChoiceBinding bind(@NonNull View view) {
    // The view must be the root of an item_user_preference_choice layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserPreferenceChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result.
    return (ItemUserPreferenceChoiceBinding)bind(component, view, R.layout.item_user_preference_choice);
  }
}
