/*
 * Binds a video playlist item whose root is a ShadowLayout, exposing two images, two text views
 * and an inner ConstraintLayout. inflate inflates the layout without attaching, adds it to the
 * parent only on request, then hands the root to bind. bind looks up each child by id in a fixed
 * order and builds the binding only when all of them are found; the first absent id is reported by
 * its resource name in a NullPointerException.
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

import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTime.R;

public final class ItemDailyLessonVideoPlayListBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout root;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Inner ConstraintLayout found under the id rootView; it is a child view, not the object
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as the root; bind takes it from the root cast rather than from an id lookup.
   */
  @NonNull
  public final ShadowLayout shadow;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  private ItemDailyLessonVideoPlayListBinding(@NonNull ShadowLayout root,
      @NonNull ImageView ivFree, @NonNull ImageView ivPlay, @NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout shadow, @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivFree = ivFree;
    this.ivPlay = ivPlay;
    this.rootView = rootView;
    this.shadow = shadow;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDailyLessonVideoPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyLessonVideoPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater take layout params from it. Attaching stays false so
    // the addView below is the only attach.
    View root = inflater.inflate(R.layout.item_daily_lesson_video_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyLessonVideoPlayListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.ivFree;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The trailing underscore keeps this apart from the parameter rootView, which already holds
      // the root.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // Taken from the root itself, so there is no id to fail on; a root of the wrong type throws
      // ClassCastException here.
      ShadowLayout shadow = (ShadowLayout) rootView;

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDailyLessonVideoPlayListBinding((ShadowLayout) rootView, ivFree, ivPlay,
          rootView_, shadow, tvProgress, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
