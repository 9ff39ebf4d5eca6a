/*
 * Wraps the item_search_type_dialyvideo_or_gkaudio_or_binarytree layout: a LinearLayout root
 * containing a thumbnail ImageView, a RelativeLayout and four TextViews for the title, two
 * subtitles and the video time. Both inflate paths pass the root to bind, which resolves each
 * child by ID in declaration order and builds the binding only when all six are found. If one is
 * absent, the labelled block is left early and a NullPointerException naming that view's resource
 * ID is thrown, so callers never see a binding with null fields.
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

public final class ItemSearchTypeDialyvideoOrGkaudioOrBinarytreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchItemDvGkaBtThumb;

  /**
   * bind looks this up by ID, so it is a descendant of the root and distinct from rootView.
   */
  @NonNull
  public final RelativeLayout rlDvGkaBtImg;

  @NonNull
  public final TextView tvSearchItemDvGkaBtSubtitle;

  @NonNull
  public final TextView tvSearchItemDvGkaBtSubtitle2;

  @NonNull
  public final TextView tvSearchItemDvGkaBtTitle;

  @NonNull
  public final TextView tvSearchItemDvGkaBtVideoTime;

  private ItemSearchTypeDialyvideoOrGkaudioOrBinarytreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchItemDvGkaBtThumb, @NonNull RelativeLayout rlDvGkaBtImg,
      @NonNull TextView tvSearchItemDvGkaBtSubtitle,
      @NonNull TextView tvSearchItemDvGkaBtSubtitle2, @NonNull TextView tvSearchItemDvGkaBtTitle,
      @NonNull TextView tvSearchItemDvGkaBtVideoTime) {
    this.rootView = rootView;
    this.ivSearchItemDvGkaBtThumb = ivSearchItemDvGkaBtThumb;
    this.rlDvGkaBtImg = rlDvGkaBtImg;
    this.tvSearchItemDvGkaBtSubtitle = tvSearchItemDvGkaBtSubtitle;
    this.tvSearchItemDvGkaBtSubtitle2 = tvSearchItemDvGkaBtSubtitle2;
    this.tvSearchItemDvGkaBtTitle = tvSearchItemDvGkaBtTitle;
    this.tvSearchItemDvGkaBtVideoTime = tvSearchItemDvGkaBtVideoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTypeDialyvideoOrGkaudioOrBinarytreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the caller must place the root into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTypeDialyvideoOrGkaudioOrBinarytreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching is done by hand below, which keeps the
    // returned view the inflated root that bind expects. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_search_type_dialyvideo_or_gkaudio_or_binarytree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTypeDialyvideoOrGkaudioOrBinarytreeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_search_item_dv_gka_bt_thumb;
      ImageView ivSearchItemDvGkaBtThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchItemDvGkaBtThumb == null) {
        break missingId;
      }

      id = R.id.rl_dv_gka_bt_img;
      // findChildViewById is generic, so the RelativeLayout type comes from this variable. A view
      // with this ID of another type throws ClassCastException on assignment.
      RelativeLayout rlDvGkaBtImg = ViewBindings.findChildViewById(rootView, id);
      if (rlDvGkaBtImg == null) {
        break missingId;
      }

      id = R.id.tv_search_item_dv_gka_bt_subtitle;
      TextView tvSearchItemDvGkaBtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchItemDvGkaBtSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_search_item_dv_gka_bt_subtitle2;
      TextView tvSearchItemDvGkaBtSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchItemDvGkaBtSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_search_item_dv_gka_bt_title;
      TextView tvSearchItemDvGkaBtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchItemDvGkaBtTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_item_dv_gka_bt_video_time;
      TextView tvSearchItemDvGkaBtVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchItemDvGkaBtVideoTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose top view is another type throws
      // ClassCastException here, after all the lookups have passed.
      return new ItemSearchTypeDialyvideoOrGkaudioOrBinarytreeBinding((LinearLayout) rootView,
          ivSearchItemDvGkaBtThumb, rlDvGkaBtImg, tvSearchItemDvGkaBtSubtitle,
          tvSearchItemDvGkaBtSubtitle2, tvSearchItemDvGkaBtTitle, tvSearchItemDvGkaBtVideoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
