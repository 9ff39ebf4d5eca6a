/*
 * Declares typed access to the VIP history screen layout: a title bar, held as its own included
 * binding, and a RecyclerView, plus two layout variables for the page view model and the toolbar
 * view model. The setters are abstract, so a subclass stores the values and schedules rebinding,
 * while the getters here return whatever was last stored. The static inflate and bind methods
 * produce an instance for activity_vip_history, either by inflating the layout or by wrapping a
 * view tree already inflated from it.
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
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel;
import org.melvotro.geekTimeKtx.project.mine.viphistory.vm.VipHistoryViewModel;

public abstract class ActivityVipHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding audioTitleBar;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected VipHistoryViewModel mPageViewModel;

  @Bindable
  protected AudioToolbarViewModel mAudioToolbarViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views passed in
   * come from the inflated hierarchy.
   */
  public ActivityVipHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding audioTitleBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioTitleBar = audioTitleBar;
    this.rv = rv;
  }

  public abstract void setPageViewModel(@Nullable VipHistoryViewModel pageViewModel);

  @Nullable
  public VipHistoryViewModel getPageViewModel() {
    return mPageViewModel;
  }

  public abstract void setAudioToolbarViewModel(@Nullable AudioToolbarViewModel audioToolbarViewModel);

  @Nullable
  public AudioToolbarViewModel getAudioToolbarViewModel() {
    return mAudioToolbarViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityVipHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from one.
   */
  @NonNull
  public static ActivityVipHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipHistoryBinding>inflateInternal(inflater, R.layout.activity_vip_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVipHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipHistoryBinding>inflateInternal(inflater, R.layout.activity_vip_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_vip_history instead of inflating a new tree.
   */
  public static ActivityVipHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipHistoryBinding)bind(component, view, R.layout.activity_vip_history);
  }
}
