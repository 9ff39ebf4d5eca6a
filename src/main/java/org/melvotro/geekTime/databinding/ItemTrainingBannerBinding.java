/*
 * Wraps the item_training_banner layout, exposing its Banner child as banner and the root
 * RelativeLayout again as bannerRoot. Both inflate overloads inflate the layout and pass the root
 * to bind. bind requires the banner child and throws a NullPointerException naming its id if it is
 * absent. bannerRoot and getRoot() return the same object.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.banner.Banner;
import org.melvotro.geekTime.R;

public final class ItemTrainingBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Refers to the root itself, not a child; bind fills it by casting rootView.
   */
  @NonNull
  public final RelativeLayout bannerRoot;

  private ItemTrainingBannerBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull RelativeLayout bannerRoot) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerRoot = bannerRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done below. With
    // attachToParent true a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_training_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      // The only required child; if it is absent, control breaks out with this id and the message
      // names it.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Unlike the banner bar bindings, this cast runs after the lookup, so a wrong root type is
      // reported only once the banner child has been found. A root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout bannerRoot = (RelativeLayout) rootView;

      return new ItemTrainingBannerBinding((RelativeLayout) rootView, banner, bannerRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
