/*
 * Binds the item_zb_more layout, made up of a LinearLayout root, an ImageView and two TextViews,
 * to typed fields. inflate builds the tree and passes its root to bind. bind finds iv_video_first,
 * tv_des and tv_des_small in that order. It returns a binding only if all three exist and
 * otherwise throws, naming the first missing id.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemZbMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoFirst;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesSmall;

  private ItemZbMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVideoFirst,
      @NonNull TextView tvDes, @NonNull TextView tvDesSmall) {
    this.rootView = rootView;
    this.ivVideoFirst = ivVideoFirst;
    this.tvDes = tvDes;
    this.tvDesSmall = tvDesSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZbMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZbMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's top view instead of the parent. The parent
    // still provides layout params, and attaching is done below when asked.
    View root = inflater.inflate(R.layout.item_zb_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZbMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // id is reassigned before every lookup so that a break carries the right one. For example,
      // if iv_video_first and tv_des exist but tv_des_small does not, the message names
      // tv_des_small.
      id = R.id.iv_video_first;
      ImageView ivVideoFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFirst == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des_small;
      TextView tvDesSmall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesSmall == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout, since
      // only the children were checked.
      return new ItemZbMoreBinding((LinearLayout) rootView, ivVideoFirst, tvDes, tvDesSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
