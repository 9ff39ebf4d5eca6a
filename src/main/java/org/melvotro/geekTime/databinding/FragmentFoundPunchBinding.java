/*
 * Provides the base binding type for fragment_found_punch, a layout with no id'd views and no
 * variables. The class holds no fields. Its static methods all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() before forwarding.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

/**
 * Base binding for fragment_found_punch, which has no id'd views or variables.
 */
public abstract class FragmentFoundPunchBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because this layout exposes no views to store.
   */
  public FragmentFoundPunchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFoundPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFoundPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFoundPunchBinding>inflateInternal(inflater, R.layout.fragment_found_punch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoundPunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the overload that inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFoundPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached from any parent, so the caller must place getRoot() in a container.
    return ViewDataBinding.<FragmentFoundPunchBinding>inflateInternal(inflater, R.layout.fragment_found_punch, null, false, component);
  }

  public static FragmentFoundPunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoundPunchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here lets the library build the binding for this layout. The cast
    // narrows its return value to this type.
    return (FragmentFoundPunchBinding)bind(component, view, R.layout.fragment_found_punch);
  }
}
