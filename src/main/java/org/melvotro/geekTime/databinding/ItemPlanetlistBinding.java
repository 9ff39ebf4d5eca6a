/*
 * Binds R.layout.item_planetlist, a LinearLayout root with one ImageView and two TextViews, to
 * typed fields. inflate delegates to bind, which checks the three ids in the order cover, brief,
 * name and throws naming the first one absent. Callers therefore get either a complete binding or
 * an exception, never a partial one.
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

public final class ItemPlanetlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoverPlanetlist;

  @NonNull
  public final TextView tvBriefPlanetlist;

  @NonNull
  public final TextView tvNamePlanetlist;

  /**
   * Only reached from bind, once all three child views are found.
   */
  private ItemPlanetlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoverPlanetlist,
      @NonNull TextView tvBriefPlanetlist, @NonNull TextView tvNamePlanetlist) {
    this.rootView = rootView;
    this.ivCoverPlanetlist = ivCoverPlanetlist;
    this.tvBriefPlanetlist = tvBriefPlanetlist;
    this.tvNamePlanetlist = tvNamePlanetlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanetlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanetlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_planetlist, parent, false);
    // Attachment is done by hand after inflating so that bind runs on the same root either way.
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanetlistBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.iv_cover_planetlist;
      ImageView ivCoverPlanetlist = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPlanetlist == null) {
        break missingId;
      }

      id = R.id.tv_brief_planetlist;
      TextView tvBriefPlanetlist = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefPlanetlist == null) {
        break missingId;
      }

      id = R.id.tv_name_planetlist;
      TextView tvNamePlanetlist = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePlanetlist == null) {
        break missingId;
      }

      // The root itself is not looked up by id but cast, so the layout must have a LinearLayout at
      // its top.
      return new ItemPlanetlistBinding((LinearLayout) rootView, ivCoverPlanetlist,
          tvBriefPlanetlist, tvNamePlanetlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
