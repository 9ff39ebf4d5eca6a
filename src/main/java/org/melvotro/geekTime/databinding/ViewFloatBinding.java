/*
 * Binds the RelativeLayout-rooted view_float layout and exposes ten children of mixed types,
 * including a BounceBackViewPager and a CircleProgressView, as final public fields. The two
 * inflate overloads create the view and pass it to bind, and bind can also take a view inflated
 * elsewhere. Lookups run in field order. The first id not found ends the block and becomes the
 * resource name in the NullPointerException, so a returned binding always has all ten views.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smallelement.progress.CircleProgressView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.floatWindow.BounceBackViewPager;

public final class ViewFloatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the project's own pager class, so the view under bbvp must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final BounceBackViewPager bbvp;

  @NonNull
  public final CircleProgressView cpvAudio;

  /**
   * Typed as FrameLayout, so the view under cv_left must be a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout cvLeft;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llLeftArea;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlArrowClose;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlInfoAll;

  @NonNull
  public final RelativeLayout rlPlay;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewFloatBinding(@NonNull RelativeLayout rootView, @NonNull BounceBackViewPager bbvp,
      @NonNull CircleProgressView cpvAudio, @NonNull FrameLayout cvLeft,
      @NonNull ImageView ivPlay, @NonNull LinearLayout llLeftArea, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlArrowClose, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlInfoAll, @NonNull RelativeLayout rlPlay) {
    this.rootView = rootView;
    this.bbvp = bbvp;
    this.cpvAudio = cpvAudio;
    this.cvLeft = cvLeft;
    this.ivPlay = ivPlay;
    this.llLeftArea = llLeftArea;
    this.pbLoading = pbLoading;
    this.rlArrowClose = rlArrowClose;
    this.rlContent = rlContent;
    this.rlInfoAll = rlInfoAll;
    this.rlPlay = rlPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false gives the root layout params from parent without
    // adding it. The addView call below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bbvp;
      // Checked first, so if several views are missing the error names bbvp.
      BounceBackViewPager bbvp = ViewBindings.findChildViewById(rootView, id);
      if (bbvp == null) {
        break missingId;
      }

      id = R.id.cpv_audio;
      CircleProgressView cpvAudio = ViewBindings.findChildViewById(rootView, id);
      if (cpvAudio == null) {
        break missingId;
      }

      id = R.id.cv_left;
      FrameLayout cvLeft = ViewBindings.findChildViewById(rootView, id);
      if (cvLeft == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_left_area;
      LinearLayout llLeftArea = ViewBindings.findChildViewById(rootView, id);
      if (llLeftArea == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_arrow_close;
      RelativeLayout rlArrowClose = ViewBindings.findChildViewById(rootView, id);
      if (rlArrowClose == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_info_all;
      RelativeLayout rlInfoAll = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoAll == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      // rootView itself is not looked up by id, and a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ViewFloatBinding((RelativeLayout) rootView, bbvp, cpvAudio, cvLeft, ivPlay,
          llLeftArea, pbLoading, rlArrowClose, rlContent, rlInfoAll, rlPlay);
    }
    // Example: with every view present except rl_play, id ends as the rl_play id, and the message
    // ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
