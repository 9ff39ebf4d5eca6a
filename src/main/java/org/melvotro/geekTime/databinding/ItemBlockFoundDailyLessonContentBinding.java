/*
 * Maps the item_block_found_daily_lesson_content layout onto a holder with a RelativeLayout root,
 * one ImageView, a nested RelativeLayout and three TextViews. The inflate methods only build the
 * tree. bind then resolves the five children one by one, in the same order as the constructor
 * parameters, and constructs the holder only once all of them are found. Any lookup that fails
 * ends the walk and turns into a NullPointerException naming that child.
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

public final class ItemBlockFoundDailyLessonContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDaily;

  @NonNull
  public final RelativeLayout rlDailyImg;

  @NonNull
  public final TextView tvDailySubTitle;

  @NonNull
  public final TextView tvDailyTitle;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Private, so instances come only from bind, which passes only non-null arguments.
   */
  private ItemBlockFoundDailyLessonContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDaily, @NonNull RelativeLayout rlDailyImg,
      @NonNull TextView tvDailySubTitle, @NonNull TextView tvDailyTitle,
      @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.ivDaily = ivDaily;
    this.rlDailyImg = rlDailyImg;
    this.tvDailySubTitle = tvDailySubTitle;
    this.tvDailyTitle = tvDailyTitle;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockFoundDailyLessonContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockFoundDailyLessonContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_block_found_daily_lesson_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockFoundDailyLessonContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The order is iv_daily, rl_daily_img, tv_daily_sub_title, tv_daily_title, tv_video_time. If
      // both tv_daily_title and tv_video_time are missing, the message names tv_daily_title, since
      // id is reassigned before each lookup and the first failure stops the walk.
      id = R.id.iv_daily;
      ImageView ivDaily = ViewBindings.findChildViewById(rootView, id);
      if (ivDaily == null) {
        break missingId;
      }

      id = R.id.rl_daily_img;
      // The lookup result is cast on assignment, so a child with this id that is not a
      // RelativeLayout throws ClassCastException rather than taking the break.
      RelativeLayout rlDailyImg = ViewBindings.findChildViewById(rootView, id);
      if (rlDailyImg == null) {
        break missingId;
      }

      id = R.id.tv_daily_sub_title;
      TextView tvDailySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailySubTitle == null) {
        break missingId;
      }

      id = R.id.tv_daily_title;
      TextView tvDailyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      return new ItemBlockFoundDailyLessonContentBinding((RelativeLayout) rootView, ivDaily,
          rlDailyImg, tvDailySubTitle, tvDailyTitle, tvVideoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
