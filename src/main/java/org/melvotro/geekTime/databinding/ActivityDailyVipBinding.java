/*
 * Binds the activity_daily_vip layout to five typed fields, one of them the app's own HeadView.
 * Both inflate overloads end in bind, which finds the views in order and throws naming the first
 * missing id, so a built instance has no null field. The root must be a LinearLayout.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.view.HeadView;

public final class ActivityDailyVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView ivHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Private, and only bind calls it, after every view has been found.
   */
  private ActivityDailyVipBinding(@NonNull LinearLayout rootView, @NonNull HeadView ivHead,
      @NonNull ImageView ivVip, @NonNull RecyclerView rvVip, @NonNull TextView tvUserName,
      @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.rvVip = rvVip;
    this.tvUserName = tvUserName;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the root. Attaching happens below so that bind sees the
    // layout root, and passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_daily_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyVipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // With iv_head found but iv_vip missing, the break leaves id at R.id.iv_vip and the exception
    // names iv_vip. rv_vip and the later views are never searched.
    missingId: {
      id = R.id.iv_head;
      // The generic findChildViewById returns whatever type this variable asks for. A view with
      // this id that is not a HeadView therefore fails with ClassCastException, not with a null.
      HeadView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rv_vip;
      RecyclerView rvVip = ViewBindings.findChildViewById(rootView, id);
      if (rvVip == null) {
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

      return new ActivityDailyVipBinding((LinearLayout) rootView, ivHead, ivVip, rvVip,
          tvUserName, tvVipTime);
    }
    // Resolves the failing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
