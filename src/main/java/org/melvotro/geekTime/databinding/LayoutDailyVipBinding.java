/*
 * Binds the layout_daily_vip layout, a RelativeLayout root with one required TextView, and exposes
 * the root both as rlDaily and through getRoot. inflate builds the tree and passes it to bind.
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

public final class LayoutDailyVipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rlDaily;

  @NonNull
  public final TextView tvDailyVipDes;

  @NonNull
  private final RelativeLayout rootView;

  private LayoutDailyVipBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlDaily,
      @NonNull TextView tvDailyVipDes) {
    this.rootView = rootView;
    this.rlDaily = rlDaily;
    this.tvDailyVipDes = tvDailyVipDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDailyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDailyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_daily_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDailyVipBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type throws ClassCastException
    // before the TextView is searched for; rlDaily and rootView end up as the same object.
    RelativeLayout rlDaily = (RelativeLayout) rootView;

    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Only one view is required, so the exception below can only name tv_daily_vip_des.
      id = R.id.tv_daily_vip_des;
      TextView tvDailyVipDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyVipDes == null) {
        break missingId;
      }

      return new LayoutDailyVipBinding((RelativeLayout) rootView, rlDaily, tvDailyVipDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
