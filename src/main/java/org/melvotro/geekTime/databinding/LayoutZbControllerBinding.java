/*
 * Gives typed references to thirteen views of the layout_zb_controller tree: six image views, a
 * Lottie animation view, a frame container, three relative layouts, a recycler list and a title
 * text. The inflate methods create the tree and pass it to bind. bind resolves each view in field
 * order and stops at the first one that is absent, throwing a NullPointerException with its
 * resource name. Only a complete set reaches the private constructor, so every public field of an
 * instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.melvotro.geekTime.R;

public final class LayoutZbControllerBinding implements ViewBinding {
  /**
   * Same object as rlLiveController; kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLiveBack;

  @NonNull
  public final ImageView ivLiveBarrage;

  @NonNull
  public final ImageView ivLiveChangeAudioVideo;

  @NonNull
  public final ImageView ivLiveFull;

  @NonNull
  public final ImageView ivLiveShare;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LottieAnimationView liveProduct;

  @NonNull
  public final FrameLayout liveProductPushContainerLand;

  @NonNull
  public final RelativeLayout rlLiveBottom;

  /**
   * Not looked up by ID: bind assigns the root view here, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final RelativeLayout rlLiveController;

  @NonNull
  public final RelativeLayout rlLiveTopLayout;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvLiveTitle;

  /**
   * Only bind calls this, after every argument has been checked. Several neighbouring parameters
   * share a type (six ImageViews, three RelativeLayouts), so the argument order in bind must match
   * exactly; a swap would still compile and bind the wrong views.
   */
  private LayoutZbControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLiveBack, @NonNull ImageView ivLiveBarrage,
      @NonNull ImageView ivLiveChangeAudioVideo, @NonNull ImageView ivLiveFull,
      @NonNull ImageView ivLiveShare, @NonNull ImageView ivPlay,
      @NonNull LottieAnimationView liveProduct,
      @NonNull FrameLayout liveProductPushContainerLand, @NonNull RelativeLayout rlLiveBottom,
      @NonNull RelativeLayout rlLiveController, @NonNull RelativeLayout rlLiveTopLayout,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.ivLiveBack = ivLiveBack;
    this.ivLiveBarrage = ivLiveBarrage;
    this.ivLiveChangeAudioVideo = ivLiveChangeAudioVideo;
    this.ivLiveFull = ivLiveFull;
    this.ivLiveShare = ivLiveShare;
    this.ivPlay = ivPlay;
    this.liveProduct = liveProduct;
    this.liveProductPushContainerLand = liveProductPushContainerLand;
    this.rlLiveBottom = rlLiveBottom;
    this.rlLiveController = rlLiveController;
    this.rlLiveTopLayout = rlLiveTopLayout;
    this.rvProduct = rvProduct;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZbControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZbControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; the root is added to it below when
    // attachToParent is true, and a true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_zb_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZbControllerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labelled block lets any failed lookup leave with its ID in one statement. Control can
    // reach the code after the block only through a break, because the block ends in a return.
    missingId: {
      // Lookups run in field order. If both iv_live_back and tv_live_title are absent, the
      // exception names only iv_live_back.
      ImageView ivLiveBack = ViewBindings.findChildViewById(rootView, R.id.iv_live_back);
      if (ivLiveBack == null) {
        id = R.id.iv_live_back;
        break missingId;
      }

      ImageView ivLiveBarrage = ViewBindings.findChildViewById(rootView, R.id.iv_live_barrage);
      if (ivLiveBarrage == null) {
        id = R.id.iv_live_barrage;
        break missingId;
      }

      ImageView ivLiveChangeAudioVideo = ViewBindings.findChildViewById(rootView, R.id.iv_live_change_audio_video);
      if (ivLiveChangeAudioVideo == null) {
        id = R.id.iv_live_change_audio_video;
        break missingId;
      }

      ImageView ivLiveFull = ViewBindings.findChildViewById(rootView, R.id.iv_live_full);
      if (ivLiveFull == null) {
        id = R.id.iv_live_full;
        break missingId;
      }

      ImageView ivLiveShare = ViewBindings.findChildViewById(rootView, R.id.iv_live_share);
      if (ivLiveShare == null) {
        id = R.id.iv_live_share;
        break missingId;
      }

      ImageView ivPlay = ViewBindings.findChildViewById(rootView, R.id.iv_play);
      if (ivPlay == null) {
        id = R.id.iv_play;
        break missingId;
      }

      LottieAnimationView liveProduct = ViewBindings.findChildViewById(rootView, R.id.liveProduct);
      if (liveProduct == null) {
        id = R.id.liveProduct;
        break missingId;
      }

      FrameLayout liveProductPushContainerLand = ViewBindings.findChildViewById(rootView, R.id.liveProductPushContainerLand);
      if (liveProductPushContainerLand == null) {
        id = R.id.liveProductPushContainerLand;
        break missingId;
      }

      RelativeLayout rlLiveBottom = ViewBindings.findChildViewById(rootView, R.id.rl_live_bottom);
      if (rlLiveBottom == null) {
        id = R.id.rl_live_bottom;
        break missingId;
      }

      // This is the root itself, taken without a lookup or null check. A root that is not a
      // RelativeLayout throws ClassCastException here, even if every earlier view was found.
      RelativeLayout rlLiveController = (RelativeLayout) rootView;

      RelativeLayout rlLiveTopLayout = ViewBindings.findChildViewById(rootView, R.id.rl_live_top_layout);
      if (rlLiveTopLayout == null) {
        id = R.id.rl_live_top_layout;
        break missingId;
      }

      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, R.id.rvProduct);
      if (rvProduct == null) {
        id = R.id.rvProduct;
        break missingId;
      }

      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, R.id.tv_live_title);
      if (tvLiveTitle == null) {
        id = R.id.tv_live_title;
        break missingId;
      }

      // rootView is cast again for the private field, giving the same reference as
      // rlLiveController.
      return new LayoutZbControllerBinding((RelativeLayout) rootView, ivLiveBack, ivLiveBarrage,
          ivLiveChangeAudioVideo, ivLiveFull, ivLiveShare, ivPlay, liveProduct,
          liveProductPushContainerLand, rlLiveBottom, rlLiveController, rlLiveTopLayout, rvProduct,
          tvLiveTitle);
    }
    // getResourceName turns the numeric ID back into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
