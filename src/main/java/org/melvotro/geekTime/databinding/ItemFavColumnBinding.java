/*
 * Holds typed references to the views of the item_fav_column layout and the FavColumnEntity that
 * fills them. Every static inflate and bind method ends in the ViewDataBinding library call with
 * that layout id. The library builds the concrete binding and passes the located views to this
 * constructor. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * The entity is set only through the abstract setter, which a subclass implements to mark the
 * binding dirty and request a rebind.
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
import org.melvotro.geekTimeKtx.project.store.entity.FavColumnEntity;

public abstract class ItemFavColumnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStudyItemCCvThumb;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSearchItemCCvTitle;

  @NonNull
  public final View vLine;

  /**
   * Only a subclass setter writes this field. It is null until an entity is set, and
   * getFavColumnEntity returns whatever was last stored, null included.
   */
  @Bindable
  protected FavColumnEntity mFavColumnEntity;

  public ItemFavColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStudyItemCCvThumb, RelativeLayout llTitle, RelativeLayout rlImg,
      RelativeLayout rootView, TextView tvAuthor, TextView tvCount, TextView tvSearchItemCCvTitle,
      View vLine) {
    // The superclass constructor must run first with the root and local field count. The view
    // fields assigned after it are final, so they keep these references for the binding's whole
    // life.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStudyItemCCvThumb = ivStudyItemCCvThumb;
    this.llTitle = llTitle;
    this.rlImg = rlImg;
    this.rootView = rootView;
    this.tvAuthor = tvAuthor;
    this.tvCount = tvCount;
    this.tvSearchItemCCvTitle = tvSearchItemCCvTitle;
    this.vLine = vLine;
  }

  public abstract void setFavColumnEntity(@Nullable FavColumnEntity favColumnEntity);

  @Nullable
  public FavColumnEntity getFavColumnEntity() {
    return mFavColumnEntity;
  }

  @NonNull
  public static ItemFavColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavColumnBinding>inflateInternal(inflater, R.layout.item_fav_column, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the item detached, without parent layout
    // parameters.
    return ViewDataBinding.<ItemFavColumnBinding>inflateInternal(inflater, R.layout.item_fav_column, null, false, component);
  }

  public static ItemFavColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build. The cast assumes the view came from
    // item_fav_column.
    return (ItemFavColumnBinding)bind(component, view, R.layout.item_fav_column);
  }
}
