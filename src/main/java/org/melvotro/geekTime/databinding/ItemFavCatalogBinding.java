/*
 * Holds references to the views of the item_fav_catalog layout, which are a header row, a count
 * row, a RecyclerView for the content, a "more" text, a title and a divider, together with one
 * bindable FavCatalogEntity. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() and forward to the versions that take one. Those versions
 * pass R.layout.item_fav_catalog to ViewDataBinding, which returns the concrete binding. The
 * subclass implements the setter and decides how the entity's state shows in these views.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.store.entity.FavCatalogEntity;

/**
 * Callers use the public view fields, for example to fill rvContent, and the entity accessors; the
 * subclass decides which of these views the entity changes.
 */
public abstract class ItemFavCatalogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * The subclass setter writes this field and the getter below reads it back.
   */
  @Bindable
  protected FavCatalogEntity mFavCatalogEntity;

  /**
   * The parameters are in name order, not the order of the bindings array, so the subclass maps
   * each of its slots to the right parameter.
   */
  public ItemFavCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCount, RelativeLayout rlItem, LinearLayout rootView, RecyclerView rvContent,
      TextView tvCount, TextView tvMore, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCount = llCount;
    this.rlItem = rlItem;
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvCount = tvCount;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  public abstract void setFavCatalogEntity(@Nullable FavCatalogEntity favCatalogEntity);

  @Nullable
  public FavCatalogEntity getFavCatalogEntity() {
    return mFavCatalogEntity;
  }

  @NonNull
  public static ItemFavCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.item_fav_catalog and forwards root and attachToRoot unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fav_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fav_catalog, null, false, component);
  }

  public static ItemFavCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_fav_catalog.
    return (ItemFavCatalogBinding)bind(component, view, R.layout.item_fav_catalog);
  }
}
