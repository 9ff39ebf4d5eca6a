/*
 * Gives typed access to three views of the item_video_hor_list_u layout under a RelativeLayout
 * root. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * iv_local, iv_type and tv_title in that order and returns the binding, or throws naming the first
 * missing view.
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

public final class ItemVideoHorListUBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvTitle;

  /**
   * ivLocal and ivType are both ImageViews, so a mismatch between this argument order and bind's
   * call would compile but swap the two images.
   */
  private ItemVideoHorListUBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLocal,
      @NonNull ImageView ivType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLocal = ivLocal;
    this.ivType = ivType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHorListUBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHorListUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attachment happens below through
    // addView, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_video_hor_list_u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHorListUBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    // A failed lookup breaks to the throw below, and later views are not checked.
    missingId: {
      id = R.id.iv_local;
      ImageView ivLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a RelativeLayout.
      return new ItemVideoHorListUBinding((RelativeLayout) rootView, ivLocal, ivType, tvTitle);
    }
    // A missing iv_type, for example, gives a message ending in ":id/iv_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
