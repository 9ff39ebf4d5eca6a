/*
 * Holds the views of the layout_vip_info_main layout: a HeadView, an ImageView, four TextViews and
 * the root RelativeLayout, which is exposed twice. inflate builds the tree and hands it to bind.
 * bind looks up six children in order and throws a NullPointerException naming the first missing
 * id. The rlVip field comes from the root itself, not from a lookup.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.view.HeadView;

public final class LayoutVipInfoMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadView ivHead;

  @NonNull
  public final ImageView ivVip;

  /**
   * Same object as rootView, because bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipTime;

  private LayoutVipInfoMainBinding(@NonNull RelativeLayout rootView, @NonNull HeadView ivHead,
      @NonNull ImageView ivVip, @NonNull RelativeLayout rlVip, @NonNull TextView tvGo,
      @NonNull TextView tvOpenVip, @NonNull TextView tvUserName, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.rlVip = rlVip;
    this.tvGo = tvGo;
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
  public static LayoutVipInfoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipInfoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent adds the view afterwards, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.layout_vip_info_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipInfoMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is set before each lookup, so after a break it identifies the failed one. If tv_go is
    // missing, the check after the tv_go lookup breaks with id = R.id.tv_go, and the error names
    // tv_go even though the rlVip assignment came between.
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

      // This step does no lookup and leaves id unchanged, so it cannot cause a break; it is also
      // the first place the root is cast, so a wrong root type fails here.
      RelativeLayout rlVip = (RelativeLayout) rootView;

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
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

      // rootView and rlVip are passed as the same reference.
      return new LayoutVipInfoMainBinding((RelativeLayout) rootView, ivHead, ivVip, rlVip, tvGo,
          tvOpenVip, tvUserName, tvVipTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
