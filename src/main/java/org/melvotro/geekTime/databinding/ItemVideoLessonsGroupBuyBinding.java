/*
 * Gives typed access to the five views of the item_video_lessons_group_buy layout, one image and
 * four texts under a RelativeLayout root. inflate inflates the layout and passes its root to bind.
 * bind looks the views up in a fixed order and passes them to the private constructor. If any view
 * is absent, bind throws at the first missing one and does not return a partial binding.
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

public final class ItemVideoLessonsGroupBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvr;

  @NonNull
  public final TextView tvGoGroupBuy;

  @NonNull
  public final TextView tvTogetherName;

  @NonNull
  public final TextView tvTogetherNum;

  @NonNull
  public final TextView tvTogetherTime;

  /**
   * Four of the arguments are TextViews, so only the matching order between this signature and
   * bind's call keeps each field on its intended view; a swap would still compile.
   */
  private ItemVideoLessonsGroupBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvr, @NonNull TextView tvGoGroupBuy, @NonNull TextView tvTogetherName,
      @NonNull TextView tvTogetherNum, @NonNull TextView tvTogetherTime) {
    this.rootView = rootView;
    this.ivAvr = ivAvr;
    this.tvGoGroupBuy = tvGoGroupBuy;
    this.tvTogetherName = tvTogetherName;
    this.tvTogetherNum = tvTogetherNum;
    this.tvTogetherTime = tvTogetherTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLessonsGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLessonsGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters; the inflater is told not to attach, and the
    // addView below attaches instead, failing with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.item_video_lessons_group_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLessonsGroupBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    // Lookups run in field order, and the first null breaks to the throw below with id set to that
    // view's ID.
    missingId: {
      id = R.id.iv_avr;
      ImageView ivAvr = ViewBindings.findChildViewById(rootView, id);
      if (ivAvr == null) {
        break missingId;
      }

      id = R.id.tv_go_group_buy;
      TextView tvGoGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoGroupBuy == null) {
        break missingId;
      }

      id = R.id.tv_together_name;
      TextView tvTogetherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTogetherName == null) {
        break missingId;
      }

      id = R.id.tv_together_num;
      TextView tvTogetherNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTogetherNum == null) {
        break missingId;
      }

      id = R.id.tv_together_time;
      TextView tvTogetherTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTogetherTime == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemVideoLessonsGroupBuyBinding((RelativeLayout) rootView, ivAvr, tvGoGroupBuy,
          tvTogetherName, tvTogetherNum, tvTogetherTime);
    }
    // For example, a missing tv_together_time gives a message ending in ":id/tv_together_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
