/*
 * Turns the item_leave layout into one object with a typed field per view, rooted at a
 * RelativeLayout. inflate builds the tree and passes its root to bind, which finds nine required
 * children by ID in a fixed order and stops at the first that is missing. The RecyclerView is only
 * located here; nothing in this class gives it an adapter or layout manager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemLeaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivTurn;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final RelativeLayout llTopDes;

  @NonNull
  public final RecyclerView rvLeaveReplay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraise;

  /**
   * Private, so bind is the only way in, and every argument is a child of the same root.
   */
  private ItemLeaveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivTurn, @NonNull LinearLayout llPraise,
      @NonNull RelativeLayout llTopDes, @NonNull RecyclerView rvLeaveReplay,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvPraise) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivTurn = ivTurn;
    this.llPraise = llPraise;
    this.llTopDes = llTopDes;
    this.rvLeaveReplay = rvLeaveReplay;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the view is added once and parent only supplies
    // layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaveBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID that failed. Lookups stop
    // at the first null: with both tv_date and tv_name gone, only tv_date is reported.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_turn;
      ImageView ivTurn = ViewBindings.findChildViewById(rootView, id);
      if (ivTurn == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.ll_top_des;
      RelativeLayout llTopDes = ViewBindings.findChildViewById(rootView, id);
      if (llTopDes == null) {
        break missingId;
      }

      id = R.id.rv_leave_replay;
      RecyclerView rvLeaveReplay = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaveReplay == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, which is checked only after
      // all nine children are found.
      return new ItemLeaveBinding((RelativeLayout) rootView, ivHead, ivTurn, llPraise, llTopDes,
          rvLeaveReplay, tvContent, tvDate, tvName, tvPraise);
    }
    // The resource name has the form package:type/entry, for example
    // org.melvotro.geekTime:id/tv_praise for a missing tv_praise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
