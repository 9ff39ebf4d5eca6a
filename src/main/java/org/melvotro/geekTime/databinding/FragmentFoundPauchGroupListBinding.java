/*
 * Declares typed access to the fragment_found_pauch_group_list layout. It holds a MainAdvertiseWeb
 * view, two TextViews and a top background view, plus one bindable variable holding a
 * FoundPunchGroupListFragment. The views are final and assigned once in the constructor. mFragment
 * stays null until a subclass stores a fragment through setFragment, and getFragment reads it
 * back. Instances come from the inflate overloads or from bind on an existing view; the
 * non-deprecated overloads add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones.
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
import org.melvotro.geekTime.project.common.fragment.MainAdvertiseWeb;
import org.melvotro.geekTimeKtx.project.punch.FoundPunchGroupListFragment;

public abstract class FragmentFoundPauchGroupListBinding extends ViewDataBinding {
  @NonNull
  public final MainAdvertiseWeb dWebView;

  @NonNull
  public final TextView tvCourseGroup;

  @NonNull
  public final TextView tvInterestGroup;

  @NonNull
  public final View vTopBg;

  /**
   * Protected so that the subclass's setFragment can assign it; it stays null until then.
   */
  @Bindable
  protected FoundPunchGroupListFragment mFragment;

  /**
   * Views must arrive in dWebView, tvCourseGroup, tvInterestGroup, vTopBg order; the subclass
   * picks which located view fills each parameter.
   */
  public FragmentFoundPauchGroupListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainAdvertiseWeb dWebView, TextView tvCourseGroup,
      TextView tvInterestGroup, View vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dWebView = dWebView;
    this.tvCourseGroup = tvCourseGroup;
    this.tvInterestGroup = tvInterestGroup;
    this.vTopBg = vTopBg;
  }

  public abstract void setFragment(@Nullable FoundPunchGroupListFragment fragment);

  @Nullable
  public FoundPunchGroupListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentFoundPauchGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the component from DataBindingUtil.getDefaultComponent(). The layout
    // id is always fragment_found_pauch_group_list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static FragmentFoundPauchGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFoundPauchGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFoundPauchGroupListBinding>inflateInternal(inflater, R.layout.fragment_found_pauch_group_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFoundPauchGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFoundPauchGroupListBinding>inflateInternal(inflater, R.layout.fragment_found_pauch_group_list, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentFoundPauchGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoundPauchGroupListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from fragment_found_pauch_group_list.
    return (FragmentFoundPauchGroupListBinding)bind(component, view, R.layout.fragment_found_pauch_group_list);
  }
}
