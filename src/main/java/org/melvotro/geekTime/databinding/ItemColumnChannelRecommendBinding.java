/*
 * Gives typed access to the item_column_channel_recommend layout: its ShadowLayout root and
 * fifteen children, made of image views, linear and relative layouts, text views and one plain
 * View. inflate builds the tree and always ends in bind. bind looks up the fifteen ids one after
 * another in a fixed order and calls the private constructor only once every lookup has succeeded.
 * The holder stores nothing but final references, so it carries no state of its own.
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

import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTime.R;

public final class ItemColumnChannelRecommendBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Every public field is assigned once in the constructor and is never null, since bind throws
   * before construction if any lookup returns null.
   */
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
  public final LinearLayout llItemUnsub;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlItemPresale;

  @NonNull
  public final TextView tvAction;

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
   * Private so that bind, which checks each reference, is the only way to build a holder. The
   * argument order must match the call in bind, where several neighbours share a type and a swap
   * would still compile.
   */
  private ItemColumnChannelRecommendBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivItemColumnThumb, @NonNull ImageView ivItemPintuan,
      @NonNull ImageView ivItemShoudan, @NonNull ImageView ivItemXianshi,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llItemUnsub,
      @NonNull LinearLayout rlContent, @NonNull RelativeLayout rlImg,
      @NonNull RelativeLayout rlItemPresale, @NonNull TextView tvAction,
      @NonNull TextView tvItemInfo, @NonNull TextView tvItemMoney,
      @NonNull TextView tvItemPresaleMoney, @NonNull TextView tvItemTitle,
      @NonNull View vItemLine) {
    this.rootView = rootView;
    this.ivItemColumnThumb = ivItemColumnThumb;
    this.ivItemPintuan = ivItemPintuan;
    this.ivItemShoudan = ivItemShoudan;
    this.ivItemXianshi = ivItemXianshi;
    this.ivVideo = ivVideo;
    this.llItemUnsub = llItemUnsub;
    this.rlContent = rlContent;
    this.rlImg = rlImg;
    this.rlItemPresale = rlItemPresale;
    this.tvAction = tvAction;
    this.tvItemInfo = tvItemInfo;
    this.tvItemMoney = tvItemMoney;
    this.tvItemPresaleMoney = tvItemPresaleMoney;
    this.tvItemTitle = tvItemTitle;
    this.vItemLine = vItemLine;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnChannelRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnChannelRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. When
    // attachToParent is true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_column_channel_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnChannelRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block replaces fifteen nested ifs. Each null lookup breaks out with id still
    // naming that view, and only the final return leaves the method normally.
    missingId: {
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

      id = R.id.ll_item_unsub;
      LinearLayout llItemUnsub = ViewBindings.findChildViewById(rootView, id);
      if (llItemUnsub == null) {
        break missingId;
      }

      // Declared LinearLayout, and the generic lookup result is cast on assignment. The rl_content
      // element must therefore be a LinearLayout or subclass, or this line throws
      // ClassCastException.
      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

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

      // The root itself is cast, not looked up, so a different root type throws ClassCastException
      // even when all fifteen children were found.
      return new ItemColumnChannelRecommendBinding((ShadowLayout) rootView, ivItemColumnThumb,
          ivItemPintuan, ivItemShoudan, ivItemXianshi, ivVideo, llItemUnsub, rlContent, rlImg,
          rlItemPresale, tvAction, tvItemInfo, tvItemMoney, tvItemPresaleMoney, tvItemTitle,
          vItemLine);
    }
    // Example: if the first fourteen lookups succeed and v_item_line is absent, id equals
    // R.id.v_item_line and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
