/*
 * Binds the fragment_column_intro_unsub layout to typed fields. The layout is a RelativeLayout
 * root with an app bar, a collapsing toolbar, tab containers, a SlidingTabLayout, a
 * RollCtrlViewPager, a bottom FrameLayout and an included cover area. inflate inflates the layout
 * detached and passes the root to bind. bind checks each id in field order and stops at the first
 * missing one. The cover area is wrapped in its own LayoutColumnLoadingBinding, so callers reach
 * its children through coverArea rather than through a View field.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import org.melvotro.geekTime.R;

public final class FragmentColumnIntroUnsubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collTop;

  /**
   * Holds a nested binding rather than a View; its root is the view found under R.id.cover_area.
   */
  @NonNull
  public final LayoutColumnLoadingBinding coverArea;

  @NonNull
  public final FrameLayout flBottomBtn;

  @NonNull
  public final LinearLayout llTabArea;

  @NonNull
  public final LinearLayout llTabContentParent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final RollCtrlViewPager vp;

  private FragmentColumnIntroUnsubBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collTop,
      @NonNull LayoutColumnLoadingBinding coverArea, @NonNull FrameLayout flBottomBtn,
      @NonNull LinearLayout llTabArea, @NonNull LinearLayout llTabContentParent,
      @NonNull RelativeLayout rlContent, @NonNull SlidingTabLayout tab,
      @NonNull RollCtrlViewPager vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collTop = collTop;
    this.coverArea = coverArea;
    this.flBottomBtn = flBottomBtn;
    this.llTabArea = llTabArea;
    this.llTabContentParent = llTabContentParent;
    this.rlContent = rlContent;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnIntroUnsubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnIntroUnsubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_column_intro_unsub, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnIntroUnsubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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
      // The included layout's own children are resolved by LayoutColumnLoadingBinding.bind. This
      // block only verifies that the cover_area view itself exists.
      LayoutColumnLoadingBinding binding_coverArea = LayoutColumnLoadingBinding.bind(coverArea);

      id = R.id.fl_bottom_btn;
      FrameLayout flBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_tab_area;
      LinearLayout llTabArea = ViewBindings.findChildViewById(rootView, id);
      if (llTabArea == null) {
        break missingId;
      }

      id = R.id.ll_tab_content_parent;
      LinearLayout llTabContentParent = ViewBindings.findChildViewById(rootView, id);
      if (llTabContentParent == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so no null check applies. A root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      // Example: when every earlier view exists but vp is missing, id holds R.id.vp on exit. The
      // message then reports vp, even though tab and the others were found.
      RollCtrlViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlContent, so getRoot() and rlContent return
      // the same object.
      return new FragmentColumnIntroUnsubBinding((RelativeLayout) rootView, appBar, collTop,
          binding_coverArea, flBottomBtn, llTabArea, llTabContentParent, rlContent, tab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
