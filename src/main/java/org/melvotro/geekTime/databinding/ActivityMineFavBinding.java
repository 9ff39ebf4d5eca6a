/*
 * Exposes the tab strip, title bar, divider and pager of activity_mine_fav as typed fields, and
 * keeps two bindable view models: an AudioToolbarViewModel and a MineFavMainViewModel. Instances
 * come from the inflate overloads, or from bind on an existing view. A subclass fills in the
 * abstract setters and decides how each model reaches the views.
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

import com.flyco.tablayout.AverageTabLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel;
import org.melvotro.geekTimeKtx.project.store.vm.MineFavMainViewModel;

/**
 * Field values are fixed at construction, and only the view-model fields change afterwards.
 */
public abstract class ActivityMineFavBinding extends ViewDataBinding {
  @NonNull
  public final AverageTabLayout tabLayout;

  /**
   * Nested binding of the included title bar, so its views are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final View vLine;

  @NonNull
  public final RollCtrlViewPager viewPager;

  @Bindable
  protected AudioToolbarViewModel mToolBarVm;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected MineFavMainViewModel mViewModel;

  /**
   * Stores the views as given, with no null checks.
   */
  public ActivityMineFavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AverageTabLayout tabLayout, LayoutTitleBarBinding titleBar, View vLine,
      RollCtrlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vLine = vLine;
    this.viewPager = viewPager;
  }

  public abstract void setToolBarVm(@Nullable AudioToolbarViewModel toolBarVm);

  @Nullable
  public AudioToolbarViewModel getToolBarVm() {
    return mToolBarVm;
  }

  public abstract void setViewModel(@Nullable MineFavMainViewModel viewModel);

  @Nullable
  public MineFavMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMineFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineFavBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineFavBinding>inflateInternal(inflater, R.layout.activity_mine_fav, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMineFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_mine_fav under the given component. When attachToRoot is true, the root is
    // added to root.
    return ViewDataBinding.<ActivityMineFavBinding>inflateInternal(inflater, R.layout.activity_mine_fav, root, attachToRoot, component);
  }

  public static ActivityMineFavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineFavBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_mine_fav.
    return (ActivityMineFavBinding)bind(component, view, R.layout.activity_mine_fav);
  }
}
