/*
 * Exposes the single RecyclerView of the fav tag cloud layout and a bindable
 * MineFavTagListViewModel. Static factories inflate the layout or bind an existing root view.
 * Overloads without a component use the default component and forward to the deprecated ones,
 * which pass fragment_fav_tag_cloud to the base class. The subclass implements setVm and pushes
 * the model's data into the list.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.store.vm.MineFavTagListViewModel;

public abstract class FragmentFavTagCloudBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFavTagCloud;

  /**
   * Stays null until setVm runs; only the subclass setter writes it.
   */
  @Bindable
  protected MineFavTagListViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for this layout.
   */
  public FragmentFavTagCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFavTagCloud) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFavTagCloud = rvFavTagCloud;
  }

  public abstract void setVm(@Nullable MineFavTagListViewModel vm);

  @Nullable
  public MineFavTagListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFavTagCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavTagCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<FragmentFavTagCloudBinding>inflateInternal(inflater, R.layout.fragment_fav_tag_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavTagCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavTagCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is not attached.
    return ViewDataBinding.<FragmentFavTagCloudBinding>inflateInternal(inflater, R.layout.fragment_fav_tag_cloud, null, false, component);
  }

  public static FragmentFavTagCloudBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavTagCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose layout is fragment_fav_tag_cloud; the cast narrows the base result.
    return (FragmentFavTagCloudBinding)bind(component, view, R.layout.fragment_fav_tag_cloud);
  }
}
