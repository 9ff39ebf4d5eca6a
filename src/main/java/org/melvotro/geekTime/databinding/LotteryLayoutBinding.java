/*
 * Binds a view tree from the lottery_layout resource and exposes eleven of its views: image views,
 * linear layouts, text views and relative layouts. Callers either inflate through one of the
 * inflate overloads or pass an existing root to bind; both paths construct the object in bind,
 * after every required view has been found. Each field is final and non-null once construction
 * succeeds, and idPopupWindowOutsideView is the root itself. A missing view stops binding with a
 * NullPointerException that names the first ID not found.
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

public final class LotteryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final ImageView ivLotteryLoading;

  @NonNull
  public final ImageView ivLotteryNav;

  @NonNull
  public final LinearLayout llLotteryLose;

  @NonNull
  public final LinearLayout llLotteryWin;

  @NonNull
  public final ImageView lotteryClose;

  @NonNull
  public final TextView lotteryCode;

  @NonNull
  public final TextView lotteryNavTips;

  @NonNull
  public final TextView lotteryWinnnerName;

  @NonNull
  public final RelativeLayout rlLotteryNav;

  /**
   * The constructor only stores its arguments; all checking happens in bind before it is called.
   */
  private LotteryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView, @NonNull ImageView ivLotteryLoading,
      @NonNull ImageView ivLotteryNav, @NonNull LinearLayout llLotteryLose,
      @NonNull LinearLayout llLotteryWin, @NonNull ImageView lotteryClose,
      @NonNull TextView lotteryCode, @NonNull TextView lotteryNavTips,
      @NonNull TextView lotteryWinnnerName, @NonNull RelativeLayout rlLotteryNav) {
    this.rootView = rootView;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.ivLotteryLoading = ivLotteryLoading;
    this.ivLotteryNav = ivLotteryNav;
    this.llLotteryLose = llLotteryLose;
    this.llLotteryWin = llLotteryWin;
    this.lotteryClose = lotteryClose;
    this.lotteryCode = lotteryCode;
    this.lotteryNavTips = lotteryNavTips;
    this.lotteryWinnnerName = lotteryWinnnerName;
    this.rlLotteryNav = rlLotteryNav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call so that adding the view happens only below; a true flag
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.lottery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block runs ten lookups in a fixed order; each writes id first, so a break exits
    // with id set to the view that was missing and skips every later lookup.
    missingId: {
      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // This is taken from the root by cast rather than looked up, so it needs no null check; it
      // is the same object as rootView, and a non-RelativeLayout root throws ClassCastException.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.iv_lottery_loading;
      ImageView ivLotteryLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryLoading == null) {
        break missingId;
      }

      id = R.id.iv_lottery_nav;
      ImageView ivLotteryNav = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryNav == null) {
        break missingId;
      }

      id = R.id.ll_lottery_lose;
      LinearLayout llLotteryLose = ViewBindings.findChildViewById(rootView, id);
      if (llLotteryLose == null) {
        break missingId;
      }

      id = R.id.ll_lottery_win;
      LinearLayout llLotteryWin = ViewBindings.findChildViewById(rootView, id);
      if (llLotteryWin == null) {
        break missingId;
      }

      id = R.id.lottery_close;
      ImageView lotteryClose = ViewBindings.findChildViewById(rootView, id);
      if (lotteryClose == null) {
        break missingId;
      }

      id = R.id.lottery_code;
      TextView lotteryCode = ViewBindings.findChildViewById(rootView, id);
      if (lotteryCode == null) {
        break missingId;
      }

      id = R.id.lottery_nav_tips;
      TextView lotteryNavTips = ViewBindings.findChildViewById(rootView, id);
      if (lotteryNavTips == null) {
        break missingId;
      }

      // For example, if lottery_code is missing, id was set to R.id.lottery_code at the
      // lottery_code step, the block breaks there, and lottery_nav_tips, lottery_winnner_name and
      // rl_lottery_nav are never searched.
      id = R.id.lottery_winnner_name;
      TextView lotteryWinnnerName = ViewBindings.findChildViewById(rootView, id);
      if (lotteryWinnnerName == null) {
        break missingId;
      }

      id = R.id.rl_lottery_nav;
      RelativeLayout rlLotteryNav = ViewBindings.findChildViewById(rootView, id);
      if (rlLotteryNav == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, so every @NonNull field is satisfied.
      return new LotteryLayoutBinding((RelativeLayout) rootView, idPopupWindowAnimView,
          idPopupWindowOutsideView, ivLotteryLoading, ivLotteryNav, llLotteryLose, llLotteryWin,
          lotteryClose, lotteryCode, lotteryNavTips, lotteryWinnnerName, rlLotteryNav);
    }
    // getResourceName converts the numeric ID left in id into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
