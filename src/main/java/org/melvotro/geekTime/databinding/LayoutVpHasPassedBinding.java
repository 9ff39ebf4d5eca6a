/*
 * Wraps the layout_vp_has_passed layout, a RelativeLayout root with two required TextViews (tv_des
 * and tv_nobuy_joinstudy), in a holder with typed fields. inflate creates the tree from the layout
 * resource and passes it to bind. bind checks each child in turn and builds the holder only when
 * both are found.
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

public final class LayoutVpHasPassedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alias of rootView: bind puts the same root view in both fields.
   */
  @NonNull
  public final RelativeLayout nobuyLoginLayout;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNobuyJoinstudy;

  private LayoutVpHasPassedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout nobuyLoginLayout, @NonNull TextView tvDes,
      @NonNull TextView tvNobuyJoinstudy) {
    this.rootView = rootView;
    this.nobuyLoginLayout = nobuyLoginLayout;
    this.tvDes = tvDes;
    this.tvNobuyJoinstudy = tvNobuyJoinstudy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVpHasPassedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVpHasPassedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that this method alone decides on attaching; the parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_vp_has_passed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVpHasPassedBinding bind(@NonNull View rootView) {
    // The cast fails with ClassCastException if the bound root is not a RelativeLayout.
    RelativeLayout nobuyLoginLayout = (RelativeLayout) rootView;

    // Children are checked in field order. If both are missing, the exception names tv_des, the
    // first one tried.
    TextView tvDes = ViewBindings.findChildViewById(rootView, R.id.tv_des);
    if (tvDes == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_des);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvNobuyJoinstudy = ViewBindings.findChildViewById(rootView, R.id.tv_nobuy_joinstudy);
    if (tvNobuyJoinstudy == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_nobuy_joinstudy);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutVpHasPassedBinding((RelativeLayout) rootView, nobuyLoginLayout, tvDes,
        tvNobuyJoinstudy);
  }
}
