/*
 * Turns the item_live_product_recommend_push layout, a ConstraintLayout root, into one object with
 * a typed field for each of its fourteen required children. inflate builds the tree and passes its
 * root to bind, which searches for the children one by one in alphabetical order of ID name and
 * hands them to the private constructor only if every one is found. The first missing ID stops the
 * search and is reported in a NullPointerException, so a caller either gets a fully populated
 * binding or an exception.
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

public final class ItemLiveProductRecommendPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLivePushClosePortrait;

  /**
   * Space views draw nothing, but all three are still required; if any is missing from the layout,
   * bind throws just as it would for a text view.
   */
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
   * Private, so bind is the only way to get an instance, and each argument is a view found under
   * the same root.
   */
  private ItemLiveProductRecommendPushBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull ImageView ivLivePushClosePortrait,
      @NonNull Space leftTopSpace, @NonNull Space rightBottomSpace, @NonNull Space space,
      @NonNull TextView tvAuthor, @NonNull TextView tvBtn, @NonNull TextView tvLabel,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceSale, @NonNull TextView tvPriceType,
      @NonNull TextView tvProductName, @NonNull TextView tvSub, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLivePushClosePortrait = ivLivePushClosePortrait;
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
  public static ItemLiveProductRecommendPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveProductRecommendPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done once by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_live_product_recommend_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveProductRecommendPushBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the ID that failed. Because
    // the chain stops at the first null, only one missing view is reported: if tvPrice and tvSub
    // are both absent, the search ends at tvPrice and tvSub is never looked for.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivLivePushClosePortrait;
      ImageView ivLivePushClosePortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivLivePushClosePortrait == null) {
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

      // Throws ClassCastException if rootView is not a ConstraintLayout; this is checked only
      // after all fourteen children are found.
      return new ItemLiveProductRecommendPushBinding((ConstraintLayout) rootView, ivImg,
          ivLivePushClosePortrait, leftTopSpace, rightBottomSpace, space, tvAuthor, tvBtn, tvLabel,
          tvPrice, tvPriceSale, tvPriceType, tvProductName, tvSub, tvSubTitle);
    }
    // getResourceName turns the int ID into readable form, for example
    // org.melvotro.geekTime:id/tvSubTitle. It is built only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefixes the resource name, and the exception is thrown directly rather than
    // returning null, so callers of bind and inflate never get a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
