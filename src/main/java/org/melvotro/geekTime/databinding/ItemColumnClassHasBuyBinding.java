/*
 * Binds the item_column_class_has_buy layout, whose LinearLayout root holds app widgets, several
 * layouts, text views and two plain Views. inflate always ends in bind, which looks up twelve
 * children by id in a fixed order and reuses the root itself as the field parent. It builds the
 * holder only when every lookup has succeeded. The first missing id aborts binding with a
 * NullPointerException naming that resource, so no partially filled holder is returned.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemColumnClassHasBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as the app's ClassLearningWidget class, so the element with id class_learning_widget
   * must be that class or a subclass; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final ClassLearningWidget classLearningWidget;

  @NonNull
  public final View dividerLineThin;

  @NonNull
  public final View listModeLearning;

  @NonNull
  public final LinearLayout llAudioClickArea;

  @NonNull
  public final RelativeLayout llTvClassName;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child or to the ViewGroup
   * passed to inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RelativeLayout rlColumnDownloadIcon;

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
  public final TextView tvReadTime;

  /**
   * Parameter order mirrors the call in bind. Several neighbours share the View, RelativeLayout or
   * TextView types, so a swap would compile silently.
   */
  private ItemColumnClassHasBuyBinding(@NonNull LinearLayout rootView,
      @NonNull ClassLearningWidget classLearningWidget, @NonNull View dividerLineThin,
      @NonNull View listModeLearning, @NonNull LinearLayout llAudioClickArea,
      @NonNull RelativeLayout llTvClassName, @NonNull LinearLayout parent,
      @NonNull RelativeLayout rlColumnDownloadIcon, @NonNull RelativeLayout rlListModeParent,
      @NonNull RelativeLayout rlParentWrapper, @NonNull ClassTitleListModeWidget tvClassName,
      @NonNull TextView tvIsCanChooseLearn, @NonNull TextView tvLearnProgress,
      @NonNull TextView tvReadTime) {
    this.rootView = rootView;
    this.classLearningWidget = classLearningWidget;
    this.dividerLineThin = dividerLineThin;
    this.listModeLearning = listModeLearning;
    this.llAudioClickArea = llAudioClickArea;
    this.llTvClassName = llTvClassName;
    this.parent = parent;
    this.rlColumnDownloadIcon = rlColumnDownloadIcon;
    this.rlListModeParent = rlListModeParent;
    this.rlParentWrapper = rlParentWrapper;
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
  public static ItemColumnClassHasBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnClassHasBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate parameter parent is a container for LayoutParams and is unrelated to the parent
    // field. It is attached to only when attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.item_column_class_has_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnClassHasBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks here with id naming that view. Success returns inside the block,
    // so the lines after it run only when a child is missing.
    missingId: {
      id = R.id.class_learning_widget;
      ClassLearningWidget classLearningWidget = ViewBindings.findChildViewById(rootView, id);
      if (classLearningWidget == null) {
        break missingId;
      }

      id = R.id.divider_line_thin;
      View dividerLineThin = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineThin == null) {
        break missingId;
      }

      id = R.id.list_mode_learning;
      View listModeLearning = ViewBindings.findChildViewById(rootView, id);
      if (listModeLearning == null) {
        break missingId;
      }

      id = R.id.ll_audio_click_area;
      LinearLayout llAudioClickArea = ViewBindings.findChildViewById(rootView, id);
      if (llAudioClickArea == null) {
        break missingId;
      }

      id = R.id.ll_tv_class_name;
      RelativeLayout llTvClassName = ViewBindings.findChildViewById(rootView, id);
      if (llTvClassName == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById looks only among the
      // root's children and would not return the root itself.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.rl_column_download_icon;
      RelativeLayout rlColumnDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlColumnDownloadIcon == null) {
        break missingId;
      }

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

      id = R.id.tv_class_name;
      // The tv_class_name element must be a ClassTitleListModeWidget; any other type throws
      // ClassCastException on this assignment.
      ClassTitleListModeWidget tvClassName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_read_time;
      TextView tvReadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTime == null) {
        break missingId;
      }

      return new ItemColumnClassHasBuyBinding((LinearLayout) rootView, classLearningWidget,
          dividerLineThin, listModeLearning, llAudioClickArea, llTvClassName, parent,
          rlColumnDownloadIcon, rlListModeParent, rlParentWrapper, tvClassName, tvIsCanChooseLearn,
          tvLearnProgress, tvReadTime);
    }
    // Example: with the first eleven children present and tv_read_time absent, id holds
    // R.id.tv_read_time. The message is then "Missing required view with ID: " followed by that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
