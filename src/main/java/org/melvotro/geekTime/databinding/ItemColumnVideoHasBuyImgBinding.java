/*
 * Wraps the views of the item_column_video_has_buy_img layout in a binding whose fourteen public
 * fields are all final and non-null. inflate creates the tree from that layout, optionally adds it
 * to a parent, and passes it to bind, which can also be called on an existing tree. bind resolves
 * thirteen of the fields by id, one after another, and sets the field parent to the root itself.
 * The first lookup that finds nothing aborts the whole bind with an exception naming that id.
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

public final class ItemColumnVideoHasBuyImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View, so the layout may use any view class under divider_line_thin.
   */
  @NonNull
  public final View dividerLineThin;

  @NonNull
  public final ImageView ivClassImage;

  @NonNull
  public final View listModeLearning;

  /**
   * bind assigns this id to a LinearLayout, so the layout's ll_tv_class_name must be a
   * LinearLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llTvClassName;

  /**
   * The root view itself, set by bind without an id lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RelativeLayout rlColumnDownloadIcon;

  @NonNull
  public final RelativeLayout rlImageWordModeContent;

  @NonNull
  public final RelativeLayout rlParentWrapper;

  @NonNull
  public final TextView tvClassIntro;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvIsCanChooseLearn;

  @NonNull
  public final TextView tvLearnProgress;

  @NonNull
  public final TextView tvReadTime;

  private ItemColumnVideoHasBuyImgBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerLineThin, @NonNull ImageView ivClassImage,
      @NonNull View listModeLearning, @NonNull LinearLayout llTvClassName,
      @NonNull LinearLayout parent, @NonNull RelativeLayout rlColumnDownloadIcon,
      @NonNull RelativeLayout rlImageWordModeContent, @NonNull RelativeLayout rlParentWrapper,
      @NonNull TextView tvClassIntro, @NonNull TextView tvClassName,
      @NonNull TextView tvIsCanChooseLearn, @NonNull TextView tvLearnProgress,
      @NonNull TextView tvReadTime) {
    this.rootView = rootView;
    this.dividerLineThin = dividerLineThin;
    this.ivClassImage = ivClassImage;
    this.listModeLearning = listModeLearning;
    this.llTvClassName = llTvClassName;
    this.parent = parent;
    this.rlColumnDownloadIcon = rlColumnDownloadIcon;
    this.rlImageWordModeContent = rlImageWordModeContent;
    this.rlParentWrapper = rlParentWrapper;
    this.tvClassIntro = tvClassIntro;
    this.tvClassName = tvClassName;
    this.tvIsCanChooseLearn = tvIsCanChooseLearn;
    this.tvLearnProgress = tvLearnProgress;
    this.tvReadTime = tvReadTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnVideoHasBuyImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnVideoHasBuyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps bind working on the item root, because an
    // inflater that attaches returns the parent instead.
    View root = inflater.inflate(R.layout.item_column_video_has_buy_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnVideoHasBuyImgBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.divider_line_thin;
      View dividerLineThin = ViewBindings.findChildViewById(rootView, R.id.divider_line_thin);
      if (dividerLineThin == null) {
        break missingId;
      }

      id = R.id.iv_class_image;
      ImageView ivClassImage = ViewBindings.findChildViewById(rootView, R.id.iv_class_image);
      if (ivClassImage == null) {
        break missingId;
      }

      id = R.id.list_mode_learning;
      View listModeLearning = ViewBindings.findChildViewById(rootView, R.id.list_mode_learning);
      if (listModeLearning == null) {
        break missingId;
      }

      id = R.id.ll_tv_class_name;
      LinearLayout llTvClassName = ViewBindings.findChildViewById(rootView, R.id.ll_tv_class_name);
      if (llTvClassName == null) {
        break missingId;
      }

      // Casting here means a root that is not a LinearLayout throws ClassCastException before the
      // later lookups run.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.rl_column_download_icon;
      RelativeLayout rlColumnDownloadIcon = ViewBindings.findChildViewById(rootView, R.id.rl_column_download_icon);
      if (rlColumnDownloadIcon == null) {
        break missingId;
      }

      id = R.id.rl_image_word_mode_content;
      RelativeLayout rlImageWordModeContent = ViewBindings.findChildViewById(rootView, R.id.rl_image_word_mode_content);
      if (rlImageWordModeContent == null) {
        break missingId;
      }

      id = R.id.rl_parent_wrapper;
      RelativeLayout rlParentWrapper = ViewBindings.findChildViewById(rootView, R.id.rl_parent_wrapper);
      if (rlParentWrapper == null) {
        break missingId;
      }

      id = R.id.tv_class_intro;
      TextView tvClassIntro = ViewBindings.findChildViewById(rootView, R.id.tv_class_intro);
      if (tvClassIntro == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, R.id.tv_class_name);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_is_can_choose_learn;
      TextView tvIsCanChooseLearn = ViewBindings.findChildViewById(rootView, R.id.tv_is_can_choose_learn);
      if (tvIsCanChooseLearn == null) {
        break missingId;
      }

      id = R.id.tv_learn_progress;
      TextView tvLearnProgress = ViewBindings.findChildViewById(rootView, R.id.tv_learn_progress);
      if (tvLearnProgress == null) {
        break missingId;
      }

      id = R.id.tv_read_time;
      TextView tvReadTime = ViewBindings.findChildViewById(rootView, R.id.tv_read_time);
      if (tvReadTime == null) {
        break missingId;
      }

      // The cast of rootView yields the same object as the local parent, so getRoot() and the
      // parent field return one view.
      return new ItemColumnVideoHasBuyImgBinding((LinearLayout) rootView, dividerLineThin,
          ivClassImage, listModeLearning, llTvClassName, parent, rlColumnDownloadIcon,
          rlImageWordModeContent, rlParentWrapper, tvClassIntro, tvClassName, tvIsCanChooseLearn,
          tvLearnProgress, tvReadTime);
    }
    // For example, a tree with every earlier view but no tv_class_intro leaves id equal to
    // R.id.tv_class_intro, and the exception message ends in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
