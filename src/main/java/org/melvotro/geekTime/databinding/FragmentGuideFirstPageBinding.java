/*
 * Provides the base binding type for fragment_guide_first_page, a layout with no id'd views or
 * variables. The class holds no fields. Each static method ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated twins.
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
 * Base binding for fragment_guide_first_page, which has no id'd views or variables.
 */
public abstract class FragmentGuideFirstPageBinding extends ViewDataBinding {
  /**
   * Only passes its arguments to ViewDataBinding, since there are no views to keep.
   */
  public FragmentGuideFirstPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentGuideFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and leaves the real inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideFirstPageBinding>inflateInternal(inflater, R.layout.fragment_guide_first_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, attachToRoot is false, and the caller must attach getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentGuideFirstPageBinding>inflateInternal(inflater, R.layout.fragment_guide_first_page, null, false, component);
  }

  public static FragmentGuideFirstPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideFirstPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout id is what makes the returned binding belong to this class, which the
    // cast relies on.
    return (FragmentGuideFirstPageBinding)bind(component, view, R.layout.fragment_guide_first_page);
  }
}
