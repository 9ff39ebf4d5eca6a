/*
 * Gives typed access to the views of the fragment_found_handpick_list layout: two RecyclerViews
 * and a Space, held as final fields that the constructor sets once. Callers get an instance either
 * by inflating the layout through an inflate overload or by wrapping an already inflated view
 * through bind. Every path ends in ViewDataBinding with the same layout id, and the non-deprecated
 * overloads only add DataBindingUtil.getDefaultComponent() before delegating. The class is
 * abstract, so the instance returned is a subclass that fills the three fields.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;

public abstract class FragmentFoundHandpickListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final Space space;

  /**
   * Views must arrive in rv1, rv2, space order; the subclass decides which located view goes into
   * which parameter.
   */
  public FragmentFoundHandpickListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv1, RecyclerView rv2, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.space = space;
  }

  @NonNull
  public static FragmentFoundHandpickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the component from DataBindingUtil.getDefaultComponent(). The parent
    // and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent: the chain ends in inflateInternal with a null root and attachToRoot
   * false, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentFoundHandpickListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFoundHandpickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFoundHandpickListBinding>inflateInternal(inflater, R.layout.fragment_found_handpick_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFoundHandpickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFoundHandpickListBinding>inflateInternal(inflater, R.layout.fragment_found_handpick_list, root, attachToRoot, component);
  }

  public static FragmentFoundHandpickListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoundHandpickListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_found_handpick_list, the layout id passed to
    // bind.
    return (FragmentFoundHandpickListBinding)bind(component, view, R.layout.fragment_found_handpick_list);
  }
}
