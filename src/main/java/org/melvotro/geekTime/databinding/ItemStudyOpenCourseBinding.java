/*
 * Provides typed access to the views of the study open-course item: a RelativeLayout root and nine
 * fields, eight of them children found by id. inflate creates the tree and hands its root to bind.
 * bind checks the children one at a time in declaration order and builds the binding only if all
 * are present. Otherwise it throws a NullPointerException that names the first missing id. One
 * field, rlContent, is the root itself rather than a looked-up child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemStudyOpenCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStudyItemColumnThumb;

  @NonNull
  public final ImageView ivStudyItemIsvideo;

  @NonNull
  public final ImageView ivTop;

  /**
   * Refers to the same object as rootView, because bind reuses the root for it instead of
   * searching.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvStudyItemInfo;

  @NonNull
  public final TextView tvStudyItemLearning;

  @NonNull
  public final TextView tvStudyItemTitle;

  @NonNull
  public final TextView tvStudyPercent;

  /**
   * Called only from bind, once every child reference is known to be non-null.
   */
  private ItemStudyOpenCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStudyItemColumnThumb, @NonNull ImageView ivStudyItemIsvideo,
      @NonNull ImageView ivTop, @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlImg,
      @NonNull TextView tvStudyItemInfo, @NonNull TextView tvStudyItemLearning,
      @NonNull TextView tvStudyItemTitle, @NonNull TextView tvStudyPercent) {
    this.rootView = rootView;
    this.ivStudyItemColumnThumb = ivStudyItemColumnThumb;
    this.ivStudyItemIsvideo = ivStudyItemIsvideo;
    this.ivTop = ivTop;
    this.rlContent = rlContent;
    this.rlImg = rlImg;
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
  public static ItemStudyOpenCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyOpenCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. With true the inflater would
    // return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_study_open_course, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyOpenCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // There is no lookup and no update of id here: the root is cast and reused, so it cannot be
      // missing and never appears in the error message. A root that is not a RelativeLayout throws
      // ClassCastException at this point, before the remaining children are checked.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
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

      // rootView and rlContent are passed as the same instance, so getRoot() and rlContent return
      // one view.
      return new ItemStudyOpenCourseBinding((RelativeLayout) rootView, ivStudyItemColumnThumb,
          ivStudyItemIsvideo, ivTop, rlContent, rlImg, tvStudyItemInfo, tvStudyItemLearning,
          tvStudyItemTitle, tvStudyPercent);
    }
    // id still holds the value set just before the failed lookup. For example, when rl_img is
    // missing the message ends in id/rl_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
