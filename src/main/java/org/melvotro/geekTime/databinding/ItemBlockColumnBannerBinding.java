/*
 * Wraps the item_block_column_banner layout, a RelativeLayout root holding one Banner view.
 * inflate creates the tree, and bind returns the binding when the banner id resolves; otherwise it
 * throws, naming that id.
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

public final class ItemBlockColumnBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Banner comes from a separate library; bind assigns the lookup straight to this type, so the
   * layout must declare the banner id as a Banner.
   */
  @NonNull
  public final Banner banner;

  private ItemBlockColumnBannerBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockColumnBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockColumnBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating, so the returned root is this layout and not
    // the parent.
    View root = inflater.inflate(R.layout.item_block_column_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockColumnBannerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Root cast to RelativeLayout; a different root type throws ClassCastException.
      return new ItemBlockColumnBannerBinding((RelativeLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
