/*
 * Binds the item_column_block_content_info layout: a RelativeLayout root with six ImageViews,
 * three LinearLayouts, two nested RelativeLayouts, eight TextViews and a plain View. inflate
 * produces the tree and passes it to bind, which runs twenty ID lookups in a fixed order and
 * throws on the first one that finds nothing. The root itself is also exposed as rlContent, so
 * rootView and rlContent hold the same object.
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

public final class ItemColumnBlockContentInfoBinding implements ViewBinding {
  /**
   * Same object as rlContent once bind has run; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivItemColumnThumb;

  @NonNull
  public final ImageView ivItemPintuan;

  @NonNull
  public final ImageView ivItemShoudan;

  @NonNull
  public final ImageView ivItemXianshi;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llItemHasSub;

  @NonNull
  public final LinearLayout llItemTitle;

  @NonNull
  public final LinearLayout llItemUnsub;

  /**
   * Not a child view: bind fills it with the root view itself, so changes made through rlContent
   * affect the view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlItemPresale;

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
  public final TextView tvItemMoney;

  @NonNull
  public final TextView tvItemPresaleMoney;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final View vItemLine;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * rlContent.
   */
  private ItemColumnBlockContentInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivItemColumnThumb,
      @NonNull ImageView ivItemPintuan, @NonNull ImageView ivItemShoudan,
      @NonNull ImageView ivItemXianshi, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llItemHasSub, @NonNull LinearLayout llItemTitle,
      @NonNull LinearLayout llItemUnsub, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlImg, @NonNull RelativeLayout rlItemPresale,
      @NonNull TextView tvAction, @NonNull TextView tvItemAuthor,
      @NonNull TextView tvItemAuthorInfo, @NonNull TextView tvItemHassub,
      @NonNull TextView tvItemInfo, @NonNull TextView tvItemMoney,
      @NonNull TextView tvItemPresaleMoney, @NonNull TextView tvItemTitle,
      @NonNull View vItemLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivItemColumnThumb = ivItemColumnThumb;
    this.ivItemPintuan = ivItemPintuan;
    this.ivItemShoudan = ivItemShoudan;
    this.ivItemXianshi = ivItemXianshi;
    this.ivVideo = ivVideo;
    this.llItemHasSub = llItemHasSub;
    this.llItemTitle = llItemTitle;
    this.llItemUnsub = llItemUnsub;
    this.rlContent = rlContent;
    this.rlImg = rlImg;
    this.rlItemPresale = rlItemPresale;
    this.tvAction = tvAction;
    this.tvItemAuthor = tvItemAuthor;
    this.tvItemAuthorInfo = tvItemAuthorInfo;
    this.tvItemHassub = tvItemHassub;
    this.tvItemInfo = tvItemInfo;
    this.tvItemMoney = tvItemMoney;
    this.tvItemPresaleMoney = tvItemPresaleMoney;
    this.tvItemTitle = tvItemTitle;
    this.vItemLine = vItemLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnBlockContentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnBlockContentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added only when attachToParent is true, so bind
    // receives the root whether or not it has joined parent.
    View root = inflater.inflate(R.layout.item_column_block_content_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnBlockContentInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // The twenty lookups follow field-name order, and a break at any of them leaves id naming that
    // view. For example, if ll_item_unsub is missing, the eight lookups before it have passed, id
    // is R.id.ll_item_unsub, and rl_img onward are never searched.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_item_column_thumb;
      ImageView ivItemColumnThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivItemColumnThumb == null) {
        break missingId;
      }

      id = R.id.iv_item_pintuan;
      ImageView ivItemPintuan = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPintuan == null) {
        break missingId;
      }

      id = R.id.iv_item_shoudan;
      ImageView ivItemShoudan = ViewBindings.findChildViewById(rootView, id);
      if (ivItemShoudan == null) {
        break missingId;
      }

      id = R.id.iv_item_xianshi;
      ImageView ivItemXianshi = ViewBindings.findChildViewById(rootView, id);
      if (ivItemXianshi == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_item_has_sub;
      LinearLayout llItemHasSub = ViewBindings.findChildViewById(rootView, id);
      if (llItemHasSub == null) {
        break missingId;
      }

      id = R.id.ll_item_title;
      LinearLayout llItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (llItemTitle == null) {
        break missingId;
      }

      id = R.id.ll_item_unsub;
      LinearLayout llItemUnsub = ViewBindings.findChildViewById(rootView, id);
      if (llItemUnsub == null) {
        break missingId;
      }

      // rlContent is the root, and findChildViewById only searches below the view it is given, so
      // the root's own ID could not be found that way. The cast is taken directly and has no null
      // check.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_item_presale;
      RelativeLayout rlItemPresale = ViewBindings.findChildViewById(rootView, id);
      if (rlItemPresale == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_item_author;
      TextView tvItemAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAuthor == null) {
        break missingId;
      }

      id = R.id.tv_item_author_info;
      TextView tvItemAuthorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAuthorInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_hassub;
      TextView tvItemHassub = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHassub == null) {
        break missingId;
      }

      id = R.id.tv_item_info;
      TextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_money;
      TextView tvItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_presale_money;
      TextView tvItemPresaleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPresaleMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.v_item_line;
      View vItemLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemLine == null) {
        break missingId;
      }

      // rootView is cast a second time here, so rootView and rlContent end up as the same object.
      return new ItemColumnBlockContentInfoBinding((RelativeLayout) rootView, ivArrow,
          ivItemColumnThumb, ivItemPintuan, ivItemShoudan, ivItemXianshi, ivVideo, llItemHasSub,
          llItemTitle, llItemUnsub, rlContent, rlImg, rlItemPresale, tvAction, tvItemAuthor,
          tvItemAuthorInfo, tvItemHassub, tvItemInfo, tvItemMoney, tvItemPresaleMoney, tvItemTitle,
          vItemLine);
    }
    // id is assigned before every lookup, so it holds the one that failed. For example, when only
    // the last lookup fails, the message names a resource ending in id/v_item_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
