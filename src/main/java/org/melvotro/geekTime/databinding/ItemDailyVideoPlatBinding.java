/*
 * Binds the item_daily_video_plat layout, whose root is a RelativeLayout, to typed final fields so
 * callers reach its children without their own ID lookups. Both inflate overloads build the view
 * tree and hand it to bind, which is also the entry point for a view that was inflated elsewhere.
 * bind looks up ten required children in a fixed order. It either returns a binding with every
 * field set or throws, naming the first ID it could not find. The fields are final, so each
 * binding keeps the views it was built with.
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

public final class ItemDailyVideoPlatBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; bind also stores this same object in rlContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocalVideo;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so rlContent and getRoot
   * refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Private, so instances come only from bind, which passes a view it actually found for every
   * argument.
   */
  private ItemDailyVideoPlatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLocalVideo, @NonNull ImageView ivThumb, @NonNull LinearLayout llInfo,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlImg,
      @NonNull RelativeLayout rlRight, @NonNull TextView tvCollect, @NonNull TextView tvInfo,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.ivLocalVideo = ivLocalVideo;
    this.ivThumb = ivThumb;
    this.llInfo = llInfo;
    this.rlContent = rlContent;
    this.rlImg = rlImg;
    this.rlRight = rlRight;
    this.tvCollect = tvCollect;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyVideoPlatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyVideoPlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent here only supplies layout params; the addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_daily_video_plat, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyVideoPlatBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by resource name.
    int id;
    // A break from this labeled block leaves id holding the ID of the first child that was
    // missing; reaching the return skips the error path.
    missingId: {
      id = R.id.iv_local_video;
      ImageView ivLocalVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalVideo == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type throws ClassCastException
      // here, before the lookups below run.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rlRight;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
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

      return new ItemDailyVideoPlatBinding((RelativeLayout) rootView, ivLocalVideo, ivThumb, llInfo,
          rlContent, rlImg, rlRight, tvCollect, tvInfo, tvPrice, tvTitle, tvVideoTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing iv_thumb
    // is reported with a name ending in :id/iv_thumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
