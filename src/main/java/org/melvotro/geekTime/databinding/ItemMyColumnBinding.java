/*
 * Keeps typed, final references to the item_my_column views so a list item can be filled without
 * looking up ids again. Either inflate overload builds the view tree and passes its root to bind.
 * bind can also be called by itself on a tree inflated elsewhere. bind looks up twenty-one child
 * views by id in a fixed order, then builds the instance through the private constructor. If any
 * lookup fails, bind throws a NullPointerException naming that id, so an instance exists only when
 * every view was found in the tree whose root getRoot returns.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemMyColumnBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so the layout may give this id any view class without failing a cast
   * in bind.
   */
  @NonNull
  public final View bgCashBackFinished;

  @NonNull
  public final View bgCashBackUnFinished;

  @NonNull
  public final ConstraintLayout clCashBackFinished;

  @NonNull
  public final ConstraintLayout clCashBackUnFinished;

  @NonNull
  public final ImageView ivStudyItemColumnThumb;

  @NonNull
  public final ImageView ivStudyItemIsvideo;

  @NonNull
  public final LinearLayout llProgressLearning;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar pbLearningProgress;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvCashBackFinished;

  @NonNull
  public final TextView tvCashBackUnFinished;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvRenewal;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvStudyItemDailyVideoTime;

  @NonNull
  public final TextView tvStudyItemInfo;

  @NonNull
  public final TextView tvStudyItemTitle;

  @NonNull
  public final TextView tvStudyPercent;

  /**
   * Private, so the only way to get an instance is bind, which passes only non-null views found
   * under one root.
   */
  private ItemMyColumnBinding(@NonNull RelativeLayout rootView, @NonNull View bgCashBackFinished,
      @NonNull View bgCashBackUnFinished, @NonNull ConstraintLayout clCashBackFinished,
      @NonNull ConstraintLayout clCashBackUnFinished, @NonNull ImageView ivStudyItemColumnThumb,
      @NonNull ImageView ivStudyItemIsvideo, @NonNull LinearLayout llProgressLearning,
      @NonNull LinearLayout llTitle, @NonNull ProgressBar pbLearningProgress,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlImg,
      @NonNull RelativeLayout rlProgress, @NonNull TextView tvCashBackFinished,
      @NonNull TextView tvCashBackUnFinished, @NonNull TextView tvExpireTime,
      @NonNull TextView tvRenewal, @NonNull TextView tvStage,
      @NonNull TextView tvStudyItemDailyVideoTime, @NonNull TextView tvStudyItemInfo,
      @NonNull TextView tvStudyItemTitle, @NonNull TextView tvStudyPercent) {
    this.rootView = rootView;
    this.bgCashBackFinished = bgCashBackFinished;
    this.bgCashBackUnFinished = bgCashBackUnFinished;
    this.clCashBackFinished = clCashBackFinished;
    this.clCashBackUnFinished = clCashBackUnFinished;
    this.ivStudyItemColumnThumb = ivStudyItemColumnThumb;
    this.ivStudyItemIsvideo = ivStudyItemIsvideo;
    this.llProgressLearning = llProgressLearning;
    this.llTitle = llTitle;
    this.pbLearningProgress = pbLearningProgress;
    this.rlContent = rlContent;
    this.rlImg = rlImg;
    this.rlProgress = rlProgress;
    this.tvCashBackFinished = tvCashBackFinished;
    this.tvCashBackUnFinished = tvCashBackUnFinished;
    this.tvExpireTime = tvExpireTime;
    this.tvRenewal = tvRenewal;
    this.tvStage = tvStage;
    this.tvStudyItemDailyVideoTime = tvStudyItemDailyVideoTime;
    this.tvStudyItemInfo = tvStudyItemInfo;
    this.tvStudyItemTitle = tvStudyItemTitle;
    this.tvStudyPercent = tvStudyPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot turn the root's layout attributes into layout params, so
   * those attributes have no effect until the caller adds the view to a container.
   */
  @NonNull
  public static ItemMyColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root rather than the parent,
    // while a given parent still supplies layout params; attaching, if asked, happens below.
    View root = inflater.inflate(R.layout.item_my_column, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search below rootView. The root itself must be a RelativeLayout, or the cast in
   * the return throws a ClassCastException after every child was found.
   */
  @NonNull
  public static ItemMyColumnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id before searching, so a break leaves the failing id in id for the
    // message. For example, if tvRenewal is absent, fifteen lookups pass and id equals
    // R.id.tvRenewal at the throw.
    missingId: {
      id = R.id.bgCashBackFinished;
      // findChildViewById searches the views below rootView for the id and yields null when none
      // has it. The order of these lookups only decides which missing id is reported first.
      View bgCashBackFinished = ViewBindings.findChildViewById(rootView, id);
      if (bgCashBackFinished == null) {
        break missingId;
      }

      id = R.id.bgCashBackUnFinished;
      View bgCashBackUnFinished = ViewBindings.findChildViewById(rootView, id);
      if (bgCashBackUnFinished == null) {
        break missingId;
      }

      id = R.id.clCashBackFinished;
      // The result is cast to the variable's type, so a view of another class under this id throws
      // a ClassCastException here instead of the missing-view error.
      ConstraintLayout clCashBackFinished = ViewBindings.findChildViewById(rootView, id);
      if (clCashBackFinished == null) {
        break missingId;
      }

      id = R.id.clCashBackUnFinished;
      ConstraintLayout clCashBackUnFinished = ViewBindings.findChildViewById(rootView, id);
      if (clCashBackUnFinished == null) {
        break missingId;
      }

      id = R.id.iv_study_item_column_thumb;
      ImageView ivStudyItemColumnThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyItemColumnThumb == null) {
        break missingId;
      }

      id = R.id.iv_study_item_isvideo;
      ImageView ivStudyItemIsvideo = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyItemIsvideo == null) {
        break missingId;
      }

      id = R.id.llProgressLearning;
      LinearLayout llProgressLearning = ViewBindings.findChildViewById(rootView, id);
      if (llProgressLearning == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pb_learning_progress;
      ProgressBar pbLearningProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbLearningProgress == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tvCashBackFinished;
      TextView tvCashBackFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackFinished == null) {
        break missingId;
      }

      id = R.id.tvCashBackUnFinished;
      TextView tvCashBackUnFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackUnFinished == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tvRenewal;
      TextView tvRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewal == null) {
        break missingId;
      }

      id = R.id.tvStage;
      TextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tv_study_item_daily_video_time;
      TextView tvStudyItemDailyVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyItemDailyVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_study_item_info;
      TextView tvStudyItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_study_item_title;
      TextView tvStudyItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_study_percent;
      TextView tvStudyPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyPercent == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view.
      return new ItemMyColumnBinding((RelativeLayout) rootView, bgCashBackFinished,
          bgCashBackUnFinished, clCashBackFinished, clCashBackUnFinished, ivStudyItemColumnThumb,
          ivStudyItemIsvideo, llProgressLearning, llTitle, pbLearningProgress, rlContent, rlImg,
          rlProgress, tvCashBackFinished, tvCashBackUnFinished, tvExpireTime, tvRenewal, tvStage,
          tvStudyItemDailyVideoTime, tvStudyItemInfo, tvStudyItemTitle, tvStudyPercent);
    }
    // getResourceName turns the numeric id still held in id into its package:type/name form, so
    // the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
