/*
 * Declares the binding for item_search_all, with a RelativeLayout bg, a TextView named ivTo, and a
 * bindable SearchAllEntity kept in mSearchHeaderEntity. The static inflate and bind methods share
 * one route: forms without a component pass DataBindingUtil's default to the deprecated forms,
 * which call inflateInternal or bind with item_search_all.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAllEntity;

public abstract class ItemSearchAllBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView ivTo;

  @Bindable
  protected SearchAllEntity mSearchHeaderEntity;

  /**
   * Both views arrive from the subclass constructor in the order bg, ivTo and stay fixed after
   * that.
   */
  public ItemSearchAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bg, TextView ivTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.ivTo = ivTo;
  }

  /**
   * Abstract, so whether a new entity changes any view is up to the concrete class.
   */
  public abstract void setSearchHeaderEntity(@Nullable SearchAllEntity searchHeaderEntity);

  @Nullable
  public SearchAllEntity getSearchHeaderEntity() {
    return mSearchHeaderEntity;
  }

  @NonNull
  public static ItemSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller attaches the returned root itself.
    return ViewDataBinding.<ItemSearchAllBinding>inflateInternal(inflater, R.layout.item_search_all, null, false, component);
  }

  public static ItemSearchAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_search_all.
    return (ItemSearchAllBinding)bind(component, view, R.layout.item_search_all);
  }
}
