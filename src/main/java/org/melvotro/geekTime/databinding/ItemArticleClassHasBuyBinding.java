/*
 * Binds the item_article_class_has_buy row: a LinearLayout root holding a
 * ClassTitleListModeWidget, three text views, four relative layouts and two plain views. inflate
 * creates the tree, attaches it if asked, and then hands it to bind. bind looks up ten child ids
 * in a fixed order and builds the binding only when all ten are present; otherwise it throws,
 * naming the first id that was absent. The root is stored twice, as the private rootView and the
 * public parent field, and all fields are final and filled only by the private constructor.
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
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.classListWidgets.ClassTitleListModeWidget;

public final class ItemArticleClassHasBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerLineThin;

  @NonNull
  public final View listModeLearning;

  /**
   * Must be a RelativeLayout in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTvClassName;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RelativeLayout rlColumnDownloadIcon;

  @NonNull
  public final RelativeLayout rlListModeParent;

  @NonNull
  public final RelativeLayout rlParentWrapper;

  /**
   * Custom widget type; the layout must declare tv_class_name as this class, since bind assigns
   * the lookup result to it directly.
   */
  @NonNull
  public final ClassTitleListModeWidget tvClassName;

  @NonNull
  public final TextView tvIsCanChooseLearn;

  @NonNull
  public final TextView tvLearnProgress;

  @NonNull
  public final TextView tvReadTime;

  private ItemArticleClassHasBuyBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerLineThin, @NonNull View listModeLearning,
      @NonNull RelativeLayout llTvClassName, @NonNull LinearLayout parent,
      @NonNull RelativeLayout rlColumnDownloadIcon, @NonNull RelativeLayout rlListModeParent,
      @NonNull RelativeLayout rlParentWrapper, @NonNull ClassTitleListModeWidget tvClassName,
      @NonNull TextView tvIsCanChooseLearn, @NonNull TextView tvLearnProgress,
      @NonNull TextView tvReadTime) {
    this.rootView = rootView;
    this.dividerLineThin = dividerLineThin;
    this.listModeLearning = listModeLearning;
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
  public static ItemArticleClassHasBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleClassHasBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_article_class_has_buy, parent, false);
    // A true flag with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleClassHasBuyBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked in this order; the first absent id stops the search and is the only one reported.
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

      id = R.id.ll_tv_class_name;
      RelativeLayout llTvClassName = ViewBindings.findChildViewById(rootView, id);
      if (llTvClassName == null) {
        break missingId;
      }

      // The root itself, so no missing-id branch applies.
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
      // If tv_class_name exists but is some other view class, this assignment throws
      // ClassCastException rather than the missing-view error.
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

      return new ItemArticleClassHasBuyBinding((LinearLayout) rootView, dividerLineThin,
          listModeLearning, llTvClassName, parent, rlColumnDownloadIcon, rlListModeParent,
          rlParentWrapper, tvClassName, tvIsCanChooseLearn, tvLearnProgress, tvReadTime);
    }
    // Reached only through a break, with id still holding the last id tried, for example
    // R.id.tv_read_time when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
