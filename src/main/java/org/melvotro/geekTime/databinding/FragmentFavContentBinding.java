/*
 * Exposes the three views of the fav-content layout (a progress bar, a list and a refresh layout)
 * and a bindable MineFavContentViewModel field. Static factories either inflate that layout or
 * attach to a view that is already inflated. Each inflate and bind overload without a component
 * argument forwards to the deprecated overload with the default component, and that overload hands
 * the layout id to the base class. The subclass implements the setter and decides how the model
 * reaches the views.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.store.vm.MineFavContentViewModel;

public abstract class FragmentFavContentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Only the subclass setter writes this field, and the getter below reads it back, so it stays
   * null until setMineFavContentVm is called.
   */
  @Bindable
  protected MineFavContentViewModel mMineFavContentVm;

  /**
   * The view arguments arrive already cast from the subclass's mapped view array. _localFieldCount
   * tells the base class how many observable slots to reserve.
   */
  public FragmentFavContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, RecyclerView rvContent, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.rvContent = rvContent;
    this.srl = srl;
  }

  public abstract void setMineFavContentVm(@Nullable MineFavContentViewModel mineFavContentVm);

  @Nullable
  public MineFavContentViewModel getMineFavContentVm() {
    return mMineFavContentVm;
  }

  @NonNull
  public static FragmentFavContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters, and
    // the returned binding belongs to the newly inflated layout root.
    return ViewDataBinding.<FragmentFavContentBinding>inflateInternal(inflater, R.layout.fragment_fav_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentFavContentBinding>inflateInternal(inflater, R.layout.fragment_fav_content, null, false, component);
  }

  public static FragmentFavContentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_fav_content layout. The base call returns
    // the binding for that layout id, and this cast narrows it.
    return (FragmentFavContentBinding)bind(component, view, R.layout.fragment_fav_content);
  }
}
