/*
 * Binds a view tree from the media_photo_grid_item resource, whose root is a FrameLayout, and
 * exposes six child views as final fields. Each inflate overload inflates the layout and passes
 * the root to bind, which looks up the six children in a fixed order and builds the holder only if
 * all are found. Unlike the other bindings here, no field is taken from the root itself; getRoot
 * is the only way to reach the root.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class MediaPhotoGridItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivShowPhoto;

  /**
   * This field is typed as plain View, so the lookup accepts any view class carrying the
   * picker_photo_cover ID.
   */
  @NonNull
  public final View pickerPhotoCover;

  @NonNull
  public final RelativeLayout rlCheckBtn;

  @NonNull
  public final TextView tvCheckBtn;

  @NonNull
  public final TextView videoDuration;

  private MediaPhotoGridItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGif,
      @NonNull ImageView ivShowPhoto, @NonNull View pickerPhotoCover,
      @NonNull RelativeLayout rlCheckBtn, @NonNull TextView tvCheckBtn,
      @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.ivShowPhoto = ivShowPhoto;
    this.pickerPhotoCover = pickerPhotoCover;
    this.rlCheckBtn = rlCheckBtn;
    this.tvCheckBtn = tvCheckBtn;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPhotoGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPhotoGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps one code path; a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.media_photo_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPhotoGridItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_gif, iv_show_photo, picker_photo_cover, rl_check_btn,
    // tv_check_btn, video_duration; id is set before each, so the first null exits with id naming
    // that view and skips the rest.
    missingId: {
      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_show_photo;
      ImageView ivShowPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPhoto == null) {
        break missingId;
      }

      id = R.id.picker_photo_cover;
      View pickerPhotoCover = ViewBindings.findChildViewById(rootView, id);
      if (pickerPhotoCover == null) {
        break missingId;
      }

      id = R.id.rl_check_btn;
      RelativeLayout rlCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckBtn == null) {
        break missingId;
      }

      id = R.id.tv_check_btn;
      TextView tvCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBtn == null) {
        break missingId;
      }

      // If only video_duration is missing, the five earlier lookups succeed and the exception
      // names video_duration.
      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException after
      // all six lookups have succeeded.
      return new MediaPhotoGridItemBinding((FrameLayout) rootView, ivGif, ivShowPhoto,
          pickerPhotoCover, rlCheckBtn, tvCheckBtn, videoDuration);
    }
    // getResourceName turns the numeric ID left in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
