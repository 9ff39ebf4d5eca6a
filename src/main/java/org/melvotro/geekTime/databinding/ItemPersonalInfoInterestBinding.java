/*
 * Declares the binding type for the item_personal_info_interest layout. The layout exposes no view
 * fields and carries a single String info that a subclass binds in setInfo. The static overloads
 * inflate the layout or wrap an existing view, and the non-deprecated ones use the default binding
 * component.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class ItemPersonalInfoInterestBinding extends ViewDataBinding {

  @Bindable
  protected String mInfo;

  public ItemPersonalInfoInterestBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed up because this binding declares none as public fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(@Nullable String info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemPersonalInfoInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPersonalInfoInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalInfoInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal producing the binding for item_personal_info_interest.
    return (ItemPersonalInfoInterestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_info_interest, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPersonalInfoInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached and with no parent, so the caller must add the root to a
    // hierarchy.
    return (ItemPersonalInfoInterestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_info_interest, null, false, component);
  }

  public static ItemPersonalInfoInterestBinding bind(@NonNull View view) {
    // Uses the default component, like the other non-deprecated overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalInfoInterestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPersonalInfoInterestBinding)bind(component, view, R.layout.item_personal_info_interest);
  }
}
