/*
 * Gives an activity typed references to the views of the activity_news_list layout so it needs no
 * lookups of its own. The inflate overloads load the layout and pass its root to bind. bind finds
 * each child field by ID under that root and hands the results to the private constructor. The
 * root itself must be a SmartRefreshLayout and fills both getRoot and srl. If a child ID is
 * absent, bind throws a NullPointerException naming it, so a layout edit that drops or renames one
 * of these IDs fails on the first bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

/**
 * All view fields are final and set once by the constructor, so a binding stays tied to one view
 * tree for its whole life; a new inflate or bind call is needed for a fresh tree.
 */
public final class ActivityNewsListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDownBatch;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlDes;

  @NonNull
  public final RelativeLayout rlTabTop;

  @NonNull
  public final RecyclerView rv;

  /**
   * srl is the same object as rootView. bind casts the root instead of searching for it, because
   * the lookup helper only searches below the view it is given.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPlayAll;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCover;

  private ActivityNewsListBinding(@NonNull SmartRefreshLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivCover,
      @NonNull ImageView ivDownBatch, @NonNull ImageView ivPlay, @NonNull RelativeLayout rlDes,
      @NonNull RelativeLayout rlTabTop, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvCount, @NonNull TextView tvPlayAll, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull View vCover) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivCover = ivCover;
    this.ivDownBatch = ivDownBatch;
    this.ivPlay = ivPlay;
    this.rlDes = rlDes;
    this.rlTabTop = rlTabTop;
    this.rv = rv;
    this.srl = srl;
    this.tvCount = tvCount;
    this.tvPlayAll = tvPlayAll;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vCover = vCover;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout parameters from a container and is
    // left unattached, for callers that attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so parent only supplies
    // layout parameters and the view is added just below. attachToParent may be true only with a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is overwritten before every lookup, so when a break leaves this block it still holds the
    // ID that failed. For example, if iv_play is missing, the four lookups before it succeed, id
    // is left at R.id.iv_play, and the message below names that entry. Only the first missing view
    // in this order is reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_down_batch;
      ImageView ivDownBatch = ViewBindings.findChildViewById(rootView, id);
      if (ivDownBatch == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_des;
      RelativeLayout rlDes = ViewBindings.findChildViewById(rootView, id);
      if (rlDes == null) {
        break missingId;
      }

      id = R.id.rl_tab_top;
      RelativeLayout rlTabTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTabTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is the refresh layout itself, so it is cast rather than looked up. A layout whose
      // root has another type fails here with a ClassCastException instead of the missing-view
      // message.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_play_all;
      TextView tvPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAll == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_cover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot() and srl return the same object.
      return new ActivityNewsListBinding((SmartRefreshLayout) rootView, appBar,
          collapsingToolbarLayout, ivCover, ivDownBatch, ivPlay, rlDes, rlTabTop, rv, srl, tvCount,
          tvPlayAll, tvSubTitle, tvTitle, vCover);
    }
    // getResourceName turns the numeric ID back into its package:id/entry form, so the message
    // shows a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
