/*
 * Binds item_block_university_exp_content, a RelativeLayout root whose twelve required descendants
 * (images, linear and relative containers, and text views) become public final fields. inflate
 * creates the tree unattached, optionally adds it to the parent, and passes it to bind. bind looks
 * the children up one by one in a fixed order inside a labeled block, overwriting id before each
 * lookup, so the first failure leaves id pointing at the missing view. Only after all twelve
 * succeed does it build the binding; otherwise it throws a NullPointerException with that view's
 * resource name.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemBlockUniversityExpContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivImgTip;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvPriceMarket;

  @NonNull
  public final TextView tvPriceSale;

  @NonNull
  public final TextView tvStudyNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references; bind calls this solely after every lookup has returned non-null, which
   * backs the NonNull annotations on all fields.
   */
  private ItemBlockUniversityExpContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivCover, @NonNull ImageView ivImgTip,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llCover,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTop, @NonNull TextView tvBtn,
      @NonNull TextView tvPriceMarket, @NonNull TextView tvPriceSale,
      @NonNull TextView tvStudyNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.ivImgTip = ivImgTip;
    this.llContent = llContent;
    this.llCover = llCover;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.tvBtn = tvBtn;
    this.tvPriceMarket = tvPriceMarket;
    this.tvPriceSale = tvPriceSale;
    this.tvStudyNumber = tvStudyNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockUniversityExpContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockUniversityExpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching to the addView below, so passing true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.item_block_university_exp_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockUniversityExpContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if iv_cover and tv_title are both absent, bind
      // stops at iv_cover and the message names it, never reaching tv_title.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_img_tip;
      ImageView ivImgTip = ViewBindings.findChildViewById(rootView, id);
      if (ivImgTip == null) {
        break missingId;
      }

      // Containers such as ll_content are matched the same way as leaf views, by id below the
      // root.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_cover;
      LinearLayout llCover = ViewBindings.findChildViewById(rootView, id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_price_market;
      TextView tvPriceMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMarket == null) {
        break missingId;
      }

      id = R.id.tv_price_sale;
      TextView tvPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSale == null) {
        break missingId;
      }

      id = R.id.tv_study_number;
      TextView tvStudyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all twelve views found; the cast assumes a RelativeLayout root and
      // throws ClassCastException otherwise.
      return new ItemBlockUniversityExpContentBinding((RelativeLayout) rootView, ivBg, ivCover,
          ivImgTip, llContent, llCover, rlBottom, rlTop, tvBtn, tvPriceMarket, tvPriceSale,
          tvStudyNumber, tvTitle);
    }
    // Runs only after a break, so id holds the value set just before the failed lookup, for
    // example R.id.tv_btn when tvBtn was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
