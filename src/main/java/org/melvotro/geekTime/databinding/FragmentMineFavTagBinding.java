/*
 * Exposes the favourite-tag screen's app bar, container, view-type icon and label and tag-count
 * text, along with the view model whose LiveData drive them. The static inflate and bind overloads
 * all resolve R.layout.fragment_mine_fav_tag through ViewDataBinding. Callers set the model with
 * setVm after creating the binding; until then getVm returns null and the bound views take their
 * null-model values.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.store.vm.MineFavTagListViewModel;

public abstract class FragmentMineFavTagBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivViewType;

  @NonNull
  public final TextView tvTagNumbers;

  @NonNull
  public final TextView tvViewType;

  /**
   * Set only through setVm; the subclass reads it on each rebind and on each click.
   */
  @Bindable
  protected MineFavTagListViewModel mVm;

  public FragmentMineFavTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout flContainer, ImageView ivViewType, TextView tvTagNumbers,
      TextView tvViewType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.flContainer = flContainer;
    this.ivViewType = ivViewType;
    this.tvTagNumbers = tvTagNumbers;
    this.tvViewType = tvViewType;
  }

  /**
   * The implementation stores the model and flags it dirty, so each LiveData it exposes is read
   * and registered again on the next rebind.
   */
  public abstract void setVm(@Nullable MineFavTagListViewModel vm);

  @Nullable
  public MineFavTagListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMineFavTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineFavTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_fav_tag, root, attachToRoot, component)
      ;
  }

  @NonNull
  public static FragmentMineFavTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so root layout params that need a container are not applied.
   */
  @Deprecated
  @NonNull
  public static FragmentMineFavTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_fav_tag, null, false, component)
      ;
  }

  public static FragmentMineFavTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout, so the view must come from
   * R.layout.fragment_mine_fav_tag.
   */
  @Deprecated
  public static FragmentMineFavTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineFavTagBinding)bind(component, view, R.layout.fragment_mine_fav_tag);
  }
}
