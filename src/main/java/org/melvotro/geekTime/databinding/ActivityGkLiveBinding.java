/*
 * Binds the views of the live-stream activity layout to typed, final fields, so callers reach each
 * widget without repeated id lookups. Either inflate overload builds the view tree from the layout
 * resource and passes its root to bind. bind looks up every required child by id and hands them
 * all to the private constructor. Construction succeeds only when every listed id resolves below
 * the root; the first id that fails stops the lookups and is reported by resource name in a
 * NullPointerException. The root must be a BackRelativeLayout, and the same object is exposed both
 * by getRoot and by the pcLiveMain field.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.tablayout.SlidingTabLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.backcontainer.BackRelativeLayout;
import org.melvotro.geekTime.fuction.live.view.BarrageLayout;

/**
 * Holds 38 public view fields plus the private root; instances come only from bind, since the
 * constructor is private.
 */
public final class ActivityGkLiveBinding implements ViewBinding {
  /**
   * Returned through getRoot; it refers to the same object as pcLiveMain.
   */
  @NonNull
  private final BackRelativeLayout rootView;

  /**
   * Every field is non-null because bind refuses to construct the binding when any lookup returns
   * null.
   */
  @NonNull
  public final BarrageLayout blPcBarrage;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final HorizontalScrollView hsvAnnouncement;

  @NonNull
  public final LottieAnimationView ivGoodsRecommend;

  @NonNull
  public final ImageView ivPreClose;

  @NonNull
  public final ImageView liveErrorBack;

  @NonNull
  public final TextView liveGoOnBtn;

  @NonNull
  public final TextView liveNoTipBtn;

  @NonNull
  public final ImageView liveNoWifiBack;

  @NonNull
  public final RelativeLayout liveNoWifiLayout;

  @NonNull
  public final ViewPager livePortraitContainerViewpager;

  @NonNull
  public final FrameLayout liveProductContainer;

  @NonNull
  public final FrameLayout liveProductPushContainer;

  @NonNull
  public final TextView liveRetryBtn;

  @NonNull
  public final RelativeLayout liveRetryLayout;

  @NonNull
  public final TextView liveTvRetryCase;

  @NonNull
  public final LinearLayout llAnnouncement;

  @NonNull
  public final LinearLayout llContnet;

  @NonNull
  public final LinearLayout llNoNetContent;

  @NonNull
  public final LinearLayout llPre;

  @NonNull
  public final LinearLayout llPreClose;

  @NonNull
  public final LinearLayout llPreSuccess;

  /**
   * Not looked up by id: bind assigns it the root view itself, so this field and getRoot return
   * the same BackRelativeLayout.
   */
  @NonNull
  public final BackRelativeLayout pcLiveMain;

  @NonNull
  public final RelativeLayout productRecommend;

  @NonNull
  public final RelativeLayout rlAnnouncement;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlNoNet;

  @NonNull
  public final RelativeLayout rlPcLiveTopLayout;

  @NonNull
  public final RelativeLayout rlPreContent;

  @NonNull
  public final RelativeLayout rlTabArea;

  @NonNull
  public final RelativeLayout rlZbArea;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvPcPortraitPrepare;

  @NonNull
  public final TextView tvPreAction;

  @NonNull
  public final TextView tvPreCloseDes;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View vDivider;

