/*
 * Binds the item_vp_un_full_screen_dot layout, rooted at a ConstraintLayout, to typed fields for
 * its divider, pause view, playing image, status frame and content text. inflate builds the tree
 * and passes its root to bind. bind looks up each child by id in a fixed order. It returns a
 * binding only when all five are present and otherwise throws with the name of the first missing
 * id. The private constructor sets every final field once, so callers can only obtain a binding
 * through inflate or bind.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemVpUnFullScreenDotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dotPause;

  @NonNull
  public final AppCompatImageView ivDotPlaying;

  @NonNull
  public final FrameLayout rlDotStatus;

  @NonNull
  public final TextView tvDotContent;

  private ItemVpUnFullScreenDotBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View dotPause, @NonNull AppCompatImageView ivDotPlaying,
      @NonNull FrameLayout rlDotStatus, @NonNull TextView tvDotContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.dotPause = dotPause;
    this.ivDotPlaying = ivDotPlaying;
    this.rlDotStatus = rlDotStatus;
    this.tvDotContent = tvDotContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpUnFullScreenDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpUnFullScreenDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that the returned view is the layout root, not the parent.
    // When attachToParent is true, the root is added to the parent afterwards, and bind still
    // receives the layout's own top view.
    View root = inflater.inflate(R.layout.item_vp_un_full_screen_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpUnFullScreenDotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // Each id is searched for among the root's descendants, not on the root itself. The id
    // variable is reassigned before every lookup so that a break leaves it pointing at the view
    // that was absent.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dotPause;
      View dotPause = ViewBindings.findChildViewById(rootView, id);
      if (dotPause == null) {
        break missingId;
      }

      id = R.id.ivDotPlaying;
      AppCompatImageView ivDotPlaying = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDotPlaying == null) {
        break missingId;
      }

      id = R.id.rlDotStatus;
      FrameLayout rlDotStatus = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDotStatus == null) {
        break missingId;
      }

      id = R.id.tvDotContent;
      TextView tvDotContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDotContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, and the cast
      // throws ClassCastException if the top view has another type.
      return new ItemVpUnFullScreenDotBinding((ConstraintLayout) rootView, divider, dotPause,
          ivDotPlaying, rlDotStatus, tvDotContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
