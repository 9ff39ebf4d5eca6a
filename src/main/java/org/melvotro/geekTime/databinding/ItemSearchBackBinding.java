/*
 * Abstract binding for the search back-header layout: it holds the RelativeLayout root as bg, the
 * two TextViews ivAd and ivTo, and the bindable header entity. Its static inflate and bind
 * factories build the concrete binding for R.layout.item_search_back. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * do the work.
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
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchBackTopEntity;

public abstract class ItemSearchBackBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView ivAd;

  @NonNull
  public final TextView ivTo;

  /**
   * Stored by the subclass setter and returned unchanged by getSearchHeaderEntity; null until set.
   */
  @Bindable
  protected SearchBackTopEntity mSearchHeaderEntity;

  public ItemSearchBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bg, TextView ivAd, TextView ivTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.ivAd = ivAd;
    this.ivTo = ivTo;
  }

  /**
   * Implemented by the subclass, which decides whether setting the entity refreshes any view.
   */
  public abstract void setSearchHeaderEntity(@Nullable SearchBackTopEntity searchHeaderEntity);

  @Nullable
  public SearchBackTopEntity getSearchHeaderEntity() {
    return mSearchHeaderEntity;
  }

  @NonNull
  public static ItemSearchBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // params.
    return ViewDataBinding.<ItemSearchBackBinding>inflateInternal(inflater, R.layout.item_search_back, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from one.
    return ViewDataBinding.<ItemSearchBackBinding>inflateInternal(inflater, R.layout.item_search_back, null, false, component);
  }

  public static ItemSearchBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemSearchBackBinding)bind(component, view, R.layout.item_search_back);
  }
}
