/*
 * Declares typed access to the fragment_found_main_navigaition layout, whose only exposed view is
 * a RecyclerView kept in the final field rv; there are no bindable variables. Instances come from
 * inflate, which inflates the layout, or from bind, which wraps an existing view. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and delegate, and every
 * path uses the same layout id.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;

public abstract class FragmentFoundMainNavigaitionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  public FragmentFoundMainNavigaitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static FragmentFoundMainNavigaitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent() and passes the parent and attachToRoot through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static FragmentFoundMainNavigaitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFoundMainNavigaitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFoundMainNavigaitionBinding>inflateInternal(inflater, R.layout.fragment_found_main_navigaition, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFoundMainNavigaitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentFoundMainNavigaitionBinding>inflateInternal(inflater, R.layout.fragment_found_main_navigaition, root, attachToRoot, component);
  }

  public static FragmentFoundMainNavigaitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoundMainNavigaitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from fragment_found_main_navigaition.
    return (FragmentFoundMainNavigaitionBinding)bind(component, view, R.layout.fragment_found_main_navigaition);
  }
}
