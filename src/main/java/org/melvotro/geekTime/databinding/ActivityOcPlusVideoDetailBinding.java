/*
 * Gives typed, non-null references to the views of the activity_oc_plus_video_detail layout, whose
 * root is a BackLinearLayout. Both inflate methods build the tree from that layout and hand its
 * root to bind. bind resolves twenty-three children by ID in the order the fields are declared,
 * and throws a NullPointerException naming the first missing one. The root is not looked up but
 * used directly, and it appears twice, as getRoot and as llContent. Because the constructor is
 * private and only bind calls it, a binding never exists with any field unset.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.backcontainer.BackLinearLayout;
import org.melvotro.geekTime.framework.widget.view.GKScrollView;
import org.melvotro.geekTime.framework.widget.wv.MaxDWebView;

public final class ActivityOcPlusVideoDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as BackLinearLayout; bind assigns the same object to
   * llContent.
   */
  @NonNull
  private final BackLinearLayout rootView;

  /**
   * ConstraintLayout from AndroidX; as with every looked-up field, bind assigns it only after
   * confirming the cl_intro lookup is non-null.
   */
  @NonNull
  public final ConstraintLayout clIntro;

  /**
   * Typed as MaxDWebView, so the view under dv_digest_leave_msg must be that class or bind fails
   * with ClassCastException when assigning it.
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

  @NonNull
  public final ImageView ivExtendIntro;

  @NonNull
  public final ImageView ivStudyNum;

  /**
   * Same view as rootView: bind takes it from the root instead of from a child lookup.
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
  public final RelativeLayout rlLeftScroll;

  @NonNull
  public final RelativeLayout rlRightScroll;

  @NonNull
  public final RecyclerView rvVideos;

  /**
   * Declared as GKScrollView, so the view with ID srl must be of that class for bind to succeed.
   */
  @NonNull
  public final GKScrollView srl;

  @NonNull
  public final FrameLayout tipsContainer;

  @NonNull
  public final TextView tvColumnSingleBomBtn;

  @NonNull
  public final TextView tvCurrentPlayLeft;

  @NonNull
  public final TextView tvCurrentPlayRight;

  @NonNull
  public final TextView tvIntroDes;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout videoContainer;

  private ActivityOcPlusVideoDetailBinding(@NonNull BackLinearLayout rootView,
      @NonNull ConstraintLayout clIntro, @NonNull MaxDWebView dvDigestLeaveMsg,
      @NonNull ImageView ivArrowDoubleLeft1, @NonNull ImageView ivArrowDoubleLeft2,
      @NonNull ImageView ivArrowDoubleRight1, @NonNull ImageView ivArrowDoubleRight2,
      @NonNull ImageView ivExtendIntro, @NonNull ImageView ivStudyNum,
      @NonNull BackLinearLayout llContent, @NonNull LinearLayout llInfo,
      @NonNull RelativeLayout rlBottomBtn, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlLeftScroll, @NonNull RelativeLayout rlRightScroll,
      @NonNull RecyclerView rvVideos, @NonNull GKScrollView srl, @NonNull FrameLayout tipsContainer,
      @NonNull TextView tvColumnSingleBomBtn, @NonNull TextView tvCurrentPlayLeft,
      @NonNull TextView tvCurrentPlayRight, @NonNull TextView tvIntroDes,
      @NonNull TextView tvStudyNum, @NonNull TextView tvTitle,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.clIntro = clIntro;
    this.dvDigestLeaveMsg = dvDigestLeaveMsg;
    this.ivArrowDoubleLeft1 = ivArrowDoubleLeft1;
    this.ivArrowDoubleLeft2 = ivArrowDoubleLeft2;
    this.ivArrowDoubleRight1 = ivArrowDoubleRight1;
    this.ivArrowDoubleRight2 = ivArrowDoubleRight2;
    this.ivExtendIntro = ivExtendIntro;
    this.ivStudyNum = ivStudyNum;
    this.llContent = llContent;
    this.llInfo = llInfo;
    this.rlBottomBtn = rlBottomBtn;
    this.rlInfo = rlInfo;
    this.rlLeftScroll = rlLeftScroll;
    this.rlRightScroll = rlRightScroll;
    this.rvVideos = rvVideos;
    this.srl = srl;
    this.tipsContainer = tipsContainer;
    this.tvColumnSingleBomBtn = tvColumnSingleBomBtn;
    this.tvCurrentPlayLeft = tvCurrentPlayLeft;
    this.tvCurrentPlayRight = tvCurrentPlayRight;
    this.tvIntroDes = tvIntroDes;
    this.tvStudyNum = tvStudyNum;
    this.tvTitle = tvTitle;
    this.videoContainer = videoContainer;
  }

  /**
   * Narrows the View returned by ViewBinding.getRoot to BackLinearLayout, matching the cast in
   * bind.
   */
  @Override
  @NonNull
  public BackLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller decides where getRoot
   * goes.
   */
  @NonNull
  public static ActivityOcPlusVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only controls a later addView. When it is true, parent must be non-null, since
   * addView is called on it without a check.
   */
  @NonNull
  public static ActivityOcPlusVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate returning the layout root, not parent, so bind always sees this
    // layout's own root even when attaching.
    View root = inflater.inflate(R.layout.activity_oc_plus_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a tree already inflated from this layout; rootView must be a
   * BackLinearLayout, and lookups search below it.
   */
  @NonNull
  public static ActivityOcPlusVideoDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // On each failed lookup, break leaves the block with id naming the absent view. The only
    // normal exit is the return at its end, so the lines after the block are the failure path.
    missingId: {
      // Lookups run in field declaration order, so with both cl_intro and videoContainer absent
      // the error reports cl_intro.
      id = R.id.cl_intro;
      ConstraintLayout clIntro = ViewBindings.findChildViewById(rootView, id);
      if (clIntro == null) {
        break missingId;
      }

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

      id = R.id.iv_extend_intro;
      ImageView ivExtendIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivExtendIntro == null) {
        break missingId;
      }

      id = R.id.iv_study_num;
      ImageView ivStudyNum = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyNum == null) {
        break missingId;
      }

      // The root fills llContent directly, so there is no null check or break for this field.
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

      id = R.id.tipsContainer;
      FrameLayout tipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipsContainer == null) {
        break missingId;
      }

      id = R.id.tv_column_single_bom_btn;
      TextView tvColumnSingleBomBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnSingleBomBtn == null) {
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

      id = R.id.tv_intro_des;
      TextView tvIntroDes = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroDes == null) {
        break missingId;
      }

      id = R.id.tv_study_num;
      TextView tvStudyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNum == null) {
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

      // Reached only after all twenty-three lookups succeed; rootView and llContent are the same
      // BackLinearLayout.
      return new ActivityOcPlusVideoDetailBinding((BackLinearLayout) rootView, clIntro,
          dvDigestLeaveMsg, ivArrowDoubleLeft1, ivArrowDoubleLeft2, ivArrowDoubleRight1,
          ivArrowDoubleRight2, ivExtendIntro, ivStudyNum, llContent, llInfo, rlBottomBtn, rlInfo,
          rlLeftScroll, rlRightScroll, rvVideos, srl, tipsContainer, tvColumnSingleBomBtn,
          tvCurrentPlayLeft, tvCurrentPlayRight, tvIntroDes, tvStudyNum, tvTitle, videoContainer);
    }
    // Resolves the integer left in id to its resource name, such as one ending in id/rv_videos
    // when the RecyclerView is missing, to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partially populated binding ever escapes bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
