/*
 * Binds the item_channel_daily_lesson layout, whose ConstraintLayout root carries five required
 * children. bind looks each child up by id and stops with a NullPointerException at the first one
 * missing. It also stores the root a second time, in the public rootView field. getRoot returns
 * the private rootView_, which holds the same object, so both names refer to one view.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemChannelDailyLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivClassCover;

  /**
   * Filled by bind with the root view itself, not with a looked-up child, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemChannelDailyLessonBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView ivClassCover, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvDuration, @NonNull TextView tvPlayCount, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivClassCover = ivClassCover;
    this.rootView = rootView;
    this.tvDuration = tvDuration;
    this.tvPlayCount = tvPlayCount;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemChannelDailyLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelDailyLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToParent false applies its layout params without attaching;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_channel_daily_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelDailyLessonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      ImageView ivClassCover = ViewBindings.findChildViewById(rootView, R.id.iv_class_cover);
      if (ivClassCover == null) {
        id = R.id.iv_class_cover;
        break missingId;
      }
      // The root is cast here instead of being found by id; a root that is not a ConstraintLayout
      // throws ClassCastException at this point, before the remaining lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      TextView tvDuration = ViewBindings.findChildViewById(rootView, R.id.tv_duration);
      if (tvDuration == null) {
        id = R.id.tv_duration;
        break missingId;
      }
      TextView tvPlayCount = ViewBindings.findChildViewById(rootView, R.id.tv_play_count);
      if (tvPlayCount == null) {
        id = R.id.tv_play_count;
        break missingId;
      }
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
      if (tvSubTitle == null) {
        id = R.id.tv_sub_title;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // rootView and rootLayout are the same object, passed once for rootView_ and once for the
      // public rootView.
      return new ItemChannelDailyLessonBinding((ConstraintLayout) rootView, ivClassCover, rootLayout,
          tvDuration, tvPlayCount, tvSubTitle, tvTitle);
    }
    // For example, if tv_play_count is the first missing id, the message ends with
    // ":id/tv_play_count" and later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
