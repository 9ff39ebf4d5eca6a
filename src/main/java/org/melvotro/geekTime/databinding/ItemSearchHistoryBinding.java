/*
 * Declares the holder for the search history row layout: it keeps direct references to the delete
 * icon and the content TextView, plus the current SearchHistoryBean, and leaves how the bean
 * reaches the views to a subclass through the abstract setter. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_search_history, and the shorter forms only fill in
 * DataBindingUtil.getDefaultComponent().
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.search.SearchHistoryBean;

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final TextView tvContent;

  /**
   * Written by the subclass setter and read back by getSearchHistoryBean; it stays null until a
   * bean is set.
   */
  @Bindable
  protected SearchHistoryBean mSearchHistoryBean;

  public ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete, TextView tvContent) {
    // _localFieldCount goes straight to the base class; ItemSearchHistoryBindingImpl passes 0
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvContent = tvContent;
  }

  public abstract void setSearchHistoryBean(@Nullable SearchHistoryBean searchHistoryBean);

  @Nullable
  public SearchHistoryBean getSearchHistoryBean() {
    return mSearchHistoryBean;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, null, false, component);
  }

  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for this layout id to this type.
    return (ItemSearchHistoryBinding)ViewDataBinding.bind(component, view, R.layout.item_search_history);
  }
}
