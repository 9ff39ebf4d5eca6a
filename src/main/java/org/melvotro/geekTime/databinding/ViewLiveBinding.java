/*
 * Wraps the view_live layout in a holder with typed references to its root and four child views.
 * The inflate overloads inflate the layout, attach it to the parent only on request, and pass the
 * root to bind. bind looks up each child by id in a fixed order, stops at the first one that is
 * absent, and throws with that id's resource name; otherwise it builds the immutable binding.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ViewLiveBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to RelativeLayout, and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ProgressBar pcPortraitProgressBar;

  @NonNull
  public final RelativeLayout rlSoundLayout;

  @NonNull
  public final TextureView textureviewPcLivePlay;

  private ViewLiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSound,
      @NonNull ProgressBar pcPortraitProgressBar, @NonNull RelativeLayout rlSoundLayout,
      @NonNull TextureView textureviewPcLivePlay) {
    this.rootView = rootView;
    this.ivSound = ivSound;
    this.pcPortraitProgressBar = pcPortraitProgressBar;
    this.rlSoundLayout = rlSoundLayout;
    this.textureviewPcLivePlay = textureviewPcLivePlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the layout gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so that attaching happens in one place below; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can name the child that was
    // missing.
    int id;
    // Each break skips the constructor call and falls through to the exception below.
    missingId: {
      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.pc_portrait_progressBar;
      ProgressBar pcPortraitProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pcPortraitProgressBar == null) {
        break missingId;
      }

      id = R.id.rl_sound_layout;
      RelativeLayout rlSoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSoundLayout == null) {
        break missingId;
      }

      id = R.id.textureview_pc_live_play;
      TextureView textureviewPcLivePlay = ViewBindings.findChildViewById(rootView, id);
      if (textureviewPcLivePlay == null) {
        break missingId;
      }

      // Assumes the layout's root is a RelativeLayout; any other root type fails this cast.
      return new ViewLiveBinding((RelativeLayout) rootView, ivSound, pcPortraitProgressBar,
          rlSoundLayout, textureviewPcLivePlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
