/*
 * Wraps one inflated item layout whose root is a ConstraintLayout and exposes its image, spacer
 * and text views as final fields. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing root to bind, and both paths end in bind. bind finds every required
 * view by id and only then calls the private constructor. If any lookup fails, no object is built
 * and a NullPointerException naming the missing id is thrown, so a binding that exists holds all
 * fourteen child views.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemLiveProductRecommendPushLandBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the same view object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned once in the constructor, and bind passes in only views it has
   * already checked for null.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLivePushCloseLand;

  @NonNull
  public final Space leftTopSpace;

  @NonNull
  public final Space rightBottomSpace;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSale;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private, so bind is the only way in; several parameters share a type, so their order must
   * match the call in bind, because a swap would still compile.
   */
  private ItemLiveProductRecommendPushLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull ImageView ivLivePushCloseLand,
      @NonNull Space leftTopSpace, @NonNull Space rightBottomSpace, @NonNull Space space,
      @NonNull TextView tvAuthor, @NonNull TextView tvBtn, @NonNull TextView tvLabel,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceSale, @NonNull TextView tvPriceType,
      @NonNull TextView tvProductName, @NonNull TextView tvSub, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLivePushCloseLand = ivLivePushCloseLand;
    this.leftTopSpace = leftTopSpace;
    this.rightBottomSpace = rightBottomSpace;
    this.space = space;
    this.tvAuthor = tvAuthor;
    this.tvBtn = tvBtn;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
    this.tvPriceSale = tvPriceSale;
    this.tvPriceType = tvPriceType;
    this.tvProductName = tvProductName;
    this.tvSub = tvSub;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveProductRecommendPushLandBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveProductRecommendPushLandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the inflated layout rather than the parent; a
    // given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_live_product_recommend_push_land, parent, false);
    // With attachToParent true and a null parent, this throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout that lacks a view is still added to the parent
    // before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemLiveProductRecommendPushLandBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if tvLabel is
      // absent, id still holds R.id.tvLabel when the block is left, the views after it are never
      // searched, and the message names that id.
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivLivePushCloseLand;
      ImageView ivLivePushCloseLand = ViewBindings.findChildViewById(rootView, id);
      if (ivLivePushCloseLand == null) {
        break missingId;
      }

      id = R.id.leftTopSpace;
      Space leftTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (leftTopSpace == null) {
        break missingId;
      }

      id = R.id.rightBottomSpace;
      Space rightBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomSpace == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceSale;
      TextView tvPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSale == null) {
        break missingId;
      }

      id = R.id.tvPriceType;
      TextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new ItemLiveProductRecommendPushLandBinding((ConstraintLayout) rootView, ivImg,
          ivLivePushCloseLand, leftTopSpace, rightBottomSpace, space, tvAuthor, tvBtn, tvLabel,
          tvPrice, tvPriceSale, tvPriceType, tvProductName, tvSub, tvSubTitle);
    }
    // Reached only through a break, so id is the resource of the first missing view; its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
