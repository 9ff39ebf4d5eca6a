/*
 * Binds the inflated activity_daily_look_order_detail layout to fourteen typed fields, so callers
 * reach its child views without their own lookups. Callers get an instance from either inflate
 * overload or from bind on a view they already have, and every inflate path ends in bind. bind
 * looks up each required id in a fixed order and throws on the first one it does not find, so a
 * built instance never holds a null field. The root must be a LinearLayout because bind casts it,
 * and getRoot hands back that same view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

public final class ActivityDailyLookOrderDetailBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collTop;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlAppContent;

  @NonNull
  public final RelativeLayout rlTabTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvPlayAll;

  /**
   * Private so that every instance comes through bind, which has already checked that each
   * argument is non-null.
   */
  private ActivityDailyLookOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collTop,
      @NonNull ImageView ivCover, @NonNull ImageView ivHeader, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout rlAppContent, @NonNull RelativeLayout rlTabTop,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull Toolbar toolbar,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvOrderName,
      @NonNull TextView tvPlayAll) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collTop = collTop;
    this.ivCover = ivCover;
    this.ivHeader = ivHeader;
    this.ivPlay = ivPlay;
    this.rlAppContent = rlAppContent;
    this.rlTabTop = rlTabTop;
    this.rv = rv;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrderName = tvOrderName;
    this.tvPlayAll = tvPlayAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent, so the root is inflated detached and its layout_ attributes have no
   * parent to build layout params from.
   */
  @NonNull
  public static ActivityDailyLookOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyLookOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is left false here and done by hand below, so bind always receives the layout's
    // own root and not the parent. If attachToParent is true, parent must be non-null, or addView
    // is called on null.
    View root = inflater.inflate(R.layout.activity_daily_look_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids. rootView itself must be a LinearLayout,
   * or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static ActivityDailyLookOrderDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Setting id before each search lets the break carry the right value. If iv_cover is absent,
    // app_bar and coll_top pass, id holds R.id.iv_cover and the exception names that view, while
    // later views are never checked.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coll_top;
      CollapsingToolbarLayout collTop = ViewBindings.findChildViewById(rootView, id);
      if (collTop == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_app_content;
      RelativeLayout rlAppContent = ViewBindings.findChildViewById(rootView, id);
      if (rlAppContent == null) {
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

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tvPlayAll;
      TextView tvPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAll == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded.
      return new ActivityDailyLookOrderDetailBinding((LinearLayout) rootView, appBar, collTop,
          ivCover, ivHeader, ivPlay, rlAppContent, rlTabTop, rv, srl, toolbar, tvName, tvNum,
          tvOrderName, tvPlayAll);
    }
    // getResourceName turns the int id into its package:type/name form so the message is readable.
    // It throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing inside bind makes a layout that lacks a view fail at once, not later when one of the
    // fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
