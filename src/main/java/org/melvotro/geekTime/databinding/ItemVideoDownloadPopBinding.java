/*
 * Gives typed access to the two views of the item_video_download_pop layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout and call bind, which looks up both
 * views and returns a binding, or throws naming the first one missing.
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

public final class ItemVideoDownloadPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoTrial;

  @NonNull
  public final TextView tvXuanjiDes;

  private ItemVideoDownloadPopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVideoTrial, @NonNull TextView tvXuanjiDes) {
    this.rootView = rootView;
    this.ivVideoTrial = ivVideoTrial;
    this.tvXuanjiDes = tvXuanjiDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDownloadPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDownloadPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching happens below, and a true flag with a null
    // parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_video_download_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDownloadPopBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    // A failed lookup breaks to the throw below, and id then names the view that was not found.
    missingId: {
      id = R.id.iv_video_trial;
      ImageView ivVideoTrial = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTrial == null) {
        break missingId;
      }

      id = R.id.tv_xuanji_des;
      TextView tvXuanjiDes = ViewBindings.findChildViewById(rootView, id);
      if (tvXuanjiDes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after both
      // lookups succeed.
      return new ItemVideoDownloadPopBinding((RelativeLayout) rootView, ivVideoTrial, tvXuanjiDes);
    }
    // For example, a missing tv_xuanji_des yields a message ending in ":id/tv_xuanji_des".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
