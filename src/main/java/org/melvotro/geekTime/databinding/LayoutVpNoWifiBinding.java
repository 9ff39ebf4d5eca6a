/*
 * Wraps the layout_vp_no_wifi layout, a RelativeLayout root with three required TextViews
 * (go_on_btn, no_tip_btn, tv_size_des), in a holder with typed fields. inflate creates the tree
 * and calls bind. bind looks up each child inside a labeled block and breaks out with the missing
 * id, so one shared throw site builds the error message.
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

public final class LayoutVpNoWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goOnBtn;

  @NonNull
  public final TextView noTipBtn;

  /**
   * Alias of rootView rather than a separate child; bind stores the root here too.
   */
  @NonNull
  public final RelativeLayout noWifiLayout;

  @NonNull
  public final TextView tvSizeDes;

  private LayoutVpNoWifiBinding(@NonNull RelativeLayout rootView, @NonNull TextView goOnBtn,
      @NonNull TextView noTipBtn, @NonNull RelativeLayout noWifiLayout,
      @NonNull TextView tvSizeDes) {
    this.rootView = rootView;
    this.goOnBtn = goOnBtn;
    this.noTipBtn = noTipBtn;
    this.noWifiLayout = noWifiLayout;
    this.tvSizeDes = tvSizeDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVpNoWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVpNoWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vp_no_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVpNoWifiBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing.
    int id;
    // Each failed lookup records its id and breaks out, while full success returns from inside the
    // block, so the code after the block runs only on failure. For example, if no_tip_btn and
    // tv_size_des are both absent, the break happens at no_tip_btn and the message names that one.
    missingId: {
      TextView goOnBtn = ViewBindings.findChildViewById(rootView, R.id.go_on_btn);
      if (goOnBtn == null) {
        id = R.id.go_on_btn;
        break missingId;
      }

      TextView noTipBtn = ViewBindings.findChildViewById(rootView, R.id.no_tip_btn);
      if (noTipBtn == null) {
        id = R.id.no_tip_btn;
        break missingId;
      }

      // The cast comes after two lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only once go_on_btn and no_tip_btn are found.
      RelativeLayout noWifiLayout = (RelativeLayout) rootView;

      TextView tvSizeDes = ViewBindings.findChildViewById(rootView, R.id.tv_size_des);
      if (tvSizeDes == null) {
        id = R.id.tv_size_des;
        break missingId;
      }

      return new LayoutVpNoWifiBinding((RelativeLayout) rootView, goOnBtn, noTipBtn, noWifiLayout,
          tvSizeDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
