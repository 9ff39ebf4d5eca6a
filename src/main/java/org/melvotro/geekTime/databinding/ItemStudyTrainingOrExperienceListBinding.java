/*
 * Wraps the item_study_training_or_experience_list layout, exposing its image views, layouts,
 * progress bar and text views as final public fields. Either inflate overload inflates the layout
 * and passes the root to bind; bind can also take a view inflated elsewhere. bind looks up
 * fourteen children by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. The private constructor is reached only after every lookup
 * succeeds, so no field of a returned binding is null. The rlContent field is not a child but the
 * root itself, the same object getRoot returns.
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

public final class ItemStudyTrainingOrExperienceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStudyItemColumnThumb;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llProgressLearning;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar pbLearningProgress;

  /**
   * Refers to the root view itself rather than a child, so it is the same object getRoot returns;
   * see bind.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvExpirationdate;

  @NonNull
  public final TextView tvGraduated;

  @NonNull
  public final TextView tvRenewal;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvStudyItemInfo;

  @NonNull
  public final TextView tvStudyItemLearning;

  @NonNull
  public final TextView tvStudyItemTitle;

  @NonNull
  public final TextView tvStudyPercent;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * fields are final and set once here.
   */
  private ItemStudyTrainingOrExperienceListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStudyItemColumnThumb, @NonNull ImageView ivTop,
      @NonNull LinearLayout llProgressLearning, @NonNull LinearLayout llTitle,
      @NonNull ProgressBar pbLearningProgress, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlImg, @NonNull TextView tvExpirationdate,
      @NonNull TextView tvGraduated, @NonNull TextView tvRenewal, @NonNull TextView tvStage,
      @NonNull TextView tvStudyItemInfo, @NonNull TextView tvStudyItemLearning,
      @NonNull TextView tvStudyItemTitle, @NonNull TextView tvStudyPercent) {
    this.rootView = rootView;
    this.ivStudyItemColumnThumb = ivStudyItemColumnThumb;
    this.ivTop = ivTop;
    this.llProgressLearning = llProgressLearning;
    this.llTitle = llTitle;
    this.pbLearningProgress = pbLearningProgress;
    this.rlContent = rlContent;
    this.rlImg = rlImg;
    this.tvExpirationdate = tvExpirationdate;
    this.tvGraduated = tvGraduated;
    this.tvRenewal = tvRenewal;
    this.tvStage = tvStage;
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
  public static ItemStudyTrainingOrExperienceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyTrainingOrExperienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attaching is left to the step
    // below. With attachToParent true a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_study_training_or_experience_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyTrainingOrExperienceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      // Lookups run in field order, and the first null result decides the reported id. For
      // example, if both ivTop and tvStage are absent, the exception names only ivTop's resource:
      // the break happens at the second lookup and the later ones never run.
      id = R.id.iv_study_item_column_thumb;
      ImageView ivStudyItemColumnThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyItemColumnThumb == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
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

      // No lookup and no null check here, because rlContent is the root view cast to
      // RelativeLayout. That makes it the same object as getRoot(), and the cast throws
      // ClassCastException if the root has another type.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tvExpirationdate;
      TextView tvExpirationdate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationdate == null) {
        break missingId;
      }

      id = R.id.tvGraduated;
      TextView tvGraduated = ViewBindings.findChildViewById(rootView, id);
      if (tvGraduated == null) {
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

      id = R.id.tv_study_item_info;
      TextView tvStudyItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_study_item_learning;
      TextView tvStudyItemLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyItemLearning == null) {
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

      // Reached only when all fourteen lookups succeeded. rootView goes in both as the root and,
      // through rlContent, as a named field.
      return new ItemStudyTrainingOrExperienceListBinding((RelativeLayout) rootView,
          ivStudyItemColumnThumb, ivTop, llProgressLearning, llTitle, pbLearningProgress, rlContent,
          rlImg, tvExpirationdate, tvGraduated, tvRenewal, tvStage, tvStudyItemInfo,
          tvStudyItemLearning, tvStudyItemTitle, tvStudyPercent);
    }
    // id holds the last value assigned before the break, which is the id that failed.
    // getResourceName turns it into the resource name that the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
