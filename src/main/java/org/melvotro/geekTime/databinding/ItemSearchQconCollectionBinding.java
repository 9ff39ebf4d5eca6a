/*
 * Declares the typed view handles and the nullable SearchQconCollectionEntity property for the
 * item_search_qcon_collection layout, along with static factories that inflate that layout or bind
 * a view of it. Every factory ends in a ViewDataBinding call that names this layout. The
 * non-deprecated forms only add DataBindingUtil.getDefaultComponent() as the component. A subclass
 * supplies the setter that stores the entity and schedules a rebind.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.data.entity.qconcollection.SearchQconCollectionEntity;

public abstract class ItemSearchQconCollectionBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @Bindable
  protected SearchQconCollectionEntity mSearchQconCollectionEntity;

  public ItemSearchQconCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg, RelativeLayout rlImg, TextView tvDesc, TextView tvTitle,
      View vLine) {
    // The caller has already found and cast these views; this constructor only stores them after
    // handing the local field count to the parent.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.rlImg = rlImg;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  public abstract void setSearchQconCollectionEntity(
      @Nullable SearchQconCollectionEntity searchQconCollectionEntity);

  @Nullable
  public SearchQconCollectionEntity getSearchQconCollectionEntity() {
    return mSearchQconCollectionEntity;
  }

  @NonNull
  public static ItemSearchQconCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, and the deprecated overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchQconCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchQconCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchQconCollectionBinding>inflateInternal(inflater, R.layout.item_search_qcon_collection, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchQconCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchQconCollectionBinding>inflateInternal(inflater, R.layout.item_search_qcon_collection, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one. The result of
   * ViewDataBinding.bind is cast to this type.
   */
  public static ItemSearchQconCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchQconCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSearchQconCollectionBinding)bind(component, view, R.layout.item_search_qcon_collection);
  }
}
