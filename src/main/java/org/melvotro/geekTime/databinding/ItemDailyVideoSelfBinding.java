/*
 * Binds the item_daily_video_self layout, a RelativeLayout root with sixteen required children, to
 * typed final fields. The inflate overloads build the tree and delegate to bind, which can also be
 * called directly on an already inflated root. bind finds each child by ID in declaration order
 * and stops at the first one that is absent, so a binding exists only when all of them were found.
 * Unlike some sibling layouts, no field here aliases the root: every child field is a separate
 * lookup.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemDailyVideoSelfBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is not also stored in any child field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CheckBox, so bind assigns whatever view carries cb_delete to this type without
   * checking.
   */
  @NonNull
  public final CheckBox cbDelete;

  @NonNull
  public final ImageView ivIsLocal;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlMarket;

  @NonNull
  public final RelativeLayout rlOperation;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPer;

  @NonNull
  public final TextView tvPresaleMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Declared as plain View, so a view of any type with ID v_line satisfies bind.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so callers must go through inflate or bind, which supply only views that were found.
   */
  private ItemDailyVideoSelfBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbDelete,
      @NonNull ImageView ivIsLocal, @NonNull ImageView ivOperation, @NonNull ImageView ivThumb,
      @NonNull LinearLayout llPrice, @NonNull RelativeLayout rlImg, @NonNull RelativeLayout rlMarket,
      @NonNull RelativeLayout rlOperation, @NonNull TextView tvCollect, @NonNull TextView tvInfo,
      @NonNull TextView tvPer, @NonNull TextView tvPresaleMoney, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.cbDelete = cbDelete;
    this.ivIsLocal = ivIsLocal;
    this.ivOperation = ivOperation;
    this.ivThumb = ivThumb;
    this.llPrice = llPrice;
    this.rlImg = rlImg;
    this.rlMarket = rlMarket;
    this.rlOperation = rlOperation;
    this.tvCollect = tvCollect;
    this.tvInfo = tvInfo;
    this.tvPer = tvPer;
    this.tvPresaleMoney = tvPresaleMoney;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvVideoTime = tvVideoTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyVideoSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyVideoSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so parent only provides layout params;
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_daily_video_self, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyVideoSelfBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by resource name.
    int id;
    // Every break lands after this block with id set to the failing ID; the return inside is the
    // only success path.
    missingId: {
      // Lookups run in this order, so when several children are missing only the first is
      // reported; with both cb_delete and v_line absent, the message names cb_delete.
      id = R.id.cb_delete;
      CheckBox cbDelete = ViewBindings.findChildViewById(rootView, id);
      if (cbDelete == null) {
        break missingId;
      }

      id = R.id.iv_is_local;
      ImageView ivIsLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivIsLocal == null) {
        break missingId;
      }

      id = R.id.iv_operation;
      ImageView ivOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_market;
      RelativeLayout rlMarket = ViewBindings.findChildViewById(rootView, id);
      if (rlMarket == null) {
        break missingId;
      }

      id = R.id.rl_operation;
      RelativeLayout rlOperation = ViewBindings.findChildViewById(rootView, id);
      if (rlOperation == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_per;
      TextView tvPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPer == null) {
        break missingId;
      }

      id = R.id.tv_presale_money;
      TextView tvPresaleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPresaleMoney == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all sixteen children were found.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a root that is not a
      // RelativeLayout throws ClassCastException only when all IDs are present.
      return new ItemDailyVideoSelfBinding((RelativeLayout) rootView, cbDelete, ivIsLocal,
          ivOperation, ivThumb, llPrice, rlImg, rlMarket, rlOperation, tvCollect, tvInfo, tvPer,
          tvPresaleMoney, tvPrice, tvTitle, tvVideoTime, vLine);
    }
    // Converts the ID left by the failing lookup into its resource name, so the exception message
    // reads as an entry name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
