/*
 * Binds the activity_daily_lesson_video_detail layout, rooted at a BackConstraintLayout, to twelve
 * named views, among them rvPlayList, the NestedWebRecyclerView rvVideoDetail, a TabLayout and the
 * FrameLayout videoContainer. inflate builds the tree and calls bind, which checks the ids one by
 * one in a labeled block. Only if none is missing does it pass all twelve to the private
 * constructor. A missing id ends the block early and is reported by resource name in a
 * NullPointerException. A root of the wrong class fails the final cast.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.backcontainer.BackConstraintLayout;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.widget.NestedWebRecyclerView;

public final class ActivityDailyLessonVideoDetailBinding implements ViewBinding {
  @NonNull
  private final BackConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ImageView ivLeftScroll;

  @NonNull
  public final ImageView ivRightScroll;

  @NonNull
  public final RelativeLayout rlBottomBtn;

  @NonNull
  public final RelativeLayout rlPlayList;

  @NonNull
  public final RecyclerView rvPlayList;

  @NonNull
  public final NestedWebRecyclerView rvVideoDetail;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvPlayListTitle;

  @NonNull
  public final TextView tvPlayProgress;

  @NonNull
  public final FrameLayout videoContainer;

  private ActivityDailyLessonVideoDetailBinding(@NonNull BackConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout clRoot,
      @NonNull ImageView ivLeftScroll, @NonNull ImageView ivRightScroll,
      @NonNull RelativeLayout rlBottomBtn, @NonNull RelativeLayout rlPlayList,
      @NonNull RecyclerView rvPlayList, @NonNull NestedWebRecyclerView rvVideoDetail,
      @NonNull TabLayout tab, @NonNull TextView tvPlayListTitle, @NonNull TextView tvPlayProgress,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clRoot = clRoot;
    this.ivLeftScroll = ivLeftScroll;
    this.ivRightScroll = ivRightScroll;
    this.rlBottomBtn = rlBottomBtn;
    this.rlPlayList = rlPlayList;
    this.rvPlayList = rvPlayList;
    this.rvVideoDetail = rvVideoDetail;
    this.tab = tab;
    this.tvPlayListTitle = tvPlayListTitle;
    this.tvPlayProgress = tvPlayProgress;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public BackConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyLessonVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is a root that nothing has attached
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyLessonVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself is never told to attach, since attaching there would return parent
    // instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.activity_daily_lesson_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyLessonVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Id names mix forms, such as R.id.appBarLayout beside R.id.rl_bottom_btn, while the fields
    // are camelCase, so an id renamed in the layout changes the constant used here. Each check
    // breaks out with id holding the id that failed. If only tvPlayProgress is absent, the ten
    // views before it are found, id is R.id.tvPlayProgress, and videoContainer is never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clRoot;
      CoordinatorLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivLeftScroll;
      ImageView ivLeftScroll = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftScroll == null) {
        break missingId;
      }

      id = R.id.ivRightScroll;
      ImageView ivRightScroll = ViewBindings.findChildViewById(rootView, id);
      if (ivRightScroll == null) {
        break missingId;
      }

      id = R.id.rl_bottom_btn;
      RelativeLayout rlBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBtn == null) {
        break missingId;
      }

      id = R.id.rlPlayList;
      RelativeLayout rlPlayList = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayList == null) {
        break missingId;
      }

      id = R.id.rv_play_list;
      RecyclerView rvPlayList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayList == null) {
        break missingId;
      }

      id = R.id.rv_video_detail;
      // findChildViewById returns a generic type, so a view under rv_video_detail that is not a
      // NestedWebRecyclerView makes this assignment throw ClassCastException rather than take the
      // missing-id path. The same holds for every typed lookup here.
      NestedWebRecyclerView rvVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoDetail == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_play_list_title;
      TextView tvPlayListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayListTitle == null) {
        break missingId;
      }

      id = R.id.tvPlayProgress;
      TextView tvPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayProgress == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // All twelve lookups succeeded here, so every @NonNull field receives a real view. The cast
      // requires the inflated root to be a BackConstraintLayout.
      return new ActivityDailyLessonVideoDetailBinding((BackConstraintLayout) rootView, appBarLayout,
          clRoot, ivLeftScroll, ivRightScroll, rlBottomBtn, rlPlayList, rvPlayList, rvVideoDetail,
          tab, tvPlayListTitle, tvPlayProgress, videoContainer);
    }
    // Only the one id that stopped the search is named. Views later in the order may be missing
    // too, and they go unreported until that one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
