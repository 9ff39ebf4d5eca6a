/*
 * Gives typed access to the channel detail layout: its RelativeLayout root plus seventeen child
 * views, among them the app bar, collapsing toolbar, header areas, a RecyclerView and a
 * NestedScrollDebView. inflate builds the tree from R.layout.activity_channel_detail and hands the
 * root to bind. bind checks each id in a fixed order and returns an instance only when none is
 * missing. Because the constructor is private and every field is final, a caller holding an
 * instance has all seventeen references set and can use them directly.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.wv.NestedScrollDebView;

public final class ActivityChannelDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout clLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivDimImg;

  @NonNull
  public final ImageView ivImgTip;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout llAboutTopic;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlHeaderClickArea;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollDebView scDwebview;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvPeopleNumber;

  @NonNull
  public final TextView tvRelatedChannel;

  @NonNull
  public final TextView tvTeacherSubtitle;

  /**
   * Private, so instances come only from bind, after each argument has been checked to be
   * non-null.
   */
  private ActivityChannelDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout clLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivAttention,
      @NonNull ImageView ivDimImg, @NonNull ImageView ivImgTip, @NonNull ImageView ivPublish,
      @NonNull LinearLayout llAboutTopic, @NonNull LinearLayout llHeader,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlHeaderClickArea,
      @NonNull RecyclerView rv, @NonNull NestedScrollDebView scDwebview,
      @NonNull TextView tvMainTitle, @NonNull TextView tvPeopleNumber,
      @NonNull TextView tvRelatedChannel, @NonNull TextView tvTeacherSubtitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clLayout = clLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivAttention = ivAttention;
    this.ivDimImg = ivDimImg;
    this.ivImgTip = ivImgTip;
    this.ivPublish = ivPublish;
    this.llAboutTopic = llAboutTopic;
    this.llHeader = llHeader;
    this.rlContent = rlContent;
    this.rlHeaderClickArea = rlHeaderClickArea;
    this.rv = rv;
    this.scDwebview = scDwebview;
    this.tvMainTitle = tvMainTitle;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvRelatedChannel = tvRelatedChannel;
    this.tvTeacherSubtitle = tvTeacherSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is built without parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; adding to parent happens below,
    // and only when asked.
    View root = inflater.inflate(R.layout.activity_channel_detail, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    // Each step assigns id before its lookup, so when a view is missing, id holds that step's id
    // at the break. With seventeen lookups in field order, the earliest missing one is reported;
    // for example, if both iv_dim_img and rv are absent, only iv_dim_img is named.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_layout;
      CoordinatorLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      // Ids are used exactly as the layout declares them. collapsingToolbarLayout, ivPublish,
      // scDwebview and tvRelatedChannel are camel case while the rest are snake case, so renaming
      // one in the layout means changing the matching constant here.
      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_attention;
      ImageView ivAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.iv_dim_img;
      ImageView ivDimImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDimImg == null) {
        break missingId;
      }

      id = R.id.iv_img_tip;
      ImageView ivImgTip = ViewBindings.findChildViewById(rootView, id);
      if (ivImgTip == null) {
        break missingId;
      }

      id = R.id.ivPublish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.ll_about_topic;
      LinearLayout llAboutTopic = ViewBindings.findChildViewById(rootView, id);
      if (llAboutTopic == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_header_click_area;
      RelativeLayout rlHeaderClickArea = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderClickArea == null) {
        break missingId;
      }

      // R.id.rv and R.id.app_bar are also looked up by other bindings in this package;
      // findChildViewById searches only below rootView, so it finds the view from this tree.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scDwebview;
      NestedScrollDebView scDwebview = ViewBindings.findChildViewById(rootView, id);
      if (scDwebview == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_people_number;
      TextView tvPeopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNumber == null) {
        break missingId;
      }

      id = R.id.tvRelatedChannel;
      TextView tvRelatedChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedChannel == null) {
        break missingId;
      }

      id = R.id.tv_teacher_subtitle;
      TextView tvTeacherSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherSubtitle == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass; a root of another type fails here with
      // ClassCastException, not with the missing-view message.
      return new ActivityChannelDetailBinding((RelativeLayout) rootView, appBar, clLayout,
          collapsingToolbarLayout, ivAttention, ivDimImg, ivImgTip, ivPublish, llAboutTopic,
          llHeader, rlContent, rlHeaderClickArea, rv, scDwebview, tvMainTitle, tvPeopleNumber,
          tvRelatedChannel, tvTeacherSubtitle);
    }
    // getResourceName gives the full name, in package:type/entry form, so the message ends with
    // something like id/tv_people_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
