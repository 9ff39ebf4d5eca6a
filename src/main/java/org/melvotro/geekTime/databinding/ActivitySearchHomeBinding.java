/*
 * Holds typed references to the views of the activity_search_home layout: a search EditText, image
 * buttons, four RecyclerViews, a SlidingTabLayout and a RollCtrlViewPager. It also carries one
 * bindable variable of type SearchMainViewModel. Unlike the other bindings here, this layout
 * declares a variable, so a subclass must implement setViewModel, while getViewModel reads the
 * protected field directly. Instances come from the inflate overloads or from bind on an existing
 * hierarchy, with the short forms passing DataBindingUtil's default component to the longer ones.
 * The constructor sets each view field once.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.vm.SearchMainViewModel;

/**
 * Abstract; a subclass supplies the view lookup and the setViewModel implementation.
 */
public abstract class ActivitySearchHomeBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCLean;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchHistoryAllDelete;

  @NonNull
  public final LinearLayout llResultType;

  @NonNull
  public final RelativeLayout rlHistorySearch;

  @NonNull
  public final RelativeLayout rlSearchBar;

  @NonNull
  public final RecyclerView rvAssociativeWord;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvHotLive;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMoreLives;

  @NonNull
  public final View vLine;

  @NonNull
  public final RollCtrlViewPager viewPager;

  @Bindable
  protected SearchMainViewModel mViewModel;

  /**
   * View arguments are stored unchecked. The caller must pass each view in the order of this
   * parameter list, which is alphabetical by field name rather than the order of views in the
   * layout.
   */
  public ActivitySearchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, ImageView ivBack, ImageView ivCLean, ImageView ivSearch,
      ImageView ivSearchHistoryAllDelete, LinearLayout llResultType, RelativeLayout rlHistorySearch,
      RelativeLayout rlSearchBar, RecyclerView rvAssociativeWord, RecyclerView rvHistory,
      RecyclerView rvHot, RecyclerView rvHotLive, SlidingTabLayout tabLayout, TextView tvCancel,
      TextView tvMoreLives, View vLine, RollCtrlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
    this.ivCLean = ivCLean;
    this.ivSearch = ivSearch;
    this.ivSearchHistoryAllDelete = ivSearchHistoryAllDelete;
    this.llResultType = llResultType;
    this.rlHistorySearch = rlHistorySearch;
    this.rlSearchBar = rlSearchBar;
    this.rvAssociativeWord = rvAssociativeWord;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.rvHotLive = rvHotLive;
    this.tabLayout = tabLayout;
    this.tvCancel = tvCancel;
    this.tvMoreLives = tvMoreLives;
    this.vLine = vLine;
    this.viewPager = viewPager;
  }

  /**
   * Declared only here; the subclass decides how a new model, or null, is stored and propagated to
   * the views.
   */
  public abstract void setViewModel(@Nullable SearchMainViewModel viewModel);

  @Nullable
  public SearchMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated root; attachToRoot decides whether the
    // inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The activity_search_home layout id selects this binding type during inflation.
    return ViewDataBinding.<ActivitySearchHomeBinding>inflateInternal(inflater, R.layout.activity_search_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<ActivitySearchHomeBinding>inflateInternal(inflater, R.layout.activity_search_home, null, false, component);
  }

  public static ActivitySearchHomeBinding bind(@NonNull View view) {
    // view should be the root of an inflated activity_search_home hierarchy, because the lookup is
    // keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id has this type.
    return (ActivitySearchHomeBinding)ViewDataBinding.bind(component, view, R.layout.activity_search_home);
  }
}
