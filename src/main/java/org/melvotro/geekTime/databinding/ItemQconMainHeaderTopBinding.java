/*
 * Wraps a header layout with five required children, a Banner, a LinearLayout and three TextViews,
 * and exposes them as final fields. Callers either inflate, which inflates the layout and then
 * binds, or call bind on an already inflated view; both reach the same by-id checks. A missing
 * child stops binding with a NullPointerException that names its resource, rather than yielding
 * fields that are null.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.banner.Banner;
import org.melvotro.geekTime.R;

/**
 * Holds the header views of R.layout.item_qcon_main_header_top, including a Banner from
 * org.melvotro.banner. All fields are checked in bind before the private constructor runs.
 */
public final class ItemQconMainHeaderTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llCheckAll;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvHotest;

  @NonNull
  public final TextView tvNewest;

  /**
   * Each argument has already passed a null check in bind, matching the NonNull marks on the
   * fields.
   */
  private ItemQconMainHeaderTopBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llCheckAll, @NonNull TextView tvCheckAll, @NonNull TextView tvHotest,
      @NonNull TextView tvNewest) {
    this.rootView = rootView;
    this.banner = banner;
    this.llCheckAll = llCheckAll;
    this.tvCheckAll = tvCheckAll;
    this.tvHotest = tvHotest;
    this.tvNewest = tvNewest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQconMainHeaderTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached and the root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQconMainHeaderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qcon_main_header_top, parent, false);
    // When attachToParent is true, the root is added to parent after inflation; a null parent then
    // throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQconMainHeaderTopBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      // The result is typed to Banner, so the view found under R.id.banner must be of that class
      // or the assignment throws ClassCastException.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.llCheckAll;
      LinearLayout llCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (llCheckAll == null) {
        break missingId;
      }

      id = R.id.tvCheckAll;
      TextView tvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tvHotest;
      TextView tvHotest = ViewBindings.findChildViewById(rootView, id);
      if (tvHotest == null) {
        break missingId;
      }

      id = R.id.tvNewest;
      TextView tvNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      return new ItemQconMainHeaderTopBinding((LinearLayout) rootView, banner, llCheckAll,
          tvCheckAll, tvHotest, tvNewest);
    }
    // id still holds the last id tried. For example, when only tvNewest is absent, the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
