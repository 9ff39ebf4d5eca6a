/*
 * Holds the favourite-tag detail screen's two RecyclerViews and the included title bar's binding,
 * along with two bindable variables: a MineFavTagDetailViewModel and a toolbar view model. A
 * subclass implements the setters that store these variables and trigger rebinding. Static
 * factories inflate or bind R.layout.activity_fav_tag_detail, and each overload without a
 * component forwards to its deprecated counterpart with DataBindingUtil.getDefaultComponent().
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
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;
import org.melvotro.geekTimeKtx.project.store.vm.MineFavTagDetailViewModel;

public abstract class ActivityFavTagDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * A binding object for the included layout, not a View; the toolbar view model reaches it
   * through this binding.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * Subclass setters assign this field; the getter returns null until a view model is set.
   */
  @Bindable
  protected MineFavTagDetailViewModel mViewModel;

  @Bindable
  protected ToolbarViewModel mToolBarVm;

  /**
   * Receives views already resolved by the subclass; _localFieldCount sizes the observable slots
   * kept by the base class.
   */
  public ActivityFavTagDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCategory, RecyclerView rvContent, LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategory = rvCategory;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
  }

  /**
   * The implementation stores the view model and must request a rebind so that both lists are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable MineFavTagDetailViewModel viewModel);

  @Nullable
  public MineFavTagDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setToolBarVm(@Nullable ToolbarViewModel toolBarVm);

  @Nullable
  public ToolbarViewModel getToolBarVm() {
    return mToolBarVm;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the default component.
   */
  public static ActivityFavTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the layout id resolving to this binding type; root and attachToRoot follow
   * LayoutInflater's meaning.
   */
  @Deprecated
  public static ActivityFavTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFavTagDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fav_tag_detail, root, attachToRoot, component);
  }

  public static ActivityFavTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates detached, with no parent and attachToRoot false.
   */
  @Deprecated
  public static ActivityFavTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFavTagDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fav_tag_detail, null, false, component);
  }

  public static ActivityFavTagDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree that was already inflated from this layout, through the base class's
   * component-aware bind.
   */
  @Deprecated
  public static ActivityFavTagDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFavTagDetailBinding)bind(component, view, R.layout.activity_fav_tag_detail);
  }
}
