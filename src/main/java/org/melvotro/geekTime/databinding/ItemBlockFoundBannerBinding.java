/*
 * Gives a typed holder for the item_block_found_banner layout, built only through bind. bind runs
 * either directly on an existing view or after one of the inflate methods has created the tree. It
 * returns a holder whose fields are both non-null, or throws when the child cannot be found.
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

/**
 * Binds item_block_found_banner. The root is a RelativeLayout holding an org.melvotro.banner
 * Banner with id banner.
 */
public final class ItemBlockFoundBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  private ItemBlockFoundBannerBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockFoundBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the root without layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockFoundBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_block_found_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockFoundBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated layout does not start with a
      // RelativeLayout.
      return new ItemBlockFoundBannerBinding((RelativeLayout) rootView, banner);
    }
    // A missing child gives "Missing required view with ID: " followed by the full resource name,
    // for example <package>:id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