  /**
   * Stores the views exactly as bind found them and does no checks of its own, so bind is the only
   * place the non-null rule is enforced.
   */
  private ActivityGkLiveBinding(@NonNull BackRelativeLayout rootView,
      @NonNull BarrageLayout blPcBarrage, @NonNull FrameLayout flTab,
      @NonNull HorizontalScrollView hsvAnnouncement, @NonNull LottieAnimationView ivGoodsRecommend,
      @NonNull ImageView ivPreClose, @NonNull ImageView liveErrorBack,
      @NonNull TextView liveGoOnBtn, @NonNull TextView liveNoTipBtn,
      @NonNull ImageView liveNoWifiBack, @NonNull RelativeLayout liveNoWifiLayout,
      @NonNull ViewPager livePortraitContainerViewpager, @NonNull FrameLayout liveProductContainer,
      @NonNull FrameLayout liveProductPushContainer, @NonNull TextView liveRetryBtn,
      @NonNull RelativeLayout liveRetryLayout, @NonNull TextView liveTvRetryCase,
      @NonNull LinearLayout llAnnouncement, @NonNull LinearLayout llContnet,
      @NonNull LinearLayout llNoNetContent, @NonNull LinearLayout llPre,
      @NonNull LinearLayout llPreClose, @NonNull LinearLayout llPreSuccess,
      @NonNull BackRelativeLayout pcLiveMain, @NonNull RelativeLayout productRecommend,
      @NonNull RelativeLayout rlAnnouncement, @NonNull RelativeLayout rlImg,
      @NonNull RelativeLayout rlNoNet, @NonNull RelativeLayout rlPcLiveTopLayout,
      @NonNull RelativeLayout rlPreContent, @NonNull RelativeLayout rlTabArea,
      @NonNull RelativeLayout rlZbArea, @NonNull SlidingTabLayout tab,
      @NonNull TextView tvAnnouncement, @NonNull TextView tvPcPortraitPrepare,
      @NonNull TextView tvPreAction, @NonNull TextView tvPreCloseDes,
      @NonNull TextView tvStartTime, @NonNull View vDivider) {
    this.rootView = rootView;
    this.blPcBarrage = blPcBarrage;
    this.flTab = flTab;
    this.hsvAnnouncement = hsvAnnouncement;
    this.ivGoodsRecommend = ivGoodsRecommend;
    this.ivPreClose = ivPreClose;
    this.liveErrorBack = liveErrorBack;
    this.liveGoOnBtn = liveGoOnBtn;
    this.liveNoTipBtn = liveNoTipBtn;
    this.liveNoWifiBack = liveNoWifiBack;
    this.liveNoWifiLayout = liveNoWifiLayout;
    this.livePortraitContainerViewpager = livePortraitContainerViewpager;
    this.liveProductContainer = liveProductContainer;
    this.liveProductPushContainer = liveProductPushContainer;
    this.liveRetryBtn = liveRetryBtn;
    this.liveRetryLayout = liveRetryLayout;
    this.liveTvRetryCase = liveTvRetryCase;
    this.llAnnouncement = llAnnouncement;
    this.llContnet = llContnet;
    this.llNoNetContent = llNoNetContent;
    this.llPre = llPre;
    this.llPreClose = llPreClose;
    this.llPreSuccess = llPreSuccess;
    this.pcLiveMain = pcLiveMain;
    this.productRecommend = productRecommend;
    this.rlAnnouncement = rlAnnouncement;
    this.rlImg = rlImg;
    this.rlNoNet = rlNoNet;
    this.rlPcLiveTopLayout = rlPcLiveTopLayout;
    this.rlPreContent = rlPreContent;
    this.rlTabArea = rlTabArea;
    this.rlZbArea = rlZbArea;
    this.tab = tab;
    this.tvAnnouncement = tvAnnouncement;
    this.tvPcPortraitPrepare = tvPcPortraitPrepare;
    this.tvPreAction = tvPreAction;
    this.tvPreCloseDes = tvPreCloseDes;
    this.tvStartTime = tvStartTime;
    this.vDivider = vDivider;
  }

