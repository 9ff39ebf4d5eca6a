/*
 * Wraps the view tree of the fragment_oc_class_unsub layout in one object that holds typed,
 * non-null references to its named child views. The inflate overloads build that tree from the
 * layout resource and pass its root to bind. bind looks up each required id below the root and
 * stops at the first one it cannot find, throwing an exception that names that id. Two children
 * are included layouts, so bind hands them to LayoutColumnLoadingBinding and
 * LayoutOcUnsubBottomBinding. Only a fully successful bind reaches the private constructor, so
 * every instance has all of its fields set.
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

public final class FragmentOcClassUnsubBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind fills both this field and rlContent from
   * the same view object, so the two refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collTop;

  /**
   * Holds the nested binding built by LayoutColumnLoadingBinding.bind over the cover_area view,
   * not the raw View, so callers go through that binding to reach the included layout.
   */
  @NonNull
  public final LayoutColumnLoadingBinding coverArea;

  @NonNull
  public final ImageView ivOcClass;

  @NonNull
  public final ImageView ivTeacherFace;

  /**
   * The ll_bottom_btn include is wrapped the same way, here by LayoutOcUnsubBottomBinding.
   */
  @NonNull
  public final LayoutOcUnsubBottomBinding llBottomBtn;

  @NonNull
  public final LinearLayout llClassStatus;

  @NonNull
  public final LinearLayout llTabArea;

  /**
   * Never looked up by id. bind casts the root itself into this field, so it is the same object
   * that getRoot() returns.
   */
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

  @NonNull
  public final ClassTitleListModeWidget tvMainTitle;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherSubtitle;

  @NonNull
  public final TextView tvUpdateUnFinish;

  @NonNull
  public final RollCtrlViewPager vp;

  /**
   * Private, so bind is the only way to get an instance. bind calls it only after every lookup has
   * returned non-null, which is what backs the NonNull marks on the public fields.
   */
  private FragmentOcClassUnsubBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collTop, @NonNull LayoutColumnLoadingBinding coverArea,
      @NonNull ImageView ivOcClass, @NonNull ImageView ivTeacherFace,
      @NonNull LayoutOcUnsubBottomBinding llBottomBtn, @NonNull LinearLayout llClassStatus,
      @NonNull LinearLayout llTabArea, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlHeaderCoreArea, @NonNull RelativeLayout rlVideoIcon,
      @NonNull ShadowLayout slTeacherFace, @NonNull SlidingTabLayout tab,
      @NonNull TextView tvAttentionNum, @NonNull TextView tvClassCount,
      @NonNull TextView tvCountPub, @NonNull ClassTitleListModeWidget tvMainTitle,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTeacherSubtitle,
      @NonNull TextView tvUpdateUnFinish, @NonNull RollCtrlViewPager vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collTop = collTop;
    this.coverArea = coverArea;
    this.ivOcClass = ivOcClass;
    this.ivTeacherFace = ivTeacherFace;
    this.llBottomBtn = llBottomBtn;
    this.llClassStatus = llClassStatus;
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
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOcClassUnsubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached to any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcClassUnsubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, the inflater would return the parent
    // instead of the layout's own root, and bind needs the layout's root. The parent is still used
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_oc_class_unsub, parent, false);
    if (attachToParent) {
      // The root is attached by hand after inflation. If the flag is true and the parent is null,
      // this throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcClassUnsubBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. Each lookup sets it before searching, so when the block
    // is left early it names the view that was not found.
    int id;
    // Labeled block used as a jump target. Any null lookup breaks past the return into the error
    // path below. Because the lookups run in a fixed order, the first missing id in that order is
    // the one reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coll_top;
      CollapsingToolbarLayout collTop = ViewBindings.findChildViewById(rootView, id);
      if (collTop == null) {
        break missingId;
      }

      id = R.id.cover_area;
      View coverArea = ViewBindings.findChildViewById(rootView, id);
      if (coverArea == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so LayoutColumnLoadingBinding.bind never
      // receives null.
      LayoutColumnLoadingBinding binding_coverArea = LayoutColumnLoadingBinding.bind(coverArea);

      id = R.id.iv_oc_class;
      ImageView ivOcClass = ViewBindings.findChildViewById(rootView, id);
      if (ivOcClass == null) {
        break missingId;
      }

      id = R.id.iv_teacher_face;
      ImageView ivTeacherFace = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherFace == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      View llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }
      // Same guard for the bottom include: it is null-checked before
      // LayoutOcUnsubBottomBinding.bind is called.
      LayoutOcUnsubBottomBinding binding_llBottomBtn = LayoutOcUnsubBottomBinding.bind(llBottomBtn);

      id = R.id.ll_class_status;
      LinearLayout llClassStatus = ViewBindings.findChildViewById(rootView, id);
      if (llClassStatus == null) {
        break missingId;
      }

      id = R.id.ll_tab_area;
      LinearLayout llTabArea = ViewBindings.findChildViewById(rootView, id);
      if (llTabArea == null) {
        break missingId;
      }

      // Uses the root itself, with no id check. The cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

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

      id = R.id.vp;
      RollCtrlViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again for the rootView
      // field, so rootView and rlContent hold the same object.
      return new FragmentOcClassUnsubBinding((RelativeLayout) rootView, appBar, collTop,
          binding_coverArea, ivOcClass, ivTeacherFace, binding_llBottomBtn, llClassStatus, llTabArea,
          rlContent, rlHeaderCoreArea, rlVideoIcon, slTeacherFace, tab, tvAttentionNum, tvClassCount,
          tvCountPub, tvMainTitle, tvTeacherName, tvTeacherSubtitle, tvUpdateUnFinish, vp);
    }
    // Turns the failing numeric id into its full resource name. For example, if tv_count_pub is
    // missing, the name ends in id/tv_count_pub and is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
