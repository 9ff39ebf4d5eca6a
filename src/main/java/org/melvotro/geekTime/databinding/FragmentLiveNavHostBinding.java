/*
 * Exposes the views of fragment_live_nav_host and holds a ToolbarViewModel variable for that
 * layout. The views are a divider, two ImageViews, two RelativeLayouts, a LinearLayout and a
 * FragmentContainerView. Callers supply the model through setToolbarViewModel, which the subclass
 * implements, and read it back with getToolbarViewModel. The bind and inflate overloads pass
 * R.layout.fragment_live_nav_host so the data binding library returns the subclass for that
 * layout.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;

public abstract class FragmentLiveNavHostBinding extends ViewDataBinding {
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FragmentContainerView liveNavHost;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Views are assigned by parameter position, so the subclass must cast its mapped slots in this
   * exact order.
   */
  public FragmentLiveNavHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivBack, ImageView ivClose, FragmentContainerView liveNavHost,
      RelativeLayout rlBack, RelativeLayout rlClose, LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.liveNavHost = liveNavHost;
    this.rlBack = rlBack;
    this.rlClose = rlClose;
    this.titleBar = titleBar;
  }

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    // Returns null until setToolbarViewModel has been called with a model.
    return mToolbarViewModel;
  }

  /**
   * There is no implementation here, so each concrete binding decides how a new model is stored
   * and applied to the views.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  public static FragmentLiveNavHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveNavHostBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveNavHostBinding)bind(component, view, R.layout.fragment_live_nav_host);
  }

  @NonNull
  public static FragmentLiveNavHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveNavHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveNavHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLiveNavHostBinding)inflateInternal(inflater, R.layout.fragment_live_nav_host, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveNavHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return (FragmentLiveNavHostBinding)inflateInternal(inflater, R.layout.fragment_live_nav_host, null, false, component);
  }
}
