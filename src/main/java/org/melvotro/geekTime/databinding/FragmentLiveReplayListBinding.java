/*
 * Declares the typed binding for the fragment_live_replay_list layout. It holds the loading
 * ProgressBar, the RecyclerView and the SmartRefreshLayout, plus a bindable
 * LiveReplayListViewModel. All the static inflate and bind helpers end in ViewDataBinding's
 * inflateInternal or bind with that layout id and cast the result. The overloads without a
 * component use DataBindingUtil's default component. setVm is abstract:
 * FragmentLiveReplayListBindingImpl records the view model, flags it dirty and requests a rebind.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.lives.ui.LiveReplayListViewModel;

public abstract class FragmentLiveReplayListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * The subclass reads this field during each rebind. Setting it through setVm, rather than
   * directly, is what marks it dirty and schedules that rebind.
   */
  @Bindable
  protected LiveReplayListViewModel mVm;

  /**
   * The view references arrive already resolved from the layout. _localFieldCount is the number of
   * observable slots that the subclass can register.
   */
  public FragmentLiveReplayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, RecyclerView rv, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.rv = rv;
    this.srl = srl;
  }

  /**
   * The implementation must store the value in mVm and request a rebind; otherwise the views never
   * see it.
   */
  public abstract void setVm(@Nullable LiveReplayListViewModel vm);

  @Nullable
  public LiveReplayListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLiveReplayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveReplayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns the
    // binding created for that layout.
    return ViewDataBinding.<FragmentLiveReplayListBinding>inflateInternal(inflater, R.layout.fragment_live_replay_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveReplayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveReplayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the root view itself.
    return ViewDataBinding.<FragmentLiveReplayListBinding>inflateInternal(inflater, R.layout.fragment_live_replay_list, null, false, component);
  }

  public static FragmentLiveReplayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveReplayListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast holds only if the view came from
    // fragment_live_replay_list.
    return (FragmentLiveReplayListBinding)bind(component, view, R.layout.fragment_live_replay_list);
  }
}
