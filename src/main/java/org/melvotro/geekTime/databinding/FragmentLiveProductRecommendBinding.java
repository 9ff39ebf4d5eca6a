/*
 * Declares the layout binding for the live product recommendation fragment: one RecyclerView,
 * rvProduct, plus a bindable GkLiveViewModel that the subclass stores through setViewModel. Every
 * inflate and bind path resolves to R.layout.fragment_live_product_recommend, and the short
 * overloads supply DataBindingUtil's default component.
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
import org.melvotro.geekTimeKtx.project.live.vm.GkLiveViewModel;

public abstract class FragmentLiveProductRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProduct;

  @Bindable
  protected GkLiveViewModel mViewModel;

  /**
   * Receives the RecyclerView found by the subclass and passes the observed-field count on to
   * ViewDataBinding.
   */
  public FragmentLiveProductRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProduct = rvProduct;
  }

  /**
   * Left abstract because storing the view model must also set a dirty bit and request a rebind.
   */
  public abstract void setViewModel(@Nullable GkLiveViewModel viewModel);

  @Nullable
  public GkLiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLiveProductRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater, root only supplies layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveProductRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveProductRecommendBinding>inflateInternal(inflater, R.layout.fragment_live_product_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveProductRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveProductRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentLiveProductRecommendBinding>inflateInternal(inflater, R.layout.fragment_live_product_recommend, null, false, component);
  }

  public static FragmentLiveProductRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveProductRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects one from
    // fragment_live_product_recommend.
    return (FragmentLiveProductRecommendBinding)bind(component, view, R.layout.fragment_live_product_recommend);
  }
}
