/*
 * Declares the layout binding for the replay detail video dots fragment: it exposes one
 * RecyclerView, rv, and has no bindable variables. Every inflate and bind overload resolves to
 * R.layout.fragment_live_replay_detail_video_dots, and the short forms pass DataBindingUtil's
 * default component.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;

public abstract class FragmentLiveReplayDetailVideoDotsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Stores the RecyclerView a subclass hands in; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public FragmentLiveReplayDetailVideoDotsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static FragmentLiveReplayDetailVideoDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload with the default component; with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveReplayDetailVideoDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveReplayDetailVideoDotsBinding>inflateInternal(inflater, R.layout.fragment_live_replay_detail_video_dots, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveReplayDetailVideoDotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveReplayDetailVideoDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentLiveReplayDetailVideoDotsBinding>inflateInternal(inflater, R.layout.fragment_live_replay_detail_video_dots, null, false, component);
  }

  public static FragmentLiveReplayDetailVideoDotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveReplayDetailVideoDotsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast expects a view from
    // fragment_live_replay_detail_video_dots.
    return (FragmentLiveReplayDetailVideoDotsBinding)bind(component, view, R.layout.fragment_live_replay_detail_video_dots);
  }
}