  /**
   * Returns the root typed as BackRelativeLayout rather than plain View, so callers can use its
   * own type without a cast.
   */
  @Override
  @NonNull
  public BackRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityGkLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to derive layout params and always passes false to the inflater, then
   * attaches by hand when asked; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityGkLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gk_live, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps root as the layout's own top view,
      // which bind needs; with attach set to true the inflater would return the parent instead.
      parent.addView(root);
    }
    // A missing id or a wrong root type surfaces here, after the view may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only one built by inflate; the views are
   * found by id under rootView.
   */
  @NonNull
  public static ActivityGkLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the failing resource id,
    // skipping the constructor call and falling through to the error path below. The lookups run
    // in a fixed order, so only the first missing view is reported even if several are absent.
    missingId: {
      // findChildViewById searches below rootView and returns null when no view has this id; its
      // generic result is cast to the declared type, so a view of another class with this id would
      // throw ClassCastException.
      id = R.id.bl_pc_barrage;
      BarrageLayout blPcBarrage = ViewBindings.findChildViewById(rootView, id);
      if (blPcBarrage == null) {
        break missingId;
      }

      id = R.id.flTab;
      FrameLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.hsvAnnouncement;
      HorizontalScrollView hsvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (hsvAnnouncement == null) {
        break missingId;
      }

      id = R.id.ivGoodsRecommend;
      LottieAnimationView ivGoodsRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsRecommend == null) {
        break missingId;
      }

      id = R.id.iv_pre_close;
      ImageView ivPreClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPreClose == null) {
        break missingId;
      }

      id = R.id.live_error_back;
      ImageView liveErrorBack = ViewBindings.findChildViewById(rootView, id);
      if (liveErrorBack == null) {
        break missingId;
      }

      id = R.id.live_go_on_btn;
      TextView liveGoOnBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveGoOnBtn == null) {
        break missingId;
      }

      id = R.id.live_no_tip_btn;
      TextView liveNoTipBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveNoTipBtn == null) {
        break missingId;
      }

      id = R.id.live_no_wifi_back;
      ImageView liveNoWifiBack = ViewBindings.findChildViewById(rootView, id);
      if (liveNoWifiBack == null) {
        break missingId;
      }

      id = R.id.live_no_wifi_layout;
      RelativeLayout liveNoWifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveNoWifiLayout == null) {
        break missingId;
      }

      id = R.id.live_portrait_container_viewpager;
      ViewPager livePortraitContainerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (livePortraitContainerViewpager == null) {
        break missingId;
      }

      id = R.id.liveProductContainer;
      FrameLayout liveProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveProductContainer == null) {
        break missingId;
      }

      id = R.id.liveProductPushContainer;
      FrameLayout liveProductPushContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveProductPushContainer == null) {
        break missingId;
      }

      id = R.id.live_retry_btn;
      TextView liveRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveRetryBtn == null) {
        break missingId;
      }

      id = R.id.live_retry_layout;
      RelativeLayout liveRetryLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveRetryLayout == null) {
        break missingId;
      }

      id = R.id.live_tv_retry_case;
      TextView liveTvRetryCase = ViewBindings.findChildViewById(rootView, id);
      if (liveTvRetryCase == null) {
        break missingId;
      }

      id = R.id.llAnnouncement;
      LinearLayout llAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (llAnnouncement == null) {
        break missingId;
      }

      id = R.id.ll_contnet;
      LinearLayout llContnet = ViewBindings.findChildViewById(rootView, id);
      if (llContnet == null) {
        break missingId;
      }

      id = R.id.ll_no_net_content;
      LinearLayout llNoNetContent = ViewBindings.findChildViewById(rootView, id);
      if (llNoNetContent == null) {
        break missingId;
      }

      id = R.id.ll_pre;
      LinearLayout llPre = ViewBindings.findChildViewById(rootView, id);
      if (llPre == null) {
        break missingId;
      }

      id = R.id.ll_pre_close;
      LinearLayout llPreClose = ViewBindings.findChildViewById(rootView, id);
      if (llPreClose == null) {
        break missingId;
      }

      id = R.id.ll_pre_success;
      LinearLayout llPreSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llPreSuccess == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root of another class throws
      // ClassCastException only after the 22 lookups before it have all succeeded.
      BackRelativeLayout pcLiveMain = (BackRelativeLayout) rootView;

      id = R.id.productRecommend;
      RelativeLayout productRecommend = ViewBindings.findChildViewById(rootView, id);
      if (productRecommend == null) {
        break missingId;
      }

      id = R.id.rlAnnouncement;
      RelativeLayout rlAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (rlAnnouncement == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_no_net;
      RelativeLayout rlNoNet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoNet == null) {
        break missingId;
      }

      id = R.id.rl_pc_live_top_layout;
      RelativeLayout rlPcLiveTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPcLiveTopLayout == null) {
        break missingId;
      }

      id = R.id.rl_pre_content;
      RelativeLayout rlPreContent = ViewBindings.findChildViewById(rootView, id);
      if (rlPreContent == null) {
        break missingId;
      }

      id = R.id.rl_tab_area;
      RelativeLayout rlTabArea = ViewBindings.findChildViewById(rootView, id);
      if (rlTabArea == null) {
        break missingId;
      }

      id = R.id.rl_zb_area;
      RelativeLayout rlZbArea = ViewBindings.findChildViewById(rootView, id);
      if (rlZbArea == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tvAnnouncement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_pc_portrait_prepare;
      TextView tvPcPortraitPrepare = ViewBindings.findChildViewById(rootView, id);
      if (tvPcPortraitPrepare == null) {
        break missingId;
      }

      id = R.id.tv_pre_action;
      TextView tvPreAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPreAction == null) {
        break missingId;
      }

      id = R.id.tv_pre_close_des;
      TextView tvPreCloseDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPreCloseDes == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Typed only as View, so any widget class carrying this id satisfies the lookup.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all 37 lookups found a view. The argument order must follow the
      // constructor's parameter list, because many neighbouring parameters share a type and a swap
      // would still compile.
      return new ActivityGkLiveBinding((BackRelativeLayout) rootView, blPcBarrage, flTab,
          hsvAnnouncement, ivGoodsRecommend, ivPreClose, liveErrorBack, liveGoOnBtn, liveNoTipBtn,
          liveNoWifiBack, liveNoWifiLayout, livePortraitContainerViewpager, liveProductContainer,
          liveProductPushContainer, liveRetryBtn, liveRetryLayout, liveTvRetryCase, llAnnouncement,
          llContnet, llNoNetContent, llPre, llPreClose, llPreSuccess, pcLiveMain, productRecommend,
          rlAnnouncement, rlImg, rlNoNet, rlPcLiveTopLayout, rlPreContent, rlTabArea, rlZbArea,
          tab, tvAnnouncement, tvPcPortraitPrepare, tvPreAction, tvPreCloseDes, tvStartTime,
          vDivider);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle a layout that lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
