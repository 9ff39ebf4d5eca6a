/*
 * Holds typed references to the item_daily_lesson_related_recommend_content layout: an image
 * inside a RelativeLayout, five TextViews, and the RelativeLayout root, which is also exposed as
 * rlItem. The inflate overloads create the layout and pass its root to bind. bind looks up six
 * children by ID and requires all of them. bind also accepts a view inflated elsewhere that has
 * the same IDs and a RelativeLayout root.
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

public final class ItemDailyLessonRelatedRecommendContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlImg;

  /**
   * Not searched for: bind assigns the root view itself, so rlItem and getRoot() are the same
   * object.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPlayTimes;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemDailyLessonRelatedRecommendContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImg, @NonNull RelativeLayout rlImg, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvDuration, @NonNull TextView tvPlay, @NonNull TextView tvPlayTimes,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlImg = rlImg;
    this.rlItem = rlItem;
    this.tvDuration = tvDuration;
    this.tvPlay = tvPlay;
    this.tvPlayTimes = tvPlayTimes;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyLessonRelatedRecommendContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyLessonRelatedRecommendContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the inflater from attaching means bind gets the layout's root, not the parent.
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_daily_lesson_related_recommend_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyLessonRelatedRecommendContentBinding bind(@NonNull View rootView) {
    int id;
    // The IDs are searched in order: ivImg, rlImg, tvDuration, tvPlay, tvPlayTimes, tvSubTitle,
    // tvTitle. id is reassigned before each search, and the first null breaks out. If tvPlay and
    // tvTitle are both missing, only tvPlay is named.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rlImg;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      // This step does not touch id, so a later missing view is still reported under its own ID.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvPlayTimes;
      TextView tvPlayTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTimes == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The second cast repeats the rlItem one and cannot fail once that one has succeeded.
      return new ItemDailyLessonRelatedRecommendContentBinding((RelativeLayout) rootView, ivImg,
          rlImg, rlItem, tvDuration, tvPlay, tvPlayTimes, tvSubTitle, tvTitle);
    }
    // getResourceName turns the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
