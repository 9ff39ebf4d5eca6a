/*
 * Gives typed access to the tab strip, the included title bar binding and the view pager of the
 * activity_punch_group layout, plus one AudioToolbarViewModel variable.
 * ActivityPunchGroupBindingImpl finds the views and implements setToolBarVm. The inflate and bind
 * overloads here resolve this layout and fall back to the default component.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel;

public abstract class ActivityPunchGroupBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tab;

  /**
   * A nested binding for the included title bar, not a view. The implementation forwards the
   * toolbar model to it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final ViewPager vp;

  /**
   * Null until setToolBarVm stores a model. The implementation reads it in executeBindings to pass
   * it on to titleBar.
   */
  @Bindable
  protected AudioToolbarViewModel mToolBarVm;

  public ActivityPunchGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tab, LayoutTitleBarBinding titleBar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  /**
   * Implemented so that setting the model also marks it dirty and schedules a rebind, instead of
   * only assigning the field.
   */
  public abstract void setToolBarVm(@Nullable AudioToolbarViewModel toolBarVm);

  @Nullable
  public AudioToolbarViewModel getToolBarVm() {
    return mToolBarVm;
  }

  @NonNull
  public static ActivityPunchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree, since the component overload passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPunchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPunchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_punch_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPunchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_punch_group, null, false, component);
  }

  public static ActivityPunchGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPunchGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_punch_group hierarchy for the cast to hold.
    return (ActivityPunchGroupBinding)ViewDataBinding.bind(component, view, R.layout.activity_punch_group);
  }
}
