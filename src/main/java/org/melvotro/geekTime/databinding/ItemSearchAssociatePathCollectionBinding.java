/*
 * Abstract binding for the path-and-collection search row: it holds the badge, subtitle and title
 * TextViews plus the bindable entity, and its static inflate and bind factories build the concrete
 * binding for R.layout.item_search_associate_path_collection. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that do the
 * work. The subclass implements setEntity and decides which views the entity drives.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociatePathAndCollectionEntity;

public abstract class ItemSearchAssociatePathCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through the subclass setEntity and returned unchanged by getEntity; null until set.
   */
  @Bindable
  protected SearchAssociatePathAndCollectionEntity mEntity;

  public ItemSearchAssociatePathCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBadge, TextView tvSubTitle, TextView tvTitle) {
    // The views arrive already located by the subclass; this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBadge = tvBadge;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setEntity(@Nullable SearchAssociatePathAndCollectionEntity entity);

  @Nullable
  public SearchAssociatePathAndCollectionEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemSearchAssociatePathCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAssociatePathCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // params.
    return ViewDataBinding.<ItemSearchAssociatePathCollectionBinding>inflateInternal(inflater, R.layout.item_search_associate_path_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAssociatePathCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAssociatePathCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout params from a parent view.
    return ViewDataBinding.<ItemSearchAssociatePathCollectionBinding>inflateInternal(inflater, R.layout.item_search_associate_path_collection, null, false, component);
  }

  public static ItemSearchAssociatePathCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAssociatePathCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (ItemSearchAssociatePathCollectionBinding)bind(component, view, R.layout.item_search_associate_path_collection);
  }
}
