/*
 * Binds the item_study_column_or_video_list layout and exposes fourteen views besides the
 * RelativeLayout root: four ImageViews, a LinearLayout, a ProgressBar, two RelativeLayouts and six
 * TextViews. inflate builds the tree and passes its root to bind. bind resolves the children one
 * by one in a fixed order and stops at the first id it cannot find, throwing a
 * NullPointerException that names it. A binding is returned only when every view was found, so no
 * field of a returned instance is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemStudyColumnOrVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlaning;

  @NonNull
  public final ImageView ivStudyItemColumnThumb;

  @NonNull
  public final ImageView ivStudyItemIsvideo;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llProgressLearning;

  @NonNull
  public final ProgressBar pbLearningProgress;

  /**
   * rlContent is not looked up: bind assigns it the root view itself, so it is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvPAction;

  @NonNull
  public final TextView tvPlanDec;

  @NonNull
  public final TextView tvStudyItemInfo;

  @NonNull
  public final TextView tvStudyItemLearning;

  @NonNull
  public final TextView tvStudyItemTitle;

  @NonNull
  public final TextView tvStudyPercent;

  /**
   * The constructor is private, so instances come only from bind, which passes it non-null views
   * only.
   */
  private ItemStudyColumnOrVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlaning, @NonNull ImageView ivStudyItemColumnThumb,
      @NonNull ImageView ivStudyItemIsvideo, @NonNull ImageView ivTop,
      @NonNull LinearLayout llProgressLearning, @NonNull ProgressBar pbLearningProgress,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlImg, @NonNull TextView tvPAction,
      @NonNull TextView tvPlanDec, @NonNull TextView tvStudyItemInfo,
      @NonNull TextView tvStudyItemLearning, @NonNull TextView tvStudyItemTitle,
      @NonNull TextView tvStudyPercent) {
    this.rootView = rootView;
    this.ivPlaning = ivPlaning;
    this.ivStudyItemColumnThumb = ivStudyItemColumnThumb;
    this.ivStudyItemIsvideo = ivStudyItemIsvideo;
    this.ivTop = ivTop;
    this.llProgressLearning = llProgressLearning;
    this.pbLearningProgress = pbLearningProgress;
    this.rlContent = rlContent;
    this.rlImg = rlImg;
    this.tvPAction = tvPAction;
    this.tvPlanDec = tvPlanDec;
    this.tvStudyItemInfo = tvStudyItemInfo;
    this.tvStudyItemLearning = tvStudyItemLearning;
    this.tvStudyItemTitle = tvStudyItemTitle;
    this.tvStudyPercent = tvStudyPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyColumnOrVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyColumnOrVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself rather than the
    // parent; bind depends on receiving that root.
    View root = inflater.inflate(R.layout.item_study_column_or_video_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this addView call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyColumnOrVideoListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, and a failed lookup breaks out of the block, so after
    // a break id holds exactly the id that was not found. For example, if ivPlaning and the column
    // thumb are found but iv_study_item_isvideo is not, id is R.id.iv_study_item_isvideo and the
    // remaining lookups never run.
    missingId: {
      id = R.id.ivPlaning;
      ImageView ivPlaning = ViewBindings.findChildViewById(rootView, R.id.ivPlaning);
      if (ivPlaning == null) {
        break missingId;
      }

      id = R.id.iv_study_item_column_thumb;
      ImageView ivStudyItemColumnThumb = ViewBindings.findChildViewById(rootView, R.id.iv_study_item_column_thumb);
      if (ivStudyItemColumnThumb == null) {
        break missingId;
      }

      id = R.id.iv_study_item_isvideo;
      ImageView ivStudyItemIsvideo = ViewBindings.findChildViewById(rootView, R.id.iv_study_item_isvideo);
      if (ivStudyItemIsvideo == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, R.id.ivTop);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llProgressLearning;
      LinearLayout llProgressLearning = ViewBindings.findChildViewById(rootView, R.id.llProgressLearning);
      if (llProgressLearning == null) {
        break missingId;
      }

      id = R.id.pb_learning_progress;
      ProgressBar pbLearningProgress = ViewBindings.findChildViewById(rootView, R.id.pb_learning_progress);
      if (pbLearningProgress == null) {
        break missingId;
      }

      // This step sets no id, because the root needs no lookup; if the root is not a
      // RelativeLayout, the cast throws ClassCastException instead of the NullPointerException
      // used for missing views.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, R.id.rl_img);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tvPAction;
      TextView tvPAction = ViewBindings.findChildViewById(rootView, R.id.tvPAction);
      if (tvPAction == null) {
        break missingId;
      }

      id = R.id.tvPlanDec;
      TextView tvPlanDec = ViewBindings.findChildViewById(rootView, R.id.tvPlanDec);
      if (tvPlanDec == null) {
        break missingId;
      }

      id = R.id.tv_study_item_info;
      TextView tvStudyItemInfo = ViewBindings.findChildViewById(rootView, R.id.tv_study_item_info);
      if (tvStudyItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_study_item_learning;
      TextView tvStudyItemLearning = ViewBindings.findChildViewById(rootView, R.id.tv_study_item_learning);
      if (tvStudyItemLearning == null) {
        break missingId;
      }

      id = R.id.tv_study_item_title;
      TextView tvStudyItemTitle = ViewBindings.findChildViewById(rootView, R.id.tv_study_item_title);
      if (tvStudyItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_study_percent;
      TextView tvStudyPercent = ViewBindings.findChildViewById(rootView, R.id.tv_study_percent);
      if (tvStudyPercent == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. rootView is passed twice: once as the
      // root and once, through rlContent, as a public field.
      return new ItemStudyColumnOrVideoListBinding((RelativeLayout) rootView, ivPlaning,
          ivStudyItemColumnThumb, ivStudyItemIsvideo, ivTop, llProgressLearning, pbLearningProgress,
          rlContent, rlImg, tvPAction, tvPlanDec, tvStudyItemInfo, tvStudyItemLearning,
          tvStudyItemTitle, tvStudyPercent);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
