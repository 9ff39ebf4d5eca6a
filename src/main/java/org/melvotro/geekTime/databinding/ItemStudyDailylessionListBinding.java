/*
 * Binds the item_study_dailylession_list layout: a LinearLayout root with eight child views
 * exposed as public final fields, namely three ImageViews, a RelativeLayout and four TextViews.
 * inflate produces the tree and passes its root to bind. bind resolves every child before calling
 * the private constructor, so a returned binding never holds a null field; the first id not found
 * ends the lookups with a NullPointerException naming that resource.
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

public final class ItemStudyDailylessionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocalVideo;

  @NonNull
  public final ImageView ivStudyItemDailyThumb;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvStudyItemDailyInfo;

  @NonNull
  public final TextView tvStudyItemDailyProgress;

  @NonNull
  public final TextView tvStudyItemDailyTitle;

  @NonNull
  public final TextView tvStudyItemDailyVideoTime;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind passes it
   * only views that were found.
   */
  private ItemStudyDailylessionListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLocalVideo, @NonNull ImageView ivStudyItemDailyThumb,
      @NonNull ImageView ivTop, @NonNull RelativeLayout rlImg,
      @NonNull TextView tvStudyItemDailyInfo, @NonNull TextView tvStudyItemDailyProgress,
      @NonNull TextView tvStudyItemDailyTitle, @NonNull TextView tvStudyItemDailyVideoTime) {
    this.rootView = rootView;
    this.ivLocalVideo = ivLocalVideo;
    this.ivStudyItemDailyThumb = ivStudyItemDailyThumb;
    this.ivTop = ivTop;
    this.rlImg = rlImg;
    this.tvStudyItemDailyInfo = tvStudyItemDailyInfo;
    this.tvStudyItemDailyProgress = tvStudyItemDailyProgress;
    this.tvStudyItemDailyTitle = tvStudyItemDailyTitle;
    this.tvStudyItemDailyVideoTime = tvStudyItemDailyVideoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyDailylessionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyDailylessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the layout root rather than the parent; bind
    // needs that root to search for the children.
    View root = inflater.inflate(R.layout.item_study_dailylession_list, parent, false);
    if (attachToParent) {
      // Attaching is explicit and optional; a true flag with a null parent throws a
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyDailylessionListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: iv_local_video, iv_study_item_daily_thumb, ivTop, rl_img, then
    // the four text views. id is updated before each lookup, so on a break it names the failed
    // one. For example, if the first three are present but rl_img is absent, id is R.id.rl_img and
    // the four text lookups are skipped.
    missingId: {
      id = R.id.iv_local_video;
      ImageView ivLocalVideo = ViewBindings.findChildViewById(rootView, R.id.iv_local_video);
      if (ivLocalVideo == null) {
        break missingId;
      }

      id = R.id.iv_study_item_daily_thumb;
      ImageView ivStudyItemDailyThumb = ViewBindings.findChildViewById(rootView, R.id.iv_study_item_daily_thumb);
      if (ivStudyItemDailyThumb == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, R.id.ivTop);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rl_img;
      // The generic return type is cast to the variable's type, so a view with this id that is not
      // a RelativeLayout throws ClassCastException rather than breaking to the missing-view path.
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, R.id.rl_img);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tv_study_item_daily_info;
      TextView tvStudyItemDailyInfo = ViewBindings.findChildViewById(rootView, R.id.tv_study_item_daily_info);
      if (tvStudyItemDailyInfo == null) {
        break missingId;
      }

      id = R.id.tv_study_item_daily_progress;
      TextView tvStudyItemDailyProgress = ViewBindings.findChildViewById(rootView, R.id.tv_study_item_daily_progress);
      if (tvStudyItemDailyProgress == null) {
        break missingId;
      }

      id = R.id.tv_study_item_daily_title;
      TextView tvStudyItemDailyTitle = ViewBindings.findChildViewById(rootView, R.id.tv_study_item_daily_title);
      if (tvStudyItemDailyTitle == null) {
        break missingId;
      }

      id = R.id.tv_study_item_daily_video_time;
      TextView tvStudyItemDailyVideoTime = ViewBindings.findChildViewById(rootView, R.id.tv_study_item_daily_video_time);
      if (tvStudyItemDailyVideoTime == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast requires the root to be a LinearLayout.
      return new ItemStudyDailylessionListBinding((LinearLayout) rootView, ivLocalVideo,
          ivStudyItemDailyThumb, ivTop, rlImg, tvStudyItemDailyInfo, tvStudyItemDailyProgress,
          tvStudyItemDailyTitle, tvStudyItemDailyVideoTime);
    }
    // The numeric id is turned into its resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
