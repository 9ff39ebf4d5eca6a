/*
 * Binds the views of the activity_university_article_detail layout to typed, final fields, so
 * callers can reach them without their own id lookups. Either inflate overload creates the layout
 * and passes its root to bind, which also accepts a root inflated elsewhere. bind looks up each
 * required view by id in a fixed order. It then either builds the binding or throws, naming the
 * first id it could not find. The root must be a BackLinearLayout, and it also serves as the
 * llContent view.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import org.melvotro.geekTime.framework.widget.backcontainer.BackLinearLayout;
import org.melvotro.geekTime.framework.widget.view.GKScrollView;
import org.melvotro.geekTime.framework.widget.wv.MaxDWebView;

public final class ActivityUniversityArticleDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot; bind stores the same object in llContent.
   */
  @NonNull
  private final BackLinearLayout rootView;

  /**
   * Each public field is set once by the constructor from a view that bind found, so none of them
   * is null on a built binding.
   */
  @NonNull
  public final MaxDWebView dvDigestLeaveMsg;

  @NonNull
  public final ImageView ivArrowDoubleLeft1;

  @NonNull
  public final ImageView ivArrowDoubleLeft2;

  @NonNull
  public final ImageView ivArrowDoubleRight1;

  @NonNull
  public final ImageView ivArrowDoubleRight2;

  /**
   * Not looked up by id: bind casts the root itself, so this is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final BackLinearLayout llContent;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlBottomBtn;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlIntro;

  @NonNull
  public final RelativeLayout rlLeftScroll;

  @NonNull
  public final RelativeLayout rlRightScroll;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final GKScrollView srl;

  @NonNull
  public final TextView tvCurrentPlayLeft;

  @NonNull
  public final TextView tvCurrentPlayRight;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvIntroDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Private so that only bind creates instances, after each view was found; the arguments are
   * stored without further checks.
   */
  private ActivityUniversityArticleDetailBinding(@NonNull BackLinearLayout rootView,
      @NonNull MaxDWebView dvDigestLeaveMsg, @NonNull ImageView ivArrowDoubleLeft1,
      @NonNull ImageView ivArrowDoubleLeft2, @NonNull ImageView ivArrowDoubleRight1,
      @NonNull ImageView ivArrowDoubleRight2, @NonNull BackLinearLayout llContent,
      @NonNull LinearLayout llInfo, @NonNull RelativeLayout rlBottomBtn,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlIntro,
      @NonNull RelativeLayout rlLeftScroll, @NonNull RelativeLayout rlRightScroll,
      @NonNull RecyclerView rvVideos, @NonNull GKScrollView srl,
      @NonNull TextView tvCurrentPlayLeft, @NonNull TextView tvCurrentPlayRight,
      @NonNull TextView tvGo, @NonNull TextView tvIntroDes, @NonNull TextView tvTitle,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.dvDigestLeaveMsg = dvDigestLeaveMsg;
    this.ivArrowDoubleLeft1 = ivArrowDoubleLeft1;
    this.ivArrowDoubleLeft2 = ivArrowDoubleLeft2;
    this.ivArrowDoubleRight1 = ivArrowDoubleRight1;
    this.ivArrowDoubleRight2 = ivArrowDoubleRight2;
    this.llContent = llContent;
    this.llInfo = llInfo;
    this.rlBottomBtn = rlBottomBtn;
    this.rlInfo = rlInfo;
    this.rlIntro = rlIntro;
    this.rlLeftScroll = rlLeftScroll;
    this.rlRightScroll = rlRightScroll;
    this.rvVideos = rvVideos;
    this.srl = srl;
    this.tvCurrentPlayLeft = tvCurrentPlayLeft;
    this.tvCurrentPlayRight = tvCurrentPlayRight;
    this.tvGo = tvGo;
    this.tvIntroDes = tvIntroDes;
    this.tvTitle = tvTitle;
    this.videoContainer = videoContainer;
  }

  /**
   * Returns the view that was passed to bind, typed as BackLinearLayout.
   */
  @Override
  @NonNull
  public BackLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityUniversityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it.
   */
  @NonNull
  public static ActivityUniversityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach. The inflater only uses
    // parent to build layout params for root, and the explicit addView below does the attaching.
    // Inflating with attachToRoot true would return the parent instead of the layout's root, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_university_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds this layout's ids; rootView must be a BackLinearLayout, or
   * a cast below fails.
   */
  @NonNull
  public static ActivityUniversityArticleDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // pointing at that view. The order of the steps therefore decides which id is reported when
    // several views are missing.
    missingId: {
      id = R.id.dv_digest_leave_msg;
      MaxDWebView dvDigestLeaveMsg = ViewBindings.findChildViewById(rootView, id);
      if (dvDigestLeaveMsg == null) {
        break missingId;
      }

      id = R.id.iv_arrow_double_left1;
      ImageView ivArrowDoubleLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDoubleLeft1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_double_left2;
      ImageView ivArrowDoubleLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDoubleLeft2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_double_right1;
      ImageView ivArrowDoubleRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDoubleRight1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_double_right2;
      ImageView ivArrowDoubleRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDoubleRight2 == null) {
        break missingId;
      }

      // This cast comes after the first five lookups. A root of another type that holds those five
      // views fails here with ClassCastException rather than the missing-view exception. If one of
      // those five is absent, the missing-view error is thrown first.
      BackLinearLayout llContent = (BackLinearLayout) rootView;

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rl_bottom_btn;
      RelativeLayout rlBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBtn == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_intro;
      RelativeLayout rlIntro = ViewBindings.findChildViewById(rootView, id);
      if (rlIntro == null) {
        break missingId;
      }

      id = R.id.rl_left_scroll;
      RelativeLayout rlLeftScroll = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftScroll == null) {
        break missingId;
      }

      id = R.id.rl_right_scroll;
      RelativeLayout rlRightScroll = ViewBindings.findChildViewById(rootView, id);
      if (rlRightScroll == null) {
        break missingId;
      }

      id = R.id.rv_videos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.srl;
      GKScrollView srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_current_play_left;
      TextView tvCurrentPlayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlayLeft == null) {
        break missingId;
      }

      id = R.id.tv_current_play_right;
      TextView tvCurrentPlayRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlayRight == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_intro_des;
      TextView tvIntroDes = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the constructor's
      // typed parameter.
      return new ActivityUniversityArticleDetailBinding((BackLinearLayout) rootView, dvDigestLeaveMsg,
          ivArrowDoubleLeft1, ivArrowDoubleLeft2, ivArrowDoubleRight1, ivArrowDoubleRight2,
          llContent, llInfo, rlBottomBtn, rlInfo, rlIntro, rlLeftScroll, rlRightScroll, rvVideos,
          srl, tvCurrentPlayLeft, tvCurrentPlayRight, tvGo, tvIntroDes, tvTitle, videoContainer);
    }
    // Example: with every view but tv_go present, id is R.id.tv_go here. getResourceName yields a
    // name of the form package:id/tv_go, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means a caller never holds a binding with a
    // missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
