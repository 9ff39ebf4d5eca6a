/*
 * Exposes the RecyclerView of the fav tag list layout and a bindable MineFavTagListViewModel,
 * along with static factories that inflate fragment_fav_tag_list or attach to an existing root.
 * Overloads without a component use the default component and delegate to the deprecated variants,
 * which hand the layout id to the base class. The subclass supplies setVm and moves the model's
 * tags into the list.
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

public abstract class FragmentFavTagListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFavTagList;

  /**
   * Written only by the subclass setter, so getVm returns null until setVm is called.
   */
  @Bindable
  protected MineFavTagListViewModel mVm;

  /**
   * _localFieldCount sets how many observable slots the base class keeps for this layout.
   */
  public FragmentFavTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFavTagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFavTagList = rvFavTagList;
  }

  public abstract void setVm(@Nullable MineFavTagListViewModel vm);

  @Nullable
  public MineFavTagListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFavTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given root only provides layout parameters to the inflated view.
    return ViewDataBinding.<FragmentFavTagListBinding>inflateInternal(inflater, R.layout.fragment_fav_tag_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment.
    return ViewDataBinding.<FragmentFavTagListBinding>inflateInternal(inflater, R.layout.fragment_fav_tag_list, null, false, component);
  }

  public static FragmentFavTagListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavTagListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_fav_tag_list layout; the base result is cast to
    // this type.
    return (FragmentFavTagListBinding)bind(component, view, R.layout.fragment_fav_tag_list);
  }
}
