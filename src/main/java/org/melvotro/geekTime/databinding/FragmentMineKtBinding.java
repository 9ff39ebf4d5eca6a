/*
 * Exposes the mine screen's list, its root, the title bar background and two included layouts as
 * their own bindings, along with a ToolbarViewModel variable. The static factories inflate
 * R.layout.fragment_mine_kt, or bind an existing view from it, through ViewDataBinding. A subclass
 * must supply the views and implement setAudioToolbarViewModel. Views inside the included layouts
 * are reached through includeLoading and titleBar rather than as fields here.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;

public abstract class FragmentMineKtBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLoadingBinding includeLoading;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final FrameLayout titleBarBg;

  /**
   * Null until setAudioToolbarViewModel is called; the getter only returns this field.
   */
  @Bindable
  protected ToolbarViewModel mAudioToolbarViewModel;

  /**
   * The nested bindings are taken as already built, so the caller creates them before this
   * constructor runs.
   */
  public FragmentMineKtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLoadingBinding includeLoading, ConstraintLayout parent, RecyclerView rvMine,
      LayoutTitleBarBinding titleBar, FrameLayout titleBarBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLoading = includeLoading;
    this.parent = parent;
    this.rvMine = rvMine;
    this.titleBar = titleBar;
    this.titleBarBg = titleBarBg;
  }

  public abstract void setAudioToolbarViewModel(@Nullable ToolbarViewModel audioToolbarViewModel);

  @Nullable
  public ToolbarViewModel getAudioToolbarViewModel() {
    return mAudioToolbarViewModel;
  }

  @NonNull
  public static FragmentMineKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated view is added to that parent.
   */
  @Deprecated
  @NonNull
  public static FragmentMineKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_kt, root, attachToRoot, component)
      ;
  }

  @NonNull
  public static FragmentMineKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_kt, null, false, component)
      ;
  }

  /**
   * Binds an existing view from this layout instead of inflating; the cast in the two-argument
   * overload assumes that layout.
   */
  public static FragmentMineKtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineKtBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineKtBinding)bind(component, view, R.layout.fragment_mine_kt);
  }
}
