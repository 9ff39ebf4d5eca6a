/*
 * Abstract binding for the block list-content row layout: it holds the badge and title TextViews
 * and the bindable entity, and its static inflate and bind factories build the concrete binding
 * for R.layout.item_search_associate_block_list_content. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work. setEntity
 * is left to the subclass, which also decides when views refresh.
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
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociateBlockListContentEntity;

public abstract class ItemSearchAssociateBlockListContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through the subclass setEntity and returned unchanged by getEntity; null until an entity
   * is set.
   */
  @Bindable
  protected SearchAssociateBlockListContentEntity mEntity;

  public ItemSearchAssociateBlockListContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBadge, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBadge = tvBadge;
    this.tvTitle = tvTitle;
  }

  public abstract void setEntity(@Nullable SearchAssociateBlockListContentEntity entity);

  @Nullable
  public SearchAssociateBlockListContentEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemSearchAssociateBlockListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAssociateBlockListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAssociateBlockListContentBinding>inflateInternal(inflater, R.layout.item_search_associate_block_list_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAssociateBlockListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAssociateBlockListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached and without parent
    // layout params.
    return ViewDataBinding.<ItemSearchAssociateBlockListContentBinding>inflateInternal(inflater, R.layout.item_search_associate_block_list_content, null, false, component);
  }

  public static ItemSearchAssociateBlockListContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAssociateBlockListContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one; the result is
    // cast to this type.
    return (ItemSearchAssociateBlockListContentBinding)bind(component, view, R.layout.item_search_associate_block_list_content);
  }
}
