/*
 * Binds the layout_vip_info_mine layout, adding to the layout_vip_info_main field set an
 * ll_un_open LinearLayout and a tv_open_des TextView and dropping tv_go. The two inflate overloads
 * build the tree and pass it to bind. bind resolves seven children by id, reuses the root
 * RelativeLayout as rlVip, and throws a NullPointerException naming the first missing id. A
 * returned instance has every field set.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.view.HeadView;

public final class LayoutVipInfoMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadView ivHead;

  @NonNull
  public final ImageView ivVip;

  /**
   * Must be a LinearLayout; a view of another type under ll_un_open would fail the assignment from
   * findChildViewById with ClassCastException.
   */
  @NonNull
  public final LinearLayout llUnOpen;

  /**
   * Not a separate child: bind stores the root here, so rlVip and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvOpenDes;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipTime;

  private LayoutVipInfoMineBinding(@NonNull RelativeLayout rootView, @NonNull HeadView ivHead,
      @NonNull ImageView ivVip, @NonNull LinearLayout llUnOpen, @NonNull RelativeLayout rlVip,
      @NonNull TextView tvOpenDes, @NonNull TextView tvOpenVip, @NonNull TextView tvUserName,
      @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.llUnOpen = llUnOpen;
    this.rlVip = rlVip;
    this.tvOpenDes = tvOpenDes;
    this.tvOpenVip = tvOpenVip;
    this.tvUserName = tvUserName;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipInfoMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipInfoMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; attachment is done by addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vip_info_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipInfoMineBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each lookup records its id before searching, so a break reports the view that failed.
    // Suppose iv_head, iv_vip and ll_un_open exist but tv_open_des does not: id is
    // R.id.tv_open_des at the break, and the three later TextViews are never searched.
    missingId: {
      id = R.id.iv_head;
      HeadView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_un_open;
      LinearLayout llUnOpen = ViewBindings.findChildViewById(rootView, id);
      if (llUnOpen == null) {
        break missingId;
      }

      // No lookup and no id change; the cast here throws ClassCastException before any later
      // lookup if the root is not a RelativeLayout.
      RelativeLayout rlVip = (RelativeLayout) rootView;

      id = R.id.tv_open_des;
      TextView tvOpenDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDes == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // All seven lookups succeeded; rootView and rlVip are the same reference.
      return new LayoutVipInfoMineBinding((RelativeLayout) rootView, ivHead, ivVip, llUnOpen,
          rlVip, tvOpenDes, tvOpenVip, tvUserName, tvVipTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
