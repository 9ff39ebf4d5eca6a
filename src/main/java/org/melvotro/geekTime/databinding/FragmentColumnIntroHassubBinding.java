/*
 * Binds the fragment_column_intro_hassub layout. The inflate overloads build the view tree from
 * that layout and pass its root to bind. bind looks up each required child by id and hands them
 * all to the private constructor. The resulting object keeps one final reference per view, so
 * callers use fields instead of repeated id searches. The root must be a RelativeLayout and every
 * listed id must exist under it, or binding stops with a NullPointerException naming the first
 * missing id. The cover_area child is wrapped in its own LayoutColumnLoadingBinding rather than
 * kept as a bare view.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.melvotro.geekTime.R;

public final class FragmentColumnIntroHassubBinding implements ViewBinding {
  /**
   * The root of the bound tree. rlContent refers to this same object, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView appBarBg;

  @NonNull
  public final View appBarBgCover;

  @NonNull
  public final CollapsingToolbarLayout collTop;

  /**
   * Holds a nested binding built from the cover_area view, so that view's children are reached
   * through the nested binding's fields.
   */
  @NonNull
  public final LayoutColumnLoadingBinding coverArea;

  @NonNull
  public final FrameLayout flSubContent;

  @NonNull
  public final FrameLayout frLearningProgress;

  @NonNull
  public final FrameLayout frLosingClassBg;

  @NonNull
  public final View headerRightIcon;

  @NonNull
  public final ImageView ivClassFinish;

  @NonNull
  public final ImageView ivColumnHeaderPageJump;

  @NonNull
  public final ImageView ivDownloadIcon;

  @NonNull
  public final ImageView ivLearningProgress;

  @NonNull
  public final ImageView ivSettingIcon;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final LinearLayout llCashBackFinished;

  @NonNull
  public final LinearLayout llCashBackUnFinished;

  @NonNull
  public final LinearLayout llChapterSelectorBtn;

  @NonNull
  public final LinearLayout llClassInfoHadSub;

  @NonNull
  public final LinearLayout llClassLosing;

  @NonNull
  public final LinearLayout llColumnClassBuyTitle;

  @NonNull
  public final LinearLayout llLearningProgress;

  @NonNull
  public final LinearLayout llMainTitle;

  @NonNull
  public final ProgressBar pbLearningProgress;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot always
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlContentParent;

  @NonNull
  public final NestedScrollView rvTitle;

  @NonNull
  public final TextView tvCashBackFinished;

  @NonNull
  public final TextView tvCashBackUnFinished;

  @NonNull
  public final TextView tvClassLosing;

  @NonNull
  public final TextView tvClassLosingDetail;

  @NonNull
  public final TextView tvColumnModeTitle;

  @NonNull
  public final TextView tvFinishedBtn;

  @NonNull
  public final TextView tvFinishedCoinCount;

  @NonNull
  public final TextView tvLearnPlantEnter;

  @NonNull
  public final TextView tvLearningProgress;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvUnFinishedCoinCount;

  @NonNull
  public final TextView tvUpdateProcessHeader1;

  @NonNull
  public final TextView tvUpdateProcessHeader2;

  @NonNull
  public final TextView tvUpdateProcessHeaderUnit1;

  @NonNull
  public final TextView tvUpdateProcessHeaderUnit2;

  @NonNull
  public final TextView tvUpdateTimeHeader;

  @NonNull
  public final View updateProcessHeader;

  @NonNull
  public final View updateTimeHeader;

  private FragmentColumnIntroHassubBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView appBarBg, @NonNull View appBarBgCover,
      @NonNull CollapsingToolbarLayout collTop, @NonNull LayoutColumnLoadingBinding coverArea,
      @NonNull FrameLayout flSubContent, @NonNull FrameLayout frLearningProgress,
      @NonNull FrameLayout frLosingClassBg, @NonNull View headerRightIcon,
      @NonNull ImageView ivClassFinish, @NonNull ImageView ivColumnHeaderPageJump,
      @NonNull ImageView ivDownloadIcon, @NonNull ImageView ivLearningProgress,
      @NonNull ImageView ivSettingIcon, @NonNull ImageView ivVideoIcon,
      @NonNull LinearLayout llCashBackFinished, @NonNull LinearLayout llCashBackUnFinished,
      @NonNull LinearLayout llChapterSelectorBtn, @NonNull LinearLayout llClassInfoHadSub,
      @NonNull LinearLayout llClassLosing, @NonNull LinearLayout llColumnClassBuyTitle,
      @NonNull LinearLayout llLearningProgress, @NonNull LinearLayout llMainTitle,
      @NonNull ProgressBar pbLearningProgress, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlContentParent, @NonNull NestedScrollView rvTitle,
      @NonNull TextView tvCashBackFinished, @NonNull TextView tvCashBackUnFinished,
      @NonNull TextView tvClassLosing, @NonNull TextView tvClassLosingDetail,
      @NonNull TextView tvColumnModeTitle, @NonNull TextView tvFinishedBtn,
      @NonNull TextView tvFinishedCoinCount, @NonNull TextView tvLearnPlantEnter,
      @NonNull TextView tvLearningProgress, @NonNull TextView tvMainTitle,
      @NonNull TextView tvUnFinishedCoinCount, @NonNull TextView tvUpdateProcessHeader1,
      @NonNull TextView tvUpdateProcessHeader2, @NonNull TextView tvUpdateProcessHeaderUnit1,
      @NonNull TextView tvUpdateProcessHeaderUnit2, @NonNull TextView tvUpdateTimeHeader,
      @NonNull View updateProcessHeader, @NonNull View updateTimeHeader) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarBg = appBarBg;
    this.appBarBgCover = appBarBgCover;
    this.collTop = collTop;
    this.coverArea = coverArea;
    this.flSubContent = flSubContent;
    this.frLearningProgress = frLearningProgress;
    this.frLosingClassBg = frLosingClassBg;
    this.headerRightIcon = headerRightIcon;
    this.ivClassFinish = ivClassFinish;
    this.ivColumnHeaderPageJump = ivColumnHeaderPageJump;
    this.ivDownloadIcon = ivDownloadIcon;
    this.ivLearningProgress = ivLearningProgress;
    this.ivSettingIcon = ivSettingIcon;
    this.ivVideoIcon = ivVideoIcon;
    this.llCashBackFinished = llCashBackFinished;
    this.llCashBackUnFinished = llCashBackUnFinished;
    this.llChapterSelectorBtn = llChapterSelectorBtn;
    this.llClassInfoHadSub = llClassInfoHadSub;
    this.llClassLosing = llClassLosing;
    this.llColumnClassBuyTitle = llColumnClassBuyTitle;
    this.llLearningProgress = llLearningProgress;
    this.llMainTitle = llMainTitle;
    this.pbLearningProgress = pbLearningProgress;
    this.rlContent = rlContent;
    this.rlContentParent = rlContentParent;
    this.rvTitle = rvTitle;
    this.tvCashBackFinished = tvCashBackFinished;
    this.tvCashBackUnFinished = tvCashBackUnFinished;
    this.tvClassLosing = tvClassLosing;
    this.tvClassLosingDetail = tvClassLosingDetail;
    this.tvColumnModeTitle = tvColumnModeTitle;
    this.tvFinishedBtn = tvFinishedBtn;
    this.tvFinishedCoinCount = tvFinishedCoinCount;
    this.tvLearnPlantEnter = tvLearnPlantEnter;
    this.tvLearningProgress = tvLearningProgress;
    this.tvMainTitle = tvMainTitle;
    this.tvUnFinishedCoinCount = tvUnFinishedCoinCount;
    this.tvUpdateProcessHeader1 = tvUpdateProcessHeader1;
    this.tvUpdateProcessHeader2 = tvUpdateProcessHeader2;
    this.tvUpdateProcessHeaderUnit1 = tvUpdateProcessHeaderUnit1;
    this.tvUpdateProcessHeaderUnit2 = tvUpdateProcessHeaderUnit2;
    this.tvUpdateTimeHeader = tvUpdateTimeHeader;
    this.updateProcessHeader = updateProcessHeader;
    this.updateTimeHeader = updateTimeHeader;
  }

  /**
   * Declared to return RelativeLayout rather than plain View, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static FragmentColumnIntroHassubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is then passed to
   * parent.addView.
   */
  @NonNull
  public static FragmentColumnIntroHassubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply the root's layout params, and inflate then
    // returns the layout's own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_column_intro_hassub, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout params created during
      // inflation.
      parent.addView(root);
    }
    // If a required child is missing, bind throws here, and by then the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Binds an already inflated tree, checking ids in a fixed order from app_bar to
   * update_time_header. rootView must be a RelativeLayout, or the casts below throw
   * ClassCastException. A found view of the wrong class fails the same way at its assignment. When
   * several ids are missing, only the first in this order is reported.
   */
  @NonNull
  public static FragmentColumnIntroHassubBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A successful run returns from inside this labelled block, so the code after the block runs
    // only after a break.
    missingId: {
      // Example: if app_bar is found but app_bar_bg is not, id already holds R.id.app_bar_bg when
      // the break at that check runs, so the message names app_bar_bg. Setting id before each
      // lookup keeps the reported name correct.
      id = R.id.app_bar;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has this id.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_bg;
      ImageView appBarBg = ViewBindings.findChildViewById(rootView, id);
      if (appBarBg == null) {
        break missingId;
      }

      id = R.id.app_bar_bg_cover;
      View appBarBgCover = ViewBindings.findChildViewById(rootView, id);
      if (appBarBgCover == null) {
        break missingId;
      }

      id = R.id.coll_top;
      CollapsingToolbarLayout collTop = ViewBindings.findChildViewById(rootView, id);
      if (collTop == null) {
        break missingId;
      }

      // Looked up as a plain View because it is only handed to the nested binding below.
      id = R.id.cover_area;
      View coverArea = ViewBindings.findChildViewById(rootView, id);
      if (coverArea == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind never receives null. Anything it throws
      // propagates from this call rather than through the message at the end of this method.
      LayoutColumnLoadingBinding binding_coverArea = LayoutColumnLoadingBinding.bind(coverArea);

      id = R.id.fl_sub_content;
      FrameLayout flSubContent = ViewBindings.findChildViewById(rootView, id);
      if (flSubContent == null) {
        break missingId;
      }

      id = R.id.fr_learning_progress;
      FrameLayout frLearningProgress = ViewBindings.findChildViewById(rootView, id);
      if (frLearningProgress == null) {
        break missingId;
      }

      id = R.id.fr_losing_class_bg;
      FrameLayout frLosingClassBg = ViewBindings.findChildViewById(rootView, id);
      if (frLosingClassBg == null) {
        break missingId;
      }

      id = R.id.header_right_icon;
      View headerRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_class_finish;
      ImageView ivClassFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivClassFinish == null) {
        break missingId;
      }

      id = R.id.iv_column_header_page_jump;
      ImageView ivColumnHeaderPageJump = ViewBindings.findChildViewById(rootView, id);
      if (ivColumnHeaderPageJump == null) {
        break missingId;
      }

      id = R.id.iv_download_icon;
      ImageView ivDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadIcon == null) {
        break missingId;
      }

      id = R.id.iv_learning_progress;
      ImageView ivLearningProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivLearningProgress == null) {
        break missingId;
      }

      id = R.id.iv_setting_icon;
      ImageView ivSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.llCashBackFinished;
      LinearLayout llCashBackFinished = ViewBindings.findChildViewById(rootView, id);
      if (llCashBackFinished == null) {
        break missingId;
      }

      id = R.id.llCashBackUnFinished;
      LinearLayout llCashBackUnFinished = ViewBindings.findChildViewById(rootView, id);
      if (llCashBackUnFinished == null) {
        break missingId;
      }

      id = R.id.ll_chapter_selector_btn;
      LinearLayout llChapterSelectorBtn = ViewBindings.findChildViewById(rootView, id);
      if (llChapterSelectorBtn == null) {
        break missingId;
      }

      id = R.id.ll_class_info_had_sub;
      LinearLayout llClassInfoHadSub = ViewBindings.findChildViewById(rootView, id);
      if (llClassInfoHadSub == null) {
        break missingId;
      }

      id = R.id.ll_class_losing;
      LinearLayout llClassLosing = ViewBindings.findChildViewById(rootView, id);
      if (llClassLosing == null) {
        break missingId;
      }

      id = R.id.ll_column_class_buy_title;
      LinearLayout llColumnClassBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (llColumnClassBuyTitle == null) {
        break missingId;
      }

      id = R.id.ll_learning_progress;
      LinearLayout llLearningProgress = ViewBindings.findChildViewById(rootView, id);
      if (llLearningProgress == null) {
        break missingId;
      }

      id = R.id.ll_main_title;
      LinearLayout llMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMainTitle == null) {
        break missingId;
      }

      id = R.id.pb_learning_progress;
      ProgressBar pbLearningProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbLearningProgress == null) {
        break missingId;
      }

      // rlContent is the root itself, so it needs no lookup or null check. This cast and the one
      // in the constructor call both require a RelativeLayout root.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // Found like the other children, so it is a different object from rlContent even though both
      // are RelativeLayouts.
      id = R.id.rl_content_parent;
      RelativeLayout rlContentParent = ViewBindings.findChildViewById(rootView, id);
      if (rlContentParent == null) {
        break missingId;
      }

      id = R.id.rv_title;
      NestedScrollView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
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

      id = R.id.tv_class_losing;
      TextView tvClassLosing = ViewBindings.findChildViewById(rootView, id);
      if (tvClassLosing == null) {
        break missingId;
      }

      id = R.id.tv_class_losing_detail;
      TextView tvClassLosingDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvClassLosingDetail == null) {
        break missingId;
      }

      id = R.id.tv_column_mode_title;
      TextView tvColumnModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnModeTitle == null) {
        break missingId;
      }

      id = R.id.tvFinishedBtn;
      TextView tvFinishedBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedBtn == null) {
        break missingId;
      }

      id = R.id.tvFinishedCoinCount;
      TextView tvFinishedCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_learn_plant_enter;
      TextView tvLearnPlantEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnPlantEnter == null) {
        break missingId;
      }

      id = R.id.tv_learning_progress;
      TextView tvLearningProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningProgress == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tvUnFinishedCoinCount;
      TextView tvUnFinishedCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnFinishedCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_update_process_header1;
      TextView tvUpdateProcessHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateProcessHeader1 == null) {
        break missingId;
      }

      id = R.id.tv_update_process_header2;
      TextView tvUpdateProcessHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateProcessHeader2 == null) {
        break missingId;
      }

      id = R.id.tv_update_process_header_unit1;
      TextView tvUpdateProcessHeaderUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateProcessHeaderUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_update_process_header_unit2;
      TextView tvUpdateProcessHeaderUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateProcessHeaderUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_update_time_header;
      TextView tvUpdateTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTimeHeader == null) {
        break missingId;
      }

      // Typed only as View, so any view class with this id passes; only its presence is checked.
      id = R.id.update_process_header;
      View updateProcessHeader = ViewBindings.findChildViewById(rootView, id);
      if (updateProcessHeader == null) {
        break missingId;
      }

      // The last check. Reaching the return below means every looked-up id resolved.
      id = R.id.update_time_header;
      View updateTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeHeader == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as rlContent. Arguments must follow the
      // constructor's parameter order: many neighbouring parameters share a type, so a swap would
      // still compile but bind the wrong views.
      return new FragmentColumnIntroHassubBinding((RelativeLayout) rootView, appBar, appBarBg,
          appBarBgCover, collTop, binding_coverArea, flSubContent, frLearningProgress,
          frLosingClassBg, headerRightIcon, ivClassFinish, ivColumnHeaderPageJump, ivDownloadIcon,
          ivLearningProgress, ivSettingIcon, ivVideoIcon, llCashBackFinished, llCashBackUnFinished,
          llChapterSelectorBtn, llClassInfoHadSub, llClassLosing, llColumnClassBuyTitle,
          llLearningProgress, llMainTitle, pbLearningProgress, rlContent, rlContentParent, rvTitle,
          tvCashBackFinished, tvCashBackUnFinished, tvClassLosing, tvClassLosingDetail,
          tvColumnModeTitle, tvFinishedBtn, tvFinishedCoinCount, tvLearnPlantEnter,
          tvLearningProgress, tvMainTitle, tvUnFinishedCoinCount, tvUpdateProcessHeader1,
          tvUpdateProcessHeader2, tvUpdateProcessHeaderUnit1, tvUpdateProcessHeaderUnit2,
          tvUpdateTimeHeader, updateProcessHeader, updateTimeHeader);
    }
    // Reached only through a break. It turns the numeric id left in id into its full resource name
    // so the message is readable. This local may share the label's name because labels and
    // variables are in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Following the app_bar_bg example above, the message ends with that view's full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
