/*
 * Binds the title_default layout: a LinearLayout root and twenty-six descendants found by ID
 * (image views, LinearLayout and RelativeLayout containers, a plain View and text views) become
 * public final fields. The inflate overloads inflate detached, optionally add the root to the
 * parent, then call bind, which resolves every child by ID in a fixed order. The first lookup that
 * comes back empty ends bind with an exception naming that ID, so an instance is built only when
 * all are present. The extra field titleDefault is not looked up but is the root itself.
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

/**
 * title_default 绑定类
 * @see R.layout#title_default
 */
public final class TitleDefaultBinding implements ViewBinding {
  /**
   * rootView and titleDefault hold the same LinearLayout; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.img_title_center
   */
  @NonNull
  public final ImageView imgTitleCenter;

  /**
   * R.id.iv_title_close
   */
  @NonNull
  public final ImageView ivTitleClose;

  /**
   * R.id.iv_title_left
   */
  @NonNull
  public final ImageView ivTitleLeft;

  /**
   * R.id.iv_title_right_1
   */
  @NonNull
  public final ImageView ivTitleRight1;

  /**
   * R.id.iv_title_right_2
   */
  @NonNull
  public final ImageView ivTitleRight2;

  /**
   * R.id.iv_title_right_3
   */
  @NonNull
  public final ImageView ivTitleRight3;

  /**
   * R.id.iv_title_right_4
   */
  @NonNull
  public final ImageView ivTitleRight4;

  /**
   * R.id.ll_right_area
   */
  @NonNull
  public final LinearLayout llRightArea;

  /**
   * R.id.rl_left_area
   */
  @NonNull
  public final RelativeLayout rlLeftArea;

  /**
   * R.id.rl_relative_center
   */
  @NonNull
  public final RelativeLayout rlRelativeCenter;

  /**
   * R.id.rl_right_area
   */
  @NonNull
  public final RelativeLayout rlRightArea;

  /**
   * R.id.rl_title_center_area
   */
  @NonNull
  public final RelativeLayout rlTitleCenterArea;

  /**
   * R.id.rl_title_content
   */
  @NonNull
  public final RelativeLayout rlTitleContent;

  /**
   * R.id.rl_title_iv_right_1
   */
  @NonNull
  public final RelativeLayout rlTitleIvRight1;

  /**
   * R.id.rl_title_iv_right_2
   */
  @NonNull
  public final RelativeLayout rlTitleIvRight2;

  /**
   * R.id.rl_title_iv_right_3
   */
  @NonNull
  public final RelativeLayout rlTitleIvRight3;

  /**
   * R.id.rl_title_iv_right_4
   */
  @NonNull
  public final RelativeLayout rlTitleIvRight4;

  /**
   * R.id.rl_title_left_close
   */
  @NonNull
  public final RelativeLayout rlTitleLeftClose;

  /**
   * R.id.rl_title_left_iv
   */
  @NonNull
  public final RelativeLayout rlTitleLeftIv;

  /**
   * R.id.rl_title_tv_right
   */
  @NonNull
  public final RelativeLayout rlTitleTvRight;

  /**
   * R.id.title_bottom_line
   */
  @NonNull
  public final View titleBottomLine;

  /**
   * Unlike the other fields, this one has no ID lookup in bind: it is assigned from the root by a
   * cast, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout titleDefault;

  /**
   * R.id.tv_left_big_title
   */
  @NonNull
  public final TextView tvLeftBigTitle;

  /**
   * R.id.tv_title_left
   */
  @NonNull
  public final TextView tvTitleLeft;

  /**
   * R.id.tv_title_right
   */
  @NonNull
  public final TextView tvTitleRight;

  /**
   * R.id.tv_title_subtitle
   */
  @NonNull
  public final TextView tvTitleSubtitle;

  /**
   * R.id.tv_title_title
   */
  @NonNull
  public final TextView tvTitleTitle;

