/*
 * Binds a list item layout rooted at a RelativeLayout, exposing its images, nested layouts, texts
 * and a plain View as final fields. The inflate methods inflate the layout and pass its root to
 * bind, which fetches twelve child views by id in a fixed order and then calls the private
 * constructor. One field, llContent, is not a child but the root itself, so it and getRoot return
 * the same object. A missing child stops the lookup and raises a NullPointerException naming the
 * first absent id.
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

public final class ItemLivesListBinding implements ViewBinding {
  /**
   * Same object as llContent; both come from the one view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvr;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final RelativeLayout rlAvr;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvLiveDescription;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View vLineLong;

  /**
   * Private and called only from bind; the order of the same-typed parameters must match that
   * call, since a swap would still compile.
   */
  private ItemLivesListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvr,
      @NonNull ImageView ivDot, @NonNull ImageView ivLiving, @NonNull ImageView ivStatus,
      @NonNull RelativeLayout llContent, @NonNull LinearLayout llLiving,
      @NonNull RelativeLayout rlAvr, @NonNull RelativeLayout rlStatus, @NonNull TextView tvAction,
      @NonNull TextView tvLiveDescription, @NonNull TextView tvLiveTitle, @NonNull TextView tvTime,
      @NonNull View vLineLong) {
    this.rootView = rootView;
    this.ivAvr = ivAvr;
    this.ivDot = ivDot;
    this.ivLiving = ivLiving;
    this.ivStatus = ivStatus;
    this.llContent = llContent;
    this.llLiving = llLiving;
    this.rlAvr = rlAvr;
    this.rlStatus = rlStatus;
    this.tvAction = tvAction;
    this.tvLiveDescription = tvLiveDescription;
    this.tvLiveTitle = tvLiveTitle;
    this.tvTime = tvTime;
    this.vLineLong = vLineLong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout itself; a non-null parent only
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_lives_list, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivesListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // The first missing id wins. For example, with iv_avr present but ivDot absent, id holds
      // R.id.ivDot at the break and nothing later is searched.
      id = R.id.iv_avr;
      ImageView ivAvr = ViewBindings.findChildViewById(rootView, id);
      if (ivAvr == null) {
        break missingId;
      }

      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivLiving;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // No lookup happens here because the root is reused. This cast runs before the remaining
      // lookups, so a root that is not a RelativeLayout fails with ClassCastException even if a
      // later child is also missing.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.llLiving;
      LinearLayout llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      id = R.id.rlAvr;
      RelativeLayout rlAvr = ViewBindings.findChildViewById(rootView, id);
      if (rlAvr == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_live_description;
      TextView tvLiveDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDescription == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vLineLong;
      View vLineLong = ViewBindings.findChildViewById(rootView, id);
      if (vLineLong == null) {
        break missingId;
      }

      // This second cast of the root cannot fail once the llContent cast has succeeded.
      return new ItemLivesListBinding((RelativeLayout) rootView, ivAvr, ivDot, ivLiving, ivStatus,
          llContent, llLiving, rlAvr, rlStatus, tvAction, tvLiveDescription, tvLiveTitle, tvTime,
          vLineLong);
    }
    // id here is the last one assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
