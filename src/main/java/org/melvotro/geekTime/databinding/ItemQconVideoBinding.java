/*
 * Binds R.layout.item_qcon_video, a RelativeLayout root with two ImageViews, two inner
 * RelativeLayouts and four TextViews, to typed fields. bind resolves the children by id in a fixed
 * order and reuses the root, cast to RelativeLayout, as rlContent. It builds the binding only when
 * every lookup succeeds; otherwise it throws naming the first missing id. Both inflate overloads
 * go through bind, so the result is the same however the view was created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemQconVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivVip;

  /**
   * Same object as the root; this field and getRoot return one view.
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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTime;

  private ItemQconVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivThumb,
      @NonNull ImageView ivVip, @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlImg,
      @NonNull RelativeLayout rlRight, @NonNull TextView tvCollect, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.ivVip = ivVip;
    this.rlContent = rlContent;
    this.rlImg = rlImg;
    this.rlRight = rlRight;
    this.tvCollect = tvCollect;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQconVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQconVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true it is added to parent afterwards,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_qcon_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQconVideoBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // rlContent is not looked up by id: the root is used directly, so a failure at any later
      // step reports that step's id. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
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

      // The first and fourth arguments are the same root view.
      return new ItemQconVideoBinding(rlContent, ivThumb, ivVip, rlContent, rlImg, rlRight,
          tvCollect, tvInfo, tvTitle, tvVideoTime);
    }
    // If, say, ivVip is absent, the block is left right after its check with id equal to
    // R.id.ivVip, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
