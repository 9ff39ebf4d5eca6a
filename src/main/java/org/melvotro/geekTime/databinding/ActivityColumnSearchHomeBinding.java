/*
 * Declares the typed view handles and the one bindable view model for the column search layout,
 * along with the static entry points that produce them. Every inflate or bind overload ends in a
 * ViewDataBinding helper called with R.layout.activity_column_search_home, so callers receive the
 * layout's concrete subclass. That subclass's constructor fills the final view fields. The view
 * model is read through getSearchContentViewModel, and the abstract setter stores it and schedules
 * the views to refresh.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.vm.ColumnSearchContentViewModel;

public abstract class ActivityColumnSearchHomeBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCLean;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout rlSearchBar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvResultNum;

  @NonNull
  public final TextView tvSearchAll;

  @Bindable
  protected ColumnSearchContentViewModel mSearchContentViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already resolved from the inflated layout and are stored unchanged.
   */
  public ActivityColumnSearchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, ImageView ivBack, ImageView ivCLean, ImageView ivSearch,
      ProgressBar loading, RelativeLayout rlSearchBar, RecyclerView rvContent,
      SmartRefreshLayout srl, TextView tvResultNum, TextView tvSearchAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
    this.ivCLean = ivCLean;
    this.ivSearch = ivSearch;
    this.loading = loading;
    this.rlSearchBar = rlSearchBar;
    this.rvContent = rvContent;
    this.srl = srl;
    this.tvResultNum = tvResultNum;
    this.tvSearchAll = tvSearchAll;
  }

  /**
   * Accepts null, in which case the subclass binds every view to default values: false for the
   * boolean flags, null for the list and callbacks.
   */
  public abstract void setSearchContentViewModel(@Nullable ColumnSearchContentViewModel searchContentViewModel);

  @Nullable
  public ColumnSearchContentViewModel getSearchContentViewModel() {
    return mSearchContentViewModel;
  }

  @NonNull
  public static ActivityColumnSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the overload that takes a component, passing DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplying a component here is the deprecated path; the non-deprecated overload above reaches
   * this one with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityColumnSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_column_search_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout_ attributes are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityColumnSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityColumnSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_column_search_home, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ActivityColumnSearchHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityColumnSearchHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_column_search_home, since the
    // binding is looked up by that layout id.
    return (ActivityColumnSearchHomeBinding)bind(component, view, R.layout.activity_column_search_home);
  }
}
