/*
 * Wraps the item_training_content_banner_bar layout, exposing its RelativeLayout root a second
 * time as bannerRoot and its child image as ivAdv. Both inflate overloads inflate the layout and
 * pass the root to bind. bind casts the root first, then looks up ivAdv, throwing a
 * NullPointerException naming that id if it is absent. A returned binding therefore has both
 * fields set, with bannerRoot and getRoot() returning the same object.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemTrainingContentBannerBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same view as rootView, because bind fills it from the root itself.
   */
  @NonNull
  public final RelativeLayout bannerRoot;

  @NonNull
  public final ImageView ivAdv;

  private ItemTrainingContentBannerBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerRoot, @NonNull ImageView ivAdv) {
    this.rootView = rootView;
    this.bannerRoot = bannerRoot;
    this.ivAdv = ivAdv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingContentBannerBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingContentBannerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below. A null parent with
    // attachToParent true fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_training_content_banner_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingContentBannerBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    RelativeLayout bannerRoot = (RelativeLayout) rootView;

    // The root cast above runs before the block, so a root that is not a RelativeLayout throws
    // ClassCastException before ivAdv is searched. ivAdv is the only child that can be reported
    // missing.
    int id;
    missingId: {
      id = R.id.ivAdv;
      ImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      // rootView fills both the root slot and bannerRoot.
      return new ItemTrainingContentBannerBarBinding((RelativeLayout) rootView, bannerRoot, ivAdv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
