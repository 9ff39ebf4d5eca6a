/*
 * Binds the empty image-list layout: a loading FrameLayout, an image and an explanation text view
 * under a RelativeLayout root. Either inflate method produces the view tree and calls bind. Bind
 * resolves the three children in order and passes them with the root to the private constructor.
 * The fields are final, so a binding always refers to the views found at bind time.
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

public final class LayoutEmptyImageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id fr_loading. bind requires it, so a layout without this view cannot be bound at
   * all.
   */
  @NonNull
  public final FrameLayout frLoading;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvExplain;

  private LayoutEmptyImageListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frLoading, @NonNull ImageView ivImg, @NonNull TextView tvExplain) {
    this.rootView = rootView;
    this.frLoading = frLoading;
    this.ivImg = ivImg;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters. The attach itself
    // happens only if the flag asks for it, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_empty_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyImageListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the exception below.
    int id;
    // Lookups run fr_loading, then iv_img, then tv_explain. If iv_img and tv_explain are both
    // absent, id is iv_img at the break, so that name is reported.
    missingId: {
      id = R.id.fr_loading;
      FrameLayout frLoading = ViewBindings.findChildViewById(rootView, id);
      if (frLoading == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // The root and all three found children go into the constructor, whose fields then never
      // change.
      return new LayoutEmptyImageListBinding((RelativeLayout) rootView, frLoading, ivImg,
          tvExplain);
    }
    // The resource name replaces the bare int id so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
