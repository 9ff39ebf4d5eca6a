/*
 * Declares the layout binding for the live pre-list fragment: it holds the loading ProgressBar and
 * the RecyclerView, and keeps a bindable LivePreListViewModel that a subclass stores through
 * setVm. Every static inflate and bind method resolves to R.layout.fragment_live_pre_list, and the
 * short overloads fill in DataBindingUtil's default component.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.lives.ui.LivePreListViewModel;

public abstract class FragmentLivePreListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected LivePreListViewModel mVm;

  /**
   * The subclass passes in the views it found and how many observable fields it watches. The views
   * are kept as final fields so callers can reach them directly.
   */
  public FragmentLivePreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.rv = rv;
  }

  /**
   * Left abstract because storing the view model must also mark the binding dirty and request a
   * rebind.
   */
  public abstract void setVm(@Nullable LivePreListViewModel vm);

  @Nullable
  public LivePreListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLivePreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go straight to inflateInternal; with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLivePreListBinding>inflateInternal(inflater, R.layout.fragment_live_pre_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivePreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentLivePreListBinding>inflateInternal(inflater, R.layout.fragment_live_pre_list, null, false, component);
  }

  public static FragmentLivePreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivePreListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects a view from fragment_live_pre_list.
    return (FragmentLivePreListBinding)bind(component, view, R.layout.fragment_live_pre_list);
  }
}
