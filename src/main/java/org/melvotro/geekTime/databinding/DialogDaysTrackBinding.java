/*
 * Gives typed access to the RecyclerView, SmartRefreshLayout and two TextViews of the
 * dialog_days_track layout, plus a bindable StudyDaysTrackViewModel. The static factories forward
 * the default component to their component-taking overloads, which call ViewDataBinding.bind or
 * inflateInternal with R.layout.dialog_days_track and cast the result. Setting the view model is
 * left to the subclass, which stores it in mViewModel and schedules the work that pushes its data
 * into rv and srl.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyDaysTrackViewModel;

public abstract class DialogDaysTrackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected StudyDaysTrackViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks.
   * DialogDaysTrackBindingImpl passes 2, one for each LiveData it observes.
   */
  public DialogDaysTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout srl, TextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  /**
   * The view must be the root of an inflated dialog_days_track tree.
   */
  public static DialogDaysTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDaysTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDaysTrackBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDaysTrackBinding)ViewDataBinding.bind(component, view, R.layout.dialog_days_track);
  }

  @Deprecated
  @NonNull
  public static DialogDaysTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogDaysTrackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_days_track, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDaysTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDaysTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and gets no container layout params.
    return (DialogDaysTrackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_days_track, null, false, component);
  }

  /**
   * Implementations store the model, mark bindings dirty and request a rebind. null is allowed and
   * clears what the views show on the next pass.
   */
  public abstract void setViewModel(@Nullable StudyDaysTrackViewModel viewModel);

  @Nullable
  public StudyDaysTrackViewModel getViewModel() {
    return mViewModel;
  }
}
