/*
 * Wraps the layout_vp_no_vip layout, a RelativeLayout root with a single required TextView tv_des,
 * in a holder with typed fields. inflate builds the tree and hands it to bind, which finds tv_des
 * once and fails at once if it is absent.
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

public final class LayoutVpNoVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as rootView; bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout noVipLayout;

  @NonNull
  public final TextView tvDes;

  private LayoutVpNoVipBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noVipLayout, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.noVipLayout = noVipLayout;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVpNoVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVpNoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true requires a non-null parent, since addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_vp_no_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVpNoVipBinding bind(@NonNull View rootView) {
    RelativeLayout noVipLayout = (RelativeLayout) rootView;

    // tv_des is searched for below the root, not on the root itself. When it is absent, the
    // exception message carries its full resource name.
    TextView tvDes = ViewBindings.findChildViewById(rootView, R.id.tv_des);
    if (tvDes == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_des);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutVpNoVipBinding((RelativeLayout) rootView, noVipLayout, tvDes);
  }
}
