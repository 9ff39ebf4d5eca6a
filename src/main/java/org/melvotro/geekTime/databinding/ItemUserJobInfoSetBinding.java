/*
 * Declares the data-binding contract for the item_user_job_info_set layout: one TextView named cb
 * and one bindable ChoiceItem. getItem reads the protected field. setItem is abstract, so
 * ItemUserJobInfoSetBindingImpl can mark the binding dirty and rebind. The inflate and bind
 * overloads create or attach the binding and use DataBindingUtil's default component when none is
 * passed.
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

public abstract class ItemUserJobInfoSetBinding extends ViewDataBinding {
  /**
   * Shows the item's name; its selected state follows the item's isSelected value.
   */
  @NonNull
  public final TextView cb;

  /**
   * Null until setItem is called. A null item binds as no text and not selected.
   */
  @Bindable
  protected ChoiceItem mItem;

  public ItemUserJobInfoSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
  }

  @Nullable
  public ChoiceItem getItem() {
    return mItem;
  }

  /**
   * Abstract so the implementation can flag the change and schedule a rebind.
   */
  public abstract void setItem(@Nullable ChoiceItem item);

  @NonNull
  public static ItemUserJobInfoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserJobInfoSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root view built from item_user_job_info_set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserJobInfoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here with the layout id fixed.
    return ViewDataBinding.<ItemUserJobInfoSetBinding>inflateInternal(inflater, R.layout.item_user_job_info_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserJobInfoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserJobInfoSetBinding>inflateInternal(inflater, R.layout.item_user_job_info_set, null, false, component);
  }

  public static ItemUserJobInfoSetBinding bind(@NonNull View view) {
    // The view must be the root of an item_user_job_info_set layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserJobInfoSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding that the base bind returns.
    return (ItemUserJobInfoSetBinding)bind(component, view, R.layout.item_user_job_info_set);
  }
}
