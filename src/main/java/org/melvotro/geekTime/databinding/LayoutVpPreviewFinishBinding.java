/*
 * Gives typed access to the view tree of the layout_vp_preview_finish layout. Either inflate
 * method builds the tree and hands it to bind. bind checks that tv_tip exists under the root and
 * only then calls the private constructor, so every instance holds a non-null tip view. Callers
 * that inflated the layout another way can call bind directly on their root.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutVpPreviewFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never looked up: bind assigns the root view itself here, so this is the same object getRoot
   * returns and it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout rlSmallTip;

  @NonNull
  public final TextView tvTip;

  private LayoutVpPreviewFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSmallTip, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.rlSmallTip = rlSmallTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVpPreviewFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVpPreviewFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use its layout parameters for the root, but attach
    // stays false there. Adding to the parent happens below only when asked, and a true flag then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_vp_preview_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVpPreviewFinishBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException before the tv_tip check.
    RelativeLayout rlSmallTip = (RelativeLayout) rootView;

    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.tv_tip);
      if (tvTip == null) {
        id = R.id.tv_tip;
        break missingId;
      }

      return new LayoutVpPreviewFinishBinding((RelativeLayout) rootView, rlSmallTip, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
