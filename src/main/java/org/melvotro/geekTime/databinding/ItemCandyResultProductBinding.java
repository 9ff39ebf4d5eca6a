/*
 * Declares the views of the item_candy_result_product layout and the CandyResultProductEntity
 * variable bound to them. The inflate factories build the view tree and its binding in one call,
 * and bind attaches a binding to a view already inflated from this layout. A subclass supplies
 * setProductEntity and writes the entity into the views.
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
import org.melvotro.geekTimeKtx.project.candy.data.entity.CandyResultProductEntity;

/**
 * Every view field is public and final, filled once by the constructor from views found by the
 * subclass.
 */
public abstract class ItemCandyResultProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemColumnThumb;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvItemAuthor;

  @NonNull
  public final TextView tvItemAuthorInfo;

  @NonNull
  public final TextView tvItemHassub;

  @NonNull
  public final TextView tvItemInfo;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Holds the last entity given to setProductEntity; it stays null until one is set.
   */
  @Bindable
  protected CandyResultProductEntity mProductEntity;

  /**
   * The ten views arrive already found, in the order of the fields above; _localFieldCount passes
   * straight to ViewDataBinding.
   */
  public ItemCandyResultProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemColumnThumb, ImageView ivVideo, RelativeLayout rlContent,
      RelativeLayout rlImg, TextView tvAction, TextView tvItemAuthor, TextView tvItemAuthorInfo,
      TextView tvItemHassub, TextView tvItemInfo, TextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemColumnThumb = ivItemColumnThumb;
    this.ivVideo = ivVideo;
    this.rlContent = rlContent;
    this.rlImg = rlImg;
    this.tvAction = tvAction;
    this.tvItemAuthor = tvItemAuthor;
    this.tvItemAuthorInfo = tvItemAuthorInfo;
    this.tvItemHassub = tvItemHassub;
    this.tvItemInfo = tvItemInfo;
    this.tvItemTitle = tvItemTitle;
  }

  /**
   * A subclass must store the entity in mProductEntity and schedule a rebind.
   */
  public abstract void setProductEntity(@Nullable CandyResultProductEntity productEntity);

  @Nullable
  public CandyResultProductEntity getProductEntity() {
    return mProductEntity;
  }

  @NonNull
  public static ItemCandyResultProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component. With attachToRoot true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCandyResultProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in one of the two inflateInternal calls, which name the same
    // layout id.
    return ViewDataBinding.<ItemCandyResultProductBinding>inflateInternal(inflater, R.layout.item_candy_result_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCandyResultProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCandyResultProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false keeps the new view detached.
    return ViewDataBinding.<ItemCandyResultProductBinding>inflateInternal(inflater, R.layout.item_candy_result_product, null, false, component);
  }

  public static ItemCandyResultProductBinding bind(@NonNull View view) {
    // Forwards with the default component, as every non-deprecated factory here does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCandyResultProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast to the abstract type returns it to the
    // caller.
    return (ItemCandyResultProductBinding)bind(component, view, R.layout.item_candy_result_product);
  }
}
