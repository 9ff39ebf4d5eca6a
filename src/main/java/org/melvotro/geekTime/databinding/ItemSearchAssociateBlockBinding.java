/*
 * Declares the binding for item_search_associate_block: a RecyclerView rv, two TextViews tvMore
 * and tvTitle, and a bindable SearchAssociateBlockEntity in mEntity. The setter is abstract, and
 * getEntity returns what the concrete class last stored. Every static inflate and bind overload
 * ends in the library's inflateInternal or bind with the item_search_associate_block layout; those
 * without a component supply DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociateBlockEntity;

public abstract class ItemSearchAssociateBlockBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SearchAssociateBlockEntity mEntity;

  /**
   * Views arrive in the order rv, tvMore, tvTitle and are final once set.
   */
  public ItemSearchAssociateBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  public abstract void setEntity(@Nullable SearchAssociateBlockEntity entity);

  @Nullable
  public SearchAssociateBlockEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemSearchAssociateBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAssociateBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_associate_block, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAssociateBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAssociateBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the root view to a container.
    return ViewDataBinding.<ItemSearchAssociateBlockBinding>inflateInternal(inflater, R.layout.item_search_associate_block, null, false, component);
  }

  public static ItemSearchAssociateBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAssociateBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is item_search_associate_block.
    return (ItemSearchAssociateBlockBinding)bind(component, view, R.layout.item_search_associate_block);
  }
}
