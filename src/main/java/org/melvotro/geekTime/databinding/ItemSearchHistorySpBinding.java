/*
 * Declares the holder for the item_search_history_sp layout, keeping the RelativeLayout bg, the
 * ImageView ivSpread and the current SearchHistorySpreadBean. The subclass decides what the
 * abstract setter does with the bean. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_search_history_sp,
 * and the forms without a component supply DataBindingUtil.getDefaultComponent().
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchHistorySpreadBean;

public abstract class ItemSearchHistorySpBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final ImageView ivSpread;

  /**
   * Protected so that the subclass setter can assign it; getSearchHistoryBean returns it exactly
   * as stored.
   */
  @Bindable
  protected SearchHistorySpreadBean mSearchHistoryBean;

  public ItemSearchHistorySpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bg, ImageView ivSpread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.ivSpread = ivSpread;
  }

  public abstract void setSearchHistoryBean(@Nullable SearchHistorySpreadBean searchHistoryBean);

  @Nullable
  public SearchHistorySpreadBean getSearchHistoryBean() {
    return mSearchHistoryBean;
  }

  @NonNull
  public static ItemSearchHistorySpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; the returned binding is the same
    // type either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHistorySpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHistorySpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHistorySpBinding>inflateInternal(inflater, R.layout.item_search_history_sp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchHistorySpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout parameters of the root view are not resolved against one,
    // and the caller must attach the view.
    return ViewDataBinding.<ItemSearchHistorySpBinding>inflateInternal(inflater, R.layout.item_search_history_sp, null, false, component);
  }

  public static ItemSearchHistorySpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHistorySpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout by casting the result of ViewDataBinding.bind
    // to this type.
    return (ItemSearchHistorySpBinding)ViewDataBinding.bind(component, view, R.layout.item_search_history_sp);
  }
}