  /**
   * Private, so the only way in is bind, which passes arguments in this parameter order;
   * reordering either side silently swaps views of the same type.
   */
  private TitleDefaultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTitleCenter,
      @NonNull ImageView ivTitleClose, @NonNull ImageView ivTitleLeft,
      @NonNull ImageView ivTitleRight1, @NonNull ImageView ivTitleRight2,
      @NonNull ImageView ivTitleRight3, @NonNull ImageView ivTitleRight4,
      @NonNull LinearLayout llRightArea, @NonNull RelativeLayout rlLeftArea,
      @NonNull RelativeLayout rlRelativeCenter, @NonNull RelativeLayout rlRightArea,
      @NonNull RelativeLayout rlTitleCenterArea, @NonNull RelativeLayout rlTitleContent,
      @NonNull RelativeLayout rlTitleIvRight1, @NonNull RelativeLayout rlTitleIvRight2,
      @NonNull RelativeLayout rlTitleIvRight3, @NonNull RelativeLayout rlTitleIvRight4,
      @NonNull RelativeLayout rlTitleLeftClose, @NonNull RelativeLayout rlTitleLeftIv,
      @NonNull RelativeLayout rlTitleTvRight, @NonNull View titleBottomLine,
      @NonNull LinearLayout titleDefault, @NonNull TextView tvLeftBigTitle,
      @NonNull TextView tvTitleLeft, @NonNull TextView tvTitleRight,
      @NonNull TextView tvTitleSubtitle, @NonNull TextView tvTitleTitle) {
    // Fields are assigned once here and are final, so a binding keeps the views it was built with
    // for its whole life.
    this.rootView = rootView;
    this.imgTitleCenter = imgTitleCenter;
    this.ivTitleClose = ivTitleClose;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight1 = ivTitleRight1;
    this.ivTitleRight2 = ivTitleRight2;
    this.ivTitleRight3 = ivTitleRight3;
    this.ivTitleRight4 = ivTitleRight4;
    this.llRightArea = llRightArea;
    this.rlLeftArea = rlLeftArea;
    this.rlRelativeCenter = rlRelativeCenter;
    this.rlRightArea = rlRightArea;
    this.rlTitleCenterArea = rlTitleCenterArea;
    this.rlTitleContent = rlTitleContent;
    this.rlTitleIvRight1 = rlTitleIvRight1;
    this.rlTitleIvRight2 = rlTitleIvRight2;
    this.rlTitleIvRight3 = rlTitleIvRight3;
    this.rlTitleIvRight4 = rlTitleIvRight4;
    this.rlTitleLeftClose = rlTitleLeftClose;
    this.rlTitleLeftIv = rlTitleLeftIv;
    this.rlTitleTvRight = rlTitleTvRight;
    this.titleBottomLine = titleBottomLine;
    this.titleDefault = titleDefault;
    this.tvLeftBigTitle = tvLeftBigTitle;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleSubtitle = tvTitleSubtitle;
    this.tvTitleTitle = tvTitleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as the titleDefault field.
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is created without a parent and never
   * attached.
   */
  @NonNull
  public static TitleDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the title_default root itself, which bind then casts to
    // LinearLayout; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.title_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleDefaultBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its ID.
    int id;
    // The lookups run alphabetically by ID name, so when several views are absent the message
    // names the alphabetically first; e.g. with iv_title_right_2 and tv_title_title both gone, the
    // exception reports iv_title_right_2.
    missingId: {
      id = R.id.img_title_center;
      // findChildViewById takes its result type from the variable; a view of an unrelated class
      // under this ID throws ClassCastException instead of reaching the null check.
      ImageView imgTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleCenter == null) {
        break missingId;
      }

      id = R.id.iv_title_close;
      ImageView ivTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleClose == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      // The iv_title_right_N views are checked in ascending N, so a layout lacking
      // iv_title_right_3 gets past 1 and 2 and fails at that lookup with that ID.
      id = R.id.iv_title_right_1;
      ImageView ivTitleRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight1 == null) {
        break missingId;
      }

      id = R.id.iv_title_right_2;
      ImageView ivTitleRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight2 == null) {
        break missingId;
      }

      id = R.id.iv_title_right_3;
      ImageView ivTitleRight3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight3 == null) {
        break missingId;
      }

      id = R.id.iv_title_right_4;
      ImageView ivTitleRight4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight4 == null) {
        break missingId;
      }

      // Of the looked-up views only this one is typed LinearLayout; a RelativeLayout under
      // ll_right_area would fail the implicit cast.
      id = R.id.ll_right_area;
      LinearLayout llRightArea = ViewBindings.findChildViewById(rootView, id);
      if (llRightArea == null) {
        break missingId;
      }

      // rl_left_area, rl_relative_center and rl_right_area precede the rl_title_ IDs only by name
      // order; a missing one of these hides any missing rl_title_ view from the message.
      id = R.id.rl_left_area;
      RelativeLayout rlLeftArea = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftArea == null) {
        break missingId;
      }

      id = R.id.rl_relative_center;
      RelativeLayout rlRelativeCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlRelativeCenter == null) {
        break missingId;
      }

      id = R.id.rl_right_area;
      RelativeLayout rlRightArea = ViewBindings.findChildViewById(rootView, id);
      if (rlRightArea == null) {
        break missingId;
      }

      id = R.id.rl_title_center_area;
      RelativeLayout rlTitleCenterArea = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleCenterArea == null) {
        break missingId;
      }

      id = R.id.rl_title_content;
      RelativeLayout rlTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleContent == null) {
        break missingId;
      }

      // rl_title_iv_right_1 to _4 follow the same ascending order as the image views above, each
      // checked on its own, so any one missing stops bind.
      id = R.id.rl_title_iv_right_1;
      RelativeLayout rlTitleIvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleIvRight1 == null) {
        break missingId;
      }

      id = R.id.rl_title_iv_right_2;
      RelativeLayout rlTitleIvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleIvRight2 == null) {
        break missingId;
      }

      id = R.id.rl_title_iv_right_3;
      RelativeLayout rlTitleIvRight3 = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleIvRight3 == null) {
        break missingId;
      }

      id = R.id.rl_title_iv_right_4;
      RelativeLayout rlTitleIvRight4 = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleIvRight4 == null) {
        break missingId;
      }

      id = R.id.rl_title_left_close;
      RelativeLayout rlTitleLeftClose = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLeftClose == null) {
        break missingId;
      }

      id = R.id.rl_title_left_iv;
      RelativeLayout rlTitleLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLeftIv == null) {
        break missingId;
      }

      id = R.id.rl_title_tv_right;
      RelativeLayout rlTitleTvRight = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleTvRight == null) {
        break missingId;
      }

      // Typed as plain View, this lookup accepts any view class; only its absence can make it
      // fail.
      id = R.id.title_bottom_line;
      View titleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomLine == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the root cannot be found by ID; it is cast
      // directly, and a non-LinearLayout root throws ClassCastException here before the text views
      // are checked.
      LinearLayout titleDefault = (LinearLayout) rootView;

      // The text-view lookups come after the root cast, so a missing tv_ ID is reported only when
      // every earlier view was found.
      id = R.id.tv_left_big_title;
      TextView tvLeftBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_title_subtitle;
      TextView tvTitleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubtitle == null) {
        break missingId;
      }

      // tv_title_title is the last lookup; passing it means all twenty-six IDs resolved and the
      // binding can be built.
      id = R.id.tv_title_title;
      TextView tvTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as titleDefault, so both fields refer
      // to the same object.
      return new TitleDefaultBinding((LinearLayout) rootView, imgTitleCenter, ivTitleClose,
          ivTitleLeft, ivTitleRight1, ivTitleRight2, ivTitleRight3, ivTitleRight4, llRightArea,
          rlLeftArea, rlRelativeCenter, rlRightArea, rlTitleCenterArea, rlTitleContent,
          rlTitleIvRight1, rlTitleIvRight2, rlTitleIvRight3, rlTitleIvRight4, rlTitleLeftClose,
          rlTitleLeftIv, rlTitleTvRight, titleBottomLine, titleDefault, tvLeftBigTitle, tvTitleLeft,
          tvTitleRight, tvTitleSubtitle, tvTitleTitle);
    }
    // Reached only through a break; id names the lookup that failed, giving a full resource name
    // ending in id/rl_title_content when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
