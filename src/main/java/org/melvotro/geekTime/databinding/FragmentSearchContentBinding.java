/*
 * Holds typed references to the twelve views of the fragment_search_content layout and a bindable
 * SearchContentViewModel slot, and gives static factories that either inflate that layout or bind
 * a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which hand the layout id
 * to ViewDataBinding.inflateInternal or bind. Subclasses supply setSearchContentViewModel; the
 * getter only returns the stored field, which stays null until a model is set.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.vm.SearchContentViewModel;

public abstract class FragmentSearchContentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlFilter2;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFilter2;

  @NonNull
  public final View vFilter;

  /**
   * Read by the subclass when it executes bindings; it is protected so the subclass setter can
   * assign it, and it is null until a model is set.
   */
  @Bindable
  protected SearchContentViewModel mSearchContentViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will track; each view argument
   * is stored in the final field of the same name, so argument order must match the field list.
   */
  public FragmentSearchContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView ivFilter, LinearLayout llFilter, ProgressBar loading,
      RelativeLayout rlFilter, RelativeLayout rlFilter2, RecyclerView rvContent,
      RecyclerView rvFilter, SmartRefreshLayout srl, TextView tvFilter, TextView tvFilter2,
      View vFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivFilter = ivFilter;
    this.llFilter = llFilter;
    this.loading = loading;
    this.rlFilter = rlFilter;
    this.rlFilter2 = rlFilter2;
    this.rvContent = rvContent;
    this.rvFilter = rvFilter;
    this.srl = srl;
    this.tvFilter = tvFilter;
    this.tvFilter2 = tvFilter2;
    this.vFilter = vFilter;
  }

  /**
   * Implementations both store the model and schedule a rebind, so views follow a newly set model
   * without any further call.
   */
  public abstract void setSearchContentViewModel(@Nullable SearchContentViewModel searchContentViewModel);

  @Nullable
  public SearchContentViewModel getSearchContentViewModel() {
    return mSearchContentViewModel;
  }

  @NonNull
  public static FragmentSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached and
    // must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchContentBinding>inflateInternal(inflater, R.layout.fragment_search_content, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchContentBinding>inflateInternal(inflater, R.layout.fragment_search_content, root, attachToRoot, component);
  }

  public static FragmentSearchContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view passed in is expected to come
    // from fragment_search_content.
    return (FragmentSearchContentBinding)bind(component, view, R.layout.fragment_search_content);
  }
}
