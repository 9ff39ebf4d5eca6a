/*
 * Gives typed access to four views of the item_video_list layout under a RelativeLayout root.
 * These IDs are camel-case names such as R.id.ivCover rather than snake case. inflate inflates the
 * layout and calls bind. bind looks up ivCover, rlRoot, tvAuthorName and tvTitle in that order and
 * passes them to the constructor, or throws naming the first one missing.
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

public final class ItemVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by findChildViewById, which does not match the root itself, so this is a RelativeLayout
   * inside the root rather than the root.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments follow bind's lookup order (ivCover before rlRoot), not the order the fields are
   * declared in; the last two are both TextViews, so their order must match bind's call.
   */
  private ItemVideoListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvAuthorName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rlRoot = rlRoot;
    this.tvAuthorName = tvAuthorName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment happens below, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    // Any missing view breaks to the throw below, leaving id on the ID that failed.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ItemVideoListBinding((RelativeLayout) rootView, ivCover, rlRoot, tvAuthorName,
          tvTitle);
    }
    // If tvAuthorName is absent, the message ends in ":id/tvAuthorName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
