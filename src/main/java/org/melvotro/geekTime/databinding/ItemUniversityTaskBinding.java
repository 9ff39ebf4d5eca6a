/*
 * Holds typed references to the views of the item_university_task layout. Its LinearLayout root
 * holds a task image, a task-status frame and text, a divider, list-mode views, a class-name row
 * and progress texts. The inflate overloads create the tree and then call bind, which can also
 * wrap a root built elsewhere. bind searches eleven children by ID in a fixed order and takes the
 * parent view from the root itself. It builds the binding only if every child is found and
 * otherwise throws, naming the first missing ID.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.widget.columntitle.SideDecorateTextView;

public final class ItemUniversityTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerLineThin;

  @NonNull
  public final FrameLayout frTaskStatus;

  @NonNull
  public final AppCompatImageView ivTaskImage;

  @NonNull
  public final View listModeLearning;

  /**
   * Refers to the same view as rootView, since bind assigns it by casting the root rather than by
   * a child lookup.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RelativeLayout rlListModeParent;

  @NonNull
  public final RelativeLayout rlParentWrapper;

  @NonNull
  public final RelativeLayout rlTvClassName;

  @NonNull
  public final SideDecorateTextView tvClassName;

  @NonNull
  public final TextView tvIsCanChooseLearn;

  @NonNull
  public final TextView tvLearnProgress;

  @NonNull
  public final TextView tvTaskStatus;

  /**
   * The constructor only copies references; the null checks happen in bind before it is called.
   */
  private ItemUniversityTaskBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerLineThin, @NonNull FrameLayout frTaskStatus,
      @NonNull AppCompatImageView ivTaskImage, @NonNull View listModeLearning,
      @NonNull LinearLayout parent, @NonNull RelativeLayout rlListModeParent,
      @NonNull RelativeLayout rlParentWrapper, @NonNull RelativeLayout rlTvClassName,
      @NonNull SideDecorateTextView tvClassName, @NonNull TextView tvIsCanChooseLearn,
      @NonNull TextView tvLearnProgress, @NonNull TextView tvTaskStatus) {
    this.rootView = rootView;
    this.dividerLineThin = dividerLineThin;
    this.frTaskStatus = frTaskStatus;
    this.ivTaskImage = ivTaskImage;
    this.listModeLearning = listModeLearning;
    this.parent = parent;
    this.rlListModeParent = rlListModeParent;
    this.rlParentWrapper = rlParentWrapper;
    this.rlTvClassName = rlTvClassName;
    this.tvClassName = tvClassName;
    this.tvIsCanChooseLearn = tvIsCanChooseLearn;
    this.tvLearnProgress = tvLearnProgress;
    this.tvTaskStatus = tvTaskStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUniversityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUniversityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters to the inflated root, but attaching is left to the
    // addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_university_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a child is missing, the exception is thrown with the
    // root already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemUniversityTaskBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider_line_thin;
      View dividerLineThin = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineThin == null) {
        break missingId;
      }

      id = R.id.fr_task_status;
      FrameLayout frTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (frTaskStatus == null) {
        break missingId;
      }

      id = R.id.iv_task_image;
      AppCompatImageView ivTaskImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskImage == null) {
        break missingId;
      }

      id = R.id.list_mode_learning;
      View listModeLearning = ViewBindings.findChildViewById(rootView, id);
      if (listModeLearning == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root. The cast fails with ClassCastException
      // if the root is another type, and because it comes before the later lookups, that failure
      // occurs before those lookups run.
      LinearLayout parent = (LinearLayout) rootView;

      // The remaining lookups continue in alphabetical order of ID names, so the earliest missing
      // name in that order is the one reported.
      id = R.id.rl_list_mode_parent;
      RelativeLayout rlListModeParent = ViewBindings.findChildViewById(rootView, id);
      if (rlListModeParent == null) {
        break missingId;
      }

      id = R.id.rl_parent_wrapper;
      RelativeLayout rlParentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rlParentWrapper == null) {
        break missingId;
      }

      id = R.id.rl_tv_class_name;
      RelativeLayout rlTvClassName = ViewBindings.findChildViewById(rootView, id);
      if (rlTvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      SideDecorateTextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_is_can_choose_learn;
      TextView tvIsCanChooseLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvIsCanChooseLearn == null) {
        break missingId;
      }

      id = R.id.tv_learn_progress;
      TextView tvLearnProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnProgress == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      // The root is cast again and passed together with parent, so both refer to one view.
      return new ItemUniversityTaskBinding((LinearLayout) rootView, dividerLineThin, frTaskStatus,
          ivTaskImage, listModeLearning, parent, rlListModeParent, rlParentWrapper, rlTvClassName,
          tvClassName, tvIsCanChooseLearn, tvLearnProgress, tvTaskStatus);
    }
    // For example, if fr_task_status is missing, only divider_line_thin has been searched before
    // the break. id still holds fr_task_status, which getResourceName turns into the name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
