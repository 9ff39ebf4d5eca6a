/*
 * Provides typed fields for the fragment_info_q_child layout: a MainAdvertiseWeb view, a
 * SmartRefreshLayout, and netError. netError is itself a nested ItemNetErrorBinding rather than a
 * plain view. The bind and inflate overloads all pass R.layout.fragment_info_q_child to the data
 * binding library, which builds the concrete subclass that fills these fields. Because netError is
 * a binding, it has its own views and rebind cycle, and the subclass keeps that cycle in step with
 * this one.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.common.fragment.MainAdvertiseWeb;

public abstract class FragmentInfoQChildBinding extends ViewDataBinding {
  @NonNull
  public final MainAdvertiseWeb dWebView;

  /**
   * Holds the binding of the included item_net_error layout; its views are reached through this
   * binding, for example with netError.getRoot().
   */
  @NonNull
  public final ItemNetErrorBinding netError;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * The parameter order (dWebView, netError, srl) is the order the subclass must cast its mapped
   * slots in.
   */
  public FragmentInfoQChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainAdvertiseWeb dWebView, ItemNetErrorBinding netError, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dWebView = dWebView;
    this.netError = netError;
    this.srl = srl;
  }

  public static FragmentInfoQChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoQChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInfoQChildBinding)bind(component, view, R.layout.fragment_info_q_child);
  }

  @NonNull
  public static FragmentInfoQChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInfoQChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoQChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentInfoQChildBinding)inflateInternal(inflater, R.layout.fragment_info_q_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInfoQChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root to a container.
    return (FragmentInfoQChildBinding)inflateInternal(inflater, R.layout.fragment_info_q_child, null, false, component);
  }
}
