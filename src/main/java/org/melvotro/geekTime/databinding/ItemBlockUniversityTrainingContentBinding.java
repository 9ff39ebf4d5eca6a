/*
 * Keeps references to the views of the item_block_university_training_content layout: a cover
 * image, price containers and several text fields. inflate creates the view tree and passes its
 * root to bind. bind resolves eleven child IDs in a fixed order, treats the root itself as
 * rlContent, and either builds an instance or throws naming the first missing ID. All references
 * are final and assigned once in the private constructor.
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

public final class ItemBlockUniversityTrainingContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Refers to the same object as rootView, since bind passes the root in for this field instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlPriceMarket;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPriceMarket;

  @NonNull
  public final TextView tvPriceSale;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  private ItemBlockUniversityTrainingContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCover, @NonNull LinearLayout llPrice, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlPriceMarket, @NonNull TextView tvAction,
      @NonNull TextView tvAuthor, @NonNull TextView tvAuthorInfo, @NonNull TextView tvInfo,
      @NonNull TextView tvPriceMarket, @NonNull TextView tvPriceSale, @NonNull TextView tvReport,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llPrice = llPrice;
    this.rlContent = rlContent;
    this.rlPriceMarket = rlPriceMarket;
    this.tvAction = tvAction;
    this.tvAuthor = tvAuthor;
    this.tvAuthorInfo = tvAuthorInfo;
    this.tvInfo = tvInfo;
    this.tvPriceMarket = tvPriceMarket;
    this.tvPriceSale = tvPriceSale;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockUniversityTrainingContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockUniversityTrainingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the layout root rather than parent. parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_block_university_training_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockUniversityTrainingContentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id set to the ID whose lookup just
    // came back null. The code after the block turns that ID into the error message.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // The root is cast here, before the remaining nine lookups, so a root that is not a
      // RelativeLayout throws ClassCastException even when a later child is also missing. With
      // rl_price_market absent and a non-RelativeLayout root, the cast error wins.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_price_market;
      RelativeLayout rlPriceMarket = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceMarket == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_info;
      TextView tvAuthorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorInfo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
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

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here. This cannot fail, because the earlier cast already
      // succeeded on the same object.
      return new ItemBlockUniversityTrainingContentBinding((RelativeLayout) rootView, ivCover,
          llPrice, rlContent, rlPriceMarket, tvAction, tvAuthor, tvAuthorInfo, tvInfo,
          tvPriceMarket, tvPriceSale, tvReport, tvTitle);
    }
    // getResourceName gives the full package:type/name form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
