/*
 * Describes activity_my_member as a fragment container and an included title bar, with one
 * bindable ToolbarViewModel. Callers create it with inflate or bind, then supply the model through
 * setToolBarVm, which a subclass implements.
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
import androidx.fragment.app.FragmentContainerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;

/**
 * The views are fixed at construction, and only mToolBarVm changes later.
 */
public abstract class ActivityMyMemberBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcv;

  /**
   * Nested binding of the included title bar, reached through its own fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * Null until setToolBarVm runs.
   */
  @Bindable
  protected ToolbarViewModel mToolBarVm;

  /**
   * Stores the views as given, without null checks.
   */
  public ActivityMyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcv, LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcv = fcv;
    this.titleBar = titleBar;
  }

  public abstract void setToolBarVm(@Nullable ToolbarViewModel toolBarVm);

  @Nullable
  public ToolbarViewModel getToolBarVm() {
    return mToolBarVm;
  }

  @NonNull
  public static ActivityMyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMemberBinding>inflateInternal(inflater, R.layout.activity_my_member, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_member. When attachToRoot is true, the new root goes inside root.
    return ViewDataBinding.<ActivityMyMemberBinding>inflateInternal(inflater, R.layout.activity_my_member, root, attachToRoot, component);
  }

  public static ActivityMyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_my_member.
    return (ActivityMyMemberBinding)bind(component, view, R.layout.activity_my_member);
  }
}
