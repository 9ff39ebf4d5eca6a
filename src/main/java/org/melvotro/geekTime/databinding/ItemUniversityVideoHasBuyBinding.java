/*
 * Gives typed access to the views of the item_university_video_has_buy layout, so callers can skip
 * their own ID lookups. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up fourteen views by ID in a fixed order, takes one more straight from the root, and
 * passes them all to the private constructor. Because the constructor is private, instances come
 * only from inflate or bind, and bind either returns a binding with every field set or throws.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.classListWidgets.ClassLearningWidget;
import org.melvotro.geekTimeKtx.widget.columntitle.SideDecorateTextView;

public final class ItemUniversityVideoHasBuyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout instead of
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassLearningWidget classLearningWidget;

  @NonNull
  public final View dividerLineThin;

  @NonNull
  public final AppCompatImageView ivHadSaved;

  @NonNull
  public final AppCompatImageView ivVideoImage;

  @NonNull
  public final View listModeLearning;

  @NonNull
  public final LinearLayout llAudioClickArea;

  /**
   * Not looked up by ID: bind sets it to the root cast to LinearLayout, so it is the same object
   * getRoot returns.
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
  public final TextView tvLearnRate;

  @NonNull
  public final TextView tvReadTime;

  /**
   * Stores its arguments as given. The argument order must match the call in bind, and several
   * arguments share a type (three RelativeLayouts and four TextViews), so swapping two of them
   * would compile but bind the wrong views.
   */
  private ItemUniversityVideoHasBuyBinding(@NonNull LinearLayout rootView,
      @NonNull ClassLearningWidget classLearningWidget, @NonNull View dividerLineThin,
      @NonNull AppCompatImageView ivHadSaved, @NonNull AppCompatImageView ivVideoImage,
      @NonNull View listModeLearning, @NonNull LinearLayout llAudioClickArea,
      @NonNull LinearLayout parent, @NonNull RelativeLayout rlListModeParent,
      @NonNull RelativeLayout rlParentWrapper, @NonNull RelativeLayout rlTvClassName,
      @NonNull SideDecorateTextView tvClassName, @NonNull TextView tvIsCanChooseLearn,
      @NonNull TextView tvLearnProgress, @NonNull TextView tvLearnRate,
      @NonNull TextView tvReadTime) {
    this.rootView = rootView;
    this.classLearningWidget = classLearningWidget;
    this.dividerLineThin = dividerLineThin;
    this.ivHadSaved = ivHadSaved;
    this.ivVideoImage = ivVideoImage;
    this.listModeLearning = listModeLearning;
    this.llAudioClickArea = llAudioClickArea;
    this.parent = parent;
    this.rlListModeParent = rlListModeParent;
    this.rlParentWrapper = rlParentWrapper;
    this.rlTvClassName = rlTvClassName;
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
  public static ItemUniversityVideoHasBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the inflated root gets no layout parameters from a parent; this suits a
    // caller that attaches the view itself later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUniversityVideoHasBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters come from it, but false keeps the
    // inflater from attaching; the addView below does that. If attachToParent is true while parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_university_video_has_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUniversityVideoHasBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, landing on the
    // throw below with id still holding the ID that failed.
    missingId: {
      id = R.id.class_learning_widget;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches.
      ClassLearningWidget classLearningWidget = ViewBindings.findChildViewById(rootView, id);
      if (classLearningWidget == null) {
        break missingId;
      }

      id = R.id.divider_line_thin;
      View dividerLineThin = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineThin == null) {
        break missingId;
      }

      id = R.id.iv_had_saved;
      AppCompatImageView ivHadSaved = ViewBindings.findChildViewById(rootView, id);
      if (ivHadSaved == null) {
        break missingId;
      }

      id = R.id.iv_video_image;
      AppCompatImageView ivVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImage == null) {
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

      // A cast instead of a lookup; a root that is not a LinearLayout raises ClassCastException
      // here, but only once the six lookups above have succeeded.
      LinearLayout parent = (LinearLayout) rootView;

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

      id = R.id.tv_learn_rate;
      TextView tvLearnRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnRate == null) {
        break missingId;
      }

      id = R.id.tv_read_time;
      TextView tvReadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new ItemUniversityVideoHasBuyBinding((LinearLayout) rootView, classLearningWidget,
          dividerLineThin, ivHadSaved, ivVideoImage, listModeLearning, llAudioClickArea, parent,
          rlListModeParent, rlParentWrapper, rlTvClassName, tvClassName, tvIsCanChooseLearn,
          tvLearnProgress, tvLearnRate, tvReadTime);
    }
    // getResourceName gives the "package:type/entry" form, so a missing tv_read_time produces a
    // message ending in ":id/tv_read_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
