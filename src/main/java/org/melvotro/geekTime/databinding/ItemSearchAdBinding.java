/*
 * Declares the binding for the item_search_ad layout. It holds the ivAd image view and a bindable
 * SearchAdEntity, and gives static inflate and bind factories that all lead to the library's
 * inflateInternal or bind with that layout id. The setter is abstract, so the concrete binding
 * decides how a new entity reaches the view.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAdEntity;

public abstract class ItemSearchAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAd;

  @Bindable
  protected SearchAdEntity mSearchAdEntity;

  public ItemSearchAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
  }

  public abstract void setSearchAdEntity(@Nullable SearchAdEntity searchAdEntity);

  @Nullable
  public SearchAdEntity getSearchAdEntity() {
    return mSearchAdEntity;
  }

  @NonNull
  public static ItemSearchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component to the deprecated
    // variant that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form inflates with no parent and attachToRoot false, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemSearchAdBinding>inflateInternal(inflater, R.layout.item_search_ad, null, false, component);
  }

  public static ItemSearchAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from item_search_ad.
    return (ItemSearchAdBinding)bind(component, view, R.layout.item_search_ad);
  }
}
