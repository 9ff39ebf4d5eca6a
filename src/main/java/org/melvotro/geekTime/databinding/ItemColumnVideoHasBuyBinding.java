/*
 * Exposes the views of the item_column_video_has_buy layout, including two app-specific widget
 * classes, as fifteen final public fields. inflate builds the tree from that layout and hands it
 * to bind, and bind can also wrap a tree the caller already has. bind looks up fourteen views by
 * id in a fixed order and takes the fifteenth, parent, as the root itself. The first failed lookup
 * ends in an exception naming that id, so a returned binding never has a null field.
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
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.classListWidgets.ClassLearningWidget;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.classListWidgets.ClassTitleListModeWidget;

public final class ItemColumnVideoHasBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as an app widget class; the view found under class_learning_widget must be of this class
   * or a subclass.
   */
  @NonNull
  public final ClassLearningWidget classLearningWidget;

  /**
   * Declared as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View dividerLineThin;

  @NonNull
  public final ImageView ivHadSaved;

  @NonNull
  public final ImageView ivVideoImage;

  @NonNull
  public final View listModeLearning;

  @NonNull
  public final LinearLayout llAudioClickArea;

  @NonNull
  public final RelativeLayout llTvClassName;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RelativeLayout rlListModeParent;

  @NonNull
  public final RelativeLayout rlParentWrapper;

  @NonNull
  public final ClassTitleListModeWidget tvClassName;

  @NonNull
  public final TextView tvIsCanChooseLearn;

  @NonNull
  public final TextView tvLearnProgress;

  @NonNull
  public final TextView tvLearnRate;

  @NonNull
  public final TextView tvReadTime;

  private ItemColumnVideoHasBuyBinding(@NonNull LinearLayout rootView,
      @NonNull ClassLearningWidget classLearningWidget, @NonNull View dividerLineThin,
      @NonNull ImageView ivHadSaved, @NonNull ImageView ivVideoImage,
      @NonNull View listModeLearning, @NonNull LinearLayout llAudioClickArea,
      @NonNull RelativeLayout llTvClassName, @NonNull LinearLayout parent,
      @NonNull RelativeLayout rlListModeParent, @NonNull RelativeLayout rlParentWrapper,
      @NonNull ClassTitleListModeWidget tvClassName, @NonNull TextView tvIsCanChooseLearn,
      @NonNull TextView tvLearnProgress, @NonNull TextView tvLearnRate,
      @NonNull TextView tvReadTime) {
    this.rootView = rootView;
    this.classLearningWidget = classLearningWidget;
    this.dividerLineThin = dividerLineThin;
    this.ivHadSaved = ivHadSaved;
    this.ivVideoImage = ivVideoImage;
    this.listModeLearning = listModeLearning;
    this.llAudioClickArea = llAudioClickArea;
    this.llTvClassName = llTvClassName;
    this.parent = parent;
    this.rlListModeParent = rlListModeParent;
    this.rlParentWrapper = rlParentWrapper;
    this.tvClassName = tvClassName;
    this.tvIsCanChooseLearn = tvIsCanChooseLearn;
    this.tvLearnProgress = tvLearnProgress;
    this.tvLearnRate = tvLearnRate;
    this.tvReadTime = tvReadTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnVideoHasBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnVideoHasBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so bind always receives the item's own root
    // even when it ends up attached; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_column_video_has_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnVideoHasBuyBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so the throw after the block can name the view
    // that stopped it.
    int id;
    missingId: {
      id = R.id.class_learning_widget;
      // The generic return of findChildViewById is inferred as ClassLearningWidget here, so a view
      // of another class with this id surfaces as ClassCastException rather than through the null
      // check.
      ClassLearningWidget classLearningWidget = ViewBindings.findChildViewById(rootView, R.id.class_learning_widget);
      if (classLearningWidget == null) {
        break missingId;
      }

      id = R.id.divider_line_thin;
      View dividerLineThin = ViewBindings.findChildViewById(rootView, R.id.divider_line_thin);
      if (dividerLineThin == null) {
        break missingId;
      }

      id = R.id.iv_had_saved;
      ImageView ivHadSaved = ViewBindings.findChildViewById(rootView, R.id.iv_had_saved);
      if (ivHadSaved == null) {
        break missingId;
      }

      id = R.id.iv_video_image;
      ImageView ivVideoImage = ViewBindings.findChildViewById(rootView, R.id.iv_video_image);
      if (ivVideoImage == null) {
        break missingId;
      }

      id = R.id.list_mode_learning;
      View listModeLearning = ViewBindings.findChildViewById(rootView, R.id.list_mode_learning);
      if (listModeLearning == null) {
        break missingId;
      }

      id = R.id.ll_audio_click_area;
      LinearLayout llAudioClickArea = ViewBindings.findChildViewById(rootView, R.id.ll_audio_click_area);
      if (llAudioClickArea == null) {
        break missingId;
      }

      id = R.id.ll_tv_class_name;
      RelativeLayout llTvClassName = ViewBindings.findChildViewById(rootView, R.id.ll_tv_class_name);
      if (llTvClassName == null) {
        break missingId;
      }

      // This local is rootView cast, not the parent from inflate; the cast happens here, before
      // the remaining lookups, and there is no id to record for it.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.rl_list_mode_parent;
      RelativeLayout rlListModeParent = ViewBindings.findChildViewById(rootView, R.id.rl_list_mode_parent);
      if (rlListModeParent == null) {
        break missingId;
      }

      id = R.id.rl_parent_wrapper;
      RelativeLayout rlParentWrapper = ViewBindings.findChildViewById(rootView, R.id.rl_parent_wrapper);
      if (rlParentWrapper == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      // Same inference as above: the view with id tv_class_name has to be a
      // ClassTitleListModeWidget, not just any TextView.
      ClassTitleListModeWidget tvClassName = ViewBindings.findChildViewById(rootView, R.id.tv_class_name);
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

      id = R.id.tv_learn_rate;
      TextView tvLearnRate = ViewBindings.findChildViewById(rootView, R.id.tv_learn_rate);
      if (tvLearnRate == null) {
        break missingId;
      }

      id = R.id.tv_read_time;
      TextView tvReadTime = ViewBindings.findChildViewById(rootView, R.id.tv_read_time);
      if (tvReadTime == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through the local parent, as the parent field, so
      // both refer to one LinearLayout.
      return new ItemColumnVideoHasBuyBinding((LinearLayout) rootView, classLearningWidget,
          dividerLineThin, ivHadSaved, ivVideoImage, listModeLearning, llAudioClickArea,
          llTvClassName, parent, rlListModeParent, rlParentWrapper, tvClassName, tvIsCanChooseLearn,
          tvLearnProgress, tvLearnRate, tvReadTime);
    }
    // Reached only by a break; for example, a tree that has every earlier view but lacks
    // tv_learn_rate arrives here with id equal to R.id.tv_learn_rate, and the message carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
