/*
 * Wraps the item_training_banner_bar layout, whose root is a ShadowLayout, exposing it as
 * bannerRoot and its child image as ivAdv. Both inflate overloads inflate the layout and pass the
 * root to bind. bind casts the root before any lookup, then requires ivAdv, throwing a
 * NullPointerException that names it if it is absent. bannerRoot and getRoot() return the same
 * object.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTime.R;

public final class ItemTrainingBannerBarBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * The same view as rootView, since bind fills it from the root rather than from a child lookup.
   */
  @NonNull
  public final ShadowLayout bannerRoot;

  @NonNull
  public final ImageView ivAdv;

  private ItemTrainingBannerBarBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout bannerRoot, @NonNull ImageView ivAdv) {
    this.rootView = rootView;
    this.bannerRoot = bannerRoot;
    this.ivAdv = ivAdv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingBannerBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingBannerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. A null parent with
    // attachToParent true fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_training_banner_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingBannerBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    ShadowLayout bannerRoot = (ShadowLayout) rootView;

    // bannerRoot is taken before the labeled block, so a root that is not a ShadowLayout fails
    // with ClassCastException before any lookup. Only ivAdv can be missing, which is why id is
    // first set inside the block.
    int id;
    missingId: {
      id = R.id.ivAdv;
      ImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as bannerRoot.
      return new ItemTrainingBannerBarBinding((ShadowLayout) rootView, bannerRoot, ivAdv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
