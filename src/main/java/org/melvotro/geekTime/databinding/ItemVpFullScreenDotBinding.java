/*
 * Binds the views of the item_vp_full_screen_dot layout, whose root is a ConstraintLayout, to
 * typed fields so callers need no id lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind resolves five required children in a fixed order. It then either returns
 * a binding holding all of them or throws, naming the first id it could not find. All fields are
 * final and set once by the private constructor, so one binding always reflects a single inflated
 * tree.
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

public final class ItemVpFullScreenDotBinding implements ViewBinding {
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

  private ItemVpFullScreenDotBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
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
  public static ItemVpFullScreenDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpFullScreenDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than the parent, which
    // is what bind needs to wrap. The parent, when given, still supplies the layout params.
    // Attaching is done separately just below.
    View root = inflater.inflate(R.layout.item_vp_full_screen_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpFullScreenDotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if divider is found but
    // dotPause is not, id still holds R.id.dotPause when the block is left, so the message names
    // dotPause and the later ids are never checked.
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

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout,
      // since only the children were checked above.
      return new ItemVpFullScreenDotBinding((ConstraintLayout) rootView, divider, dotPause,
          ivDotPlaying, rlDotStatus, tvDotContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
