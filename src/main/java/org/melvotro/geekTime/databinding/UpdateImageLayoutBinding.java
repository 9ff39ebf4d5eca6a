/*
 * Gives typed access to two ImageView children of a FrameLayout-rooted layout. The inflate
 * overloads build the view and pass it to bind, which checks both ids in order and throws with the
 * first missing one's resource name.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class UpdateImageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivShowPhoto;

  @NonNull
  public final ImageView ivUpdateCancel;

  private UpdateImageLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivShowPhoto,
      @NonNull ImageView ivUpdateCancel) {
    this.rootView = rootView;
    this.ivShowPhoto = ivShowPhoto;
    this.ivUpdateCancel = ivUpdateCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done separately below when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.update_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateImageLayoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_show_photo;
      ImageView ivShowPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPhoto == null) {
        break missingId;
      }

      // Checked second, so when both views are absent the error names iv_show_photo, not this one.
      id = R.id.iv_update_cancel;
      ImageView ivUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateCancel == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new UpdateImageLayoutBinding((FrameLayout) rootView, ivShowPhoto, ivUpdateCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
