/*
 * Wraps the view tree of the fragment_oc_one_vid_unsub layout in one object that holds typed,
 * non-null references to its named child views. inflate builds the tree from the layout resource
 * and passes the root to bind. bind checks each required id in a fixed order and throws, naming
 * the first id it cannot find. The cover_area and ll_bottom_btn includes are wrapped in their own
 * nested bindings. Instances exist only after bind has found every view.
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
import com.smallelement.viewpager.RollCtrlViewPager;

import org.melvotro.geekTime.R;

public final class FragmentOcOneVidUnsubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as a plain View, so bind only checks that this id exists and does not require a
   * particular view class.
   */
  @NonNull
  public final View classLengthDivider;

  @NonNull
  public final CollapsingToolbarLayout collTop;

  /**
   * A nested LayoutColumnLoadingBinding built over the cover_area view, rather than the view
   * itself.
   */
  @NonNull
  public final LayoutColumnLoadingBinding coverArea;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final LayoutOcUnsubBottomBinding llBottomBtn;

  @NonNull
  public final LinearLayout llClassStatus;

  @NonNull
  public final LinearLayout llTabArea;

  /**
   * Not found by id. It is the root view cast to RelativeLayout, identical to getRoot().
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final TextView tvCountPub;

  /**
   * A plain TextView in this layout.
   */
  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherSubtitle;

  @NonNull
  public final RollCtrlViewPager vp;

  /**
   * Private, so bind is the only caller, and it calls this only after all lookups have returned
   * non-null.
   */
  private FragmentOcOneVidUnsubBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull View classLengthDivider,
      @NonNull CollapsingToolbarLayout collTop, @NonNull LayoutColumnLoadingBinding coverArea,
      @NonNull ImageView ivCover, @NonNull ImageView ivVideoIcon,
      @NonNull LayoutOcUnsubBottomBinding llBottomBtn, @NonNull LinearLayout llClassStatus,
      @NonNull LinearLayout llTabArea, @NonNull RelativeLayout rlContent,
      @NonNull SlidingTabLayout tab, @NonNull TextView tvAttentionNum,
      @NonNull TextView tvCountPub, @NonNull TextView tvMainTitle, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTeacherSubtitle, @NonNull RollCtrlViewPager vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.classLengthDivider = classLengthDivider;
    this.collTop = collTop;
    this.coverArea = coverArea;
    this.ivCover = ivCover;
    this.ivVideoIcon = ivVideoIcon;
    this.llBottomBtn = llBottomBtn;
    this.llClassStatus = llClassStatus;
    this.llTabArea = llTabArea;
    this.rlContent = rlContent;
    this.tab = tab;
    this.tvAttentionNum = tvAttentionNum;
    this.tvCountPub = tvCountPub;
    this.tvMainTitle = tvMainTitle;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherSubtitle = tvTeacherSubtitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOcOneVidUnsubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcOneVidUnsubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the call returns the layout root, which bind needs,
    // rather than the parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_oc_one_vid_unsub, parent, false);
    if (attachToParent) {
      // Manual attach. This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcOneVidUnsubBinding bind(@NonNull View rootView) {
    // Set before every lookup, so on an early exit it holds the id that was not found.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below. The first missing id in lookup order decides the message.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.class_length_divider;
      View classLengthDivider = ViewBindings.findChildViewById(rootView, id);
      if (classLengthDivider == null) {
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
      // Runs after the null check, so the nested bind never receives null.
      LayoutColumnLoadingBinding binding_coverArea = LayoutColumnLoadingBinding.bind(coverArea);

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      View llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }
      // Likewise, the bottom include is null-checked before LayoutOcUnsubBottomBinding.bind is
      // called.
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

      // The root itself, with no id lookup. The cast fails with ClassCastException if the layout
      // root is not a RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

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

      id = R.id.tv_count_pub;
      TextView tvCountPub = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPub == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.vp;
      RollCtrlViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only with all views found. The root is cast once more for rootView, so rootView
      // and rlContent share one object.
      return new FragmentOcOneVidUnsubBinding((RelativeLayout) rootView, appBar, classLengthDivider,
          collTop, binding_coverArea, ivCover, ivVideoIcon, binding_llBottomBtn, llClassStatus,
          llTabArea, rlContent, tab, tvAttentionNum, tvCountPub, tvMainTitle, tvTeacherName,
          tvTeacherSubtitle, vp);
    }
    // Converts the failing id into its resource name. For example, a missing vp yields a name
    // ending in id/vp, which ends up in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
