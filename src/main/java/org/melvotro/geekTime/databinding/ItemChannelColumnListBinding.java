/*
 * Binds the item_channel_column_list layout: a ConstraintLayout root holding sixteen required
 * child views. inflate builds the tree, optionally attaches it, and hands the root to bind, which
 * looks each child up in a fixed order and stops at the first id it cannot find. On success every
 * public field is final and non-null, so callers can read them without checks. On failure no
 * instance is built, and the NullPointerException names only that one id.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemChannelColumnListBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with the ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class the layout uses for this id; the
   * same holds for ivVideo.
   */
  @NonNull
  public final View infosDivider;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View ivVideo;

  @NonNull
  public final LinearLayout llFirstPromo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInfos;

  @NonNull
  public final LinearLayout llPrices;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorInfo;

  @NonNull
  public final TextView tvHasSub;

  @NonNull
  public final TextView tvInfoFirst;

  @NonNull
  public final TextView tvInfoSecond;

  @NonNull
  public final TextView tvPriceMarket;

  @NonNull
  public final TextView tvPriceSale;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the argument order in bind; many parameters share a type, so a swap
   * would still compile but would put views in the wrong fields.
   */
  private ItemChannelColumnListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View infosDivider, @NonNull ImageView ivCover, @NonNull View ivVideo,
      @NonNull LinearLayout llFirstPromo, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llInfos, @NonNull LinearLayout llPrices, @NonNull TextView tvAuthor,
      @NonNull TextView tvAuthorInfo, @NonNull TextView tvHasSub, @NonNull TextView tvInfoFirst,
      @NonNull TextView tvInfoSecond, @NonNull TextView tvPriceMarket,
      @NonNull TextView tvPriceSale, @NonNull TextView tvTab, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.infosDivider = infosDivider;
    this.ivCover = ivCover;
    this.ivVideo = ivVideo;
    this.llFirstPromo = llFirstPromo;
    this.llInfo = llInfo;
    this.llInfos = llInfos;
    this.llPrices = llPrices;
    this.tvAuthor = tvAuthor;
    this.tvAuthorInfo = tvAuthorInfo;
    this.tvHasSub = tvHasSub;
    this.tvInfoFirst = tvInfoFirst;
    this.tvInfoSecond = tvInfoSecond;
    this.tvPriceMarket = tvPriceMarket;
    this.tvPriceSale = tvPriceSale;
    this.tvTab = tvTab;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelColumnListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root carries no container layout
    // params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelColumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is done separately by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_channel_column_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelColumnListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // findChildViewById searches the views beneath rootView, so the root itself never matches
      // one of these ids.
      View infosDivider = ViewBindings.findChildViewById(rootView, R.id.infos_divider);
      if (infosDivider == null) {
        id = R.id.infos_divider;
        break missingId;
      }
      ImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
      if (ivCover == null) {
        id = R.id.iv_cover;
        break missingId;
      }
      View ivVideo = ViewBindings.findChildViewById(rootView, R.id.iv_video);
      if (ivVideo == null) {
        id = R.id.iv_video;
        break missingId;
      }
      // Each later check repeats the pattern: record the id, then break out of the labeled block,
      // skipping every remaining lookup.
      LinearLayout llFirstPromo = ViewBindings.findChildViewById(rootView, R.id.ll_first_promo);
      if (llFirstPromo == null) {
        id = R.id.ll_first_promo;
        break missingId;
      }
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, R.id.ll_info);
      if (llInfo == null) {
        id = R.id.ll_info;
        break missingId;
      }
      LinearLayout llInfos = ViewBindings.findChildViewById(rootView, R.id.ll_infos);
      if (llInfos == null) {
        id = R.id.ll_infos;
        break missingId;
      }
      LinearLayout llPrices = ViewBindings.findChildViewById(rootView, R.id.ll_prices);
      if (llPrices == null) {
        id = R.id.ll_prices;
        break missingId;
      }
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, R.id.tv_author);
      if (tvAuthor == null) {
        id = R.id.tv_author;
        break missingId;
      }
      TextView tvAuthorInfo = ViewBindings.findChildViewById(rootView, R.id.tv_author_info);
      if (tvAuthorInfo == null) {
        id = R.id.tv_author_info;
        break missingId;
      }
      TextView tvHasSub = ViewBindings.findChildViewById(rootView, R.id.tv_has_sub);
      if (tvHasSub == null) {
        id = R.id.tv_has_sub;
        break missingId;
      }
      TextView tvInfoFirst = ViewBindings.findChildViewById(rootView, R.id.tv_info_first);
      if (tvInfoFirst == null) {
        id = R.id.tv_info_first;
        break missingId;
      }
      TextView tvInfoSecond = ViewBindings.findChildViewById(rootView, R.id.tv_info_second);
      if (tvInfoSecond == null) {
        id = R.id.tv_info_second;
        break missingId;
      }
      TextView tvPriceMarket = ViewBindings.findChildViewById(rootView, R.id.tv_price_market);
      if (tvPriceMarket == null) {
        id = R.id.tv_price_market;
        break missingId;
      }
      TextView tvPriceSale = ViewBindings.findChildViewById(rootView, R.id.tv_price_sale);
      if (tvPriceSale == null) {
        id = R.id.tv_price_sale;
        break missingId;
      }
      TextView tvTab = ViewBindings.findChildViewById(rootView, R.id.tv_tab);
      if (tvTab == null) {
        id = R.id.tv_tab;
        break missingId;
      }
      // Last lookup; passing it means all sixteen references are non-null before the constructor
      // runs.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // The root cast can still fail with ClassCastException if the layout root is not a
      // ConstraintLayout, even after every child was found.
      return new ItemChannelColumnListBinding((ConstraintLayout) rootView, infosDivider, ivCover,
          ivVideo, llFirstPromo, llInfo, llInfos, llPrices, tvAuthor, tvAuthorInfo, tvHasSub,
          tvInfoFirst, tvInfoSecond, tvPriceMarket, tvPriceSale, tvTab, tvTitle);
    }
    // Reached only through a break, so id holds exactly one missing id; if tv_tab and tv_title are
    // both absent, the message names only tv_tab, because tv_tab is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
