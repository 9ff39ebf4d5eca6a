/*
 * Gives typed, non-null references to the views of the activity_oc_has_sub_detail layout, so
 * callers need no per-view lookups. The two inflate methods build the view tree from that layout
 * and pass its root to bind. bind resolves each required child by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. Instances come only from bind, so once
 * one exists every public field has been checked. The root LinearLayout is reachable both through
 * getRoot and through the llContent field.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.smallelement.shadow.ShadowLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.classListWidgets.ClassTitleListModeWidget;

public final class ActivityOcHasSubDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind stores the same object here and in llContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout appBarCore;

  @NonNull
  public final CollapsingToolbarLayout collTop;

  @NonNull
  public final ImageView ivTeacherFace;

  @NonNull
  public final LinearLayout llClassStatus;

  @NonNull
  public final LinearLayout llColumnGroupBuyList;

  /**
   * Unlike the other fields, bind fills this from the root view itself rather than from a child
   * lookup, so it can never cause the missing-view error.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTabArea;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlHeaderCoreArea;

  @NonNull
  public final RelativeLayout rlVideoIcon;

  @NonNull
  public final ShadowLayout slTeacherFace;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final TextView tvClassCount;

  @NonNull
  public final TextView tvCountPub;

  /**
   * Typed as ClassTitleListModeWidget. findChildViewById's result is cast to the declared type, so
   * a view of another class under tv_main_title fails with ClassCastException in bind rather than
   * returning null.
   */
  @NonNull
  public final ClassTitleListModeWidget tvMainTitle;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherSubtitle;

  @NonNull
  public final TextView tvUpdateUnFinish;

  @NonNull
  public final View vCoverBottom;

  @NonNull
  public final RollCtrlViewPager vp;

  /**
   * Private, so bind is the only way in, and bind has already null-checked every argument.
   */
  private ActivityOcHasSubDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RelativeLayout appBarCore,
      @NonNull CollapsingToolbarLayout collTop, @NonNull ImageView ivTeacherFace,
      @NonNull LinearLayout llClassStatus, @NonNull LinearLayout llColumnGroupBuyList,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTabArea,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlHeaderCoreArea,
      @NonNull RelativeLayout rlVideoIcon, @NonNull ShadowLayout slTeacherFace,
      @NonNull SlidingTabLayout tab, @NonNull TextView tvAttentionNum,
      @NonNull TextView tvClassCount, @NonNull TextView tvCountPub,
      @NonNull ClassTitleListModeWidget tvMainTitle, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTeacherSubtitle, @NonNull TextView tvUpdateUnFinish,
      @NonNull View vCoverBottom, @NonNull RollCtrlViewPager vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarCore = appBarCore;
    this.collTop = collTop;
    this.ivTeacherFace = ivTeacherFace;
    this.llClassStatus = llClassStatus;
    this.llColumnGroupBuyList = llColumnGroupBuyList;
    this.llContent = llContent;
    this.llTabArea = llTabArea;
    this.rlContent = rlContent;
    this.rlHeaderCoreArea = rlHeaderCoreArea;
    this.rlVideoIcon = rlVideoIcon;
    this.slTeacherFace = slTeacherFace;
    this.tab = tab;
    this.tvAttentionNum = tvAttentionNum;
    this.tvClassCount = tvClassCount;
    this.tvCountPub = tvCountPub;
    this.tvMainTitle = tvMainTitle;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherSubtitle = tvTeacherSubtitle;
    this.tvUpdateUnFinish = tvUpdateUnFinish;
    this.vCoverBottom = vCoverBottom;
    this.vp = vp;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, the root type bind requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container. The result is left unattached for the caller to place, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityOcHasSubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always detaches, and the root is added to parent only afterwards when attachToParent
   * is true. In that case parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityOcHasSubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than parent, which is what
    // bind needs; parent still supplies layout parameters when given.
    View root = inflater.inflate(R.layout.activity_oc_has_sub_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fills the binding from an existing tree. rootView must be a LinearLayout or the casts below
   * throw ClassCastException, and each lookup searches below rootView.
   */
  @NonNull
  public static ActivityOcHasSubDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block is left by break on the first failed lookup, and at that point id still
    // holds the resource ID of the view that was not found. Success returns from inside the block,
    // so the code after it runs only on failure.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_core;
      RelativeLayout appBarCore = ViewBindings.findChildViewById(rootView, id);
      if (appBarCore == null) {
        break missingId;
      }

      id = R.id.coll_top;
      CollapsingToolbarLayout collTop = ViewBindings.findChildViewById(rootView, id);
      if (collTop == null) {
        break missingId;
      }

      id = R.id.iv_teacher_face;
      ImageView ivTeacherFace = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherFace == null) {
        break missingId;
      }

      id = R.id.ll_class_status;
      LinearLayout llClassStatus = ViewBindings.findChildViewById(rootView, id);
      if (llClassStatus == null) {
        break missingId;
      }

      id = R.id.ll_column_group_buy_list;
      LinearLayout llColumnGroupBuyList = ViewBindings.findChildViewById(rootView, id);
      if (llColumnGroupBuyList == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as llContent, so this step has no failure branch.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_tab_area;
      LinearLayout llTabArea = ViewBindings.findChildViewById(rootView, id);
      if (llTabArea == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_header_core_area;
      RelativeLayout rlHeaderCoreArea = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderCoreArea == null) {
        break missingId;
      }

      id = R.id.rl_video_icon;
      RelativeLayout rlVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoIcon == null) {
        break missingId;
      }

      id = R.id.sl_teacher_face;
      ShadowLayout slTeacherFace = ViewBindings.findChildViewById(rootView, id);
      if (slTeacherFace == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_attention_num;
      TextView tvAttentionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionNum == null) {
        break missingId;
      }

      id = R.id.tv_class_count;
      TextView tvClassCount = ViewBindings.findChildViewById(rootView, id);
      if (tvClassCount == null) {
        break missingId;
      }

      id = R.id.tv_count_pub;
      TextView tvCountPub = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPub == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      ClassTitleListModeWidget tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_subtitle;
      TextView tvTeacherSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_update_un_finish;
      TextView tvUpdateUnFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateUnFinish == null) {
        break missingId;
      }

      id = R.id.v_cover_bottom;
      View vCoverBottom = ViewBindings.findChildViewById(rootView, id);
      if (vCoverBottom == null) {
        break missingId;
      }

      id = R.id.vp;
      RollCtrlViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root is cast once more for rootView, so
      // rootView and llContent end up as one view.
      return new ActivityOcHasSubDetailBinding((LinearLayout) rootView, appBar, appBarCore,
          collTop, ivTeacherFace, llClassStatus, llColumnGroupBuyList, llContent, llTabArea,
          rlContent, rlHeaderCoreArea, rlVideoIcon, slTeacherFace, tab, tvAttentionNum, tvClassCount,
          tvCountPub, tvMainTitle, tvTeacherName, tvTeacherSubtitle, tvUpdateUnFinish, vCoverBottom,
          vp);
    }
    // Turns the numeric id left by the failing step into its full resource name; if tab were
    // missing, the name would have the form package:id/tab.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding stops here, so callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
