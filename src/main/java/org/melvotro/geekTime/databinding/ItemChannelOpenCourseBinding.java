/*
 * Binds the item_channel_open_course layout: a ConstraintLayout root holding a cover ImageView,
 * two plain Views, two LinearLayouts and six TextViews. inflate builds the tree, and bind resolves
 * all eleven child views by id. bind returns the binding or throws a NullPointerException that
 * names the first id missing. The binding holds no state beyond the final view references set once
 * in the constructor.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemChannelOpenCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so whatever widget the layout uses for this id is accepted.
   */
  @NonNull
  public final View infosDivider;

  @NonNull
  public final ImageView ivCover;

  /**
   * Held as a plain View, not an ImageView, so callers needing image methods must cast it
   * themselves.
   */
  @NonNull
  public final View ivVideo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInfos;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorInfo;

  @NonNull
  public final TextView tvHasSub;

  @NonNull
  public final TextView tvInfoFirst;

  @NonNull
  public final TextView tvInfoSecond;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes in the views only after confirming each one is non-null.
   */
  private ItemChannelOpenCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View infosDivider, @NonNull ImageView ivCover, @NonNull View ivVideo,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llInfos, @NonNull TextView tvAuthor,
      @NonNull TextView tvAuthorInfo, @NonNull TextView tvHasSub, @NonNull TextView tvInfoFirst,
      @NonNull TextView tvInfoSecond, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.infosDivider = infosDivider;
    this.ivCover = ivCover;
    this.ivVideo = ivVideo;
    this.llInfo = llInfo;
    this.llInfos = llInfos;
    this.tvAuthor = tvAuthor;
    this.tvAuthorInfo = tvAuthorInfo;
    this.tvHasSub = tvHasSub;
    this.tvInfoFirst = tvInfoFirst;
    this.tvInfoSecond = tvInfoSecond;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelOpenCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelOpenCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout params. parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_channel_open_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelOpenCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so breaking out of this block leaves id pointing
    // at the view that failed.
    missingId: {
      id = R.id.infos_divider;
      View infosDivider = ViewBindings.findChildViewById(rootView, id);
      if (infosDivider == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_video;
      // Like infosDivider, fetched without a cast, so only a missing id can fail here.
      View ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_infos;
      LinearLayout llInfos = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInfos == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_info;
      TextView tvAuthorInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorInfo == null) {
        break missingId;
      }

      id = R.id.tv_has_sub;
      TextView tvHasSub = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHasSub == null) {
        break missingId;
      }

      id = R.id.tv_info_first;
      TextView tvInfoFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoFirst == null) {
        break missingId;
      }

      id = R.id.tv_info_second;
      TextView tvInfoSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSecond == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups succeed.
      return new ItemChannelOpenCourseBinding((ConstraintLayout) rootView, infosDivider, ivCover,
          ivVideo, llInfo, llInfos, tvAuthor, tvAuthorInfo, tvHasSub, tvInfoFirst, tvInfoSecond,
          tvTitle);
    }
    // Example: with tv_info_second absent, the lookups through tv_info_first pass and id becomes
    // R.id.tv_info_second. Its resource name is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
