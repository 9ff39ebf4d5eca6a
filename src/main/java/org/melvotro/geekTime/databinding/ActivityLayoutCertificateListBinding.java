/*
 * Binds the activity_layout_certificate_list layout, whose RelativeLayout root holds an app bar
 * with a collapsing toolbar, a title background image with a cover view, a coordinator layout, a
 * pull-to-refresh container and a RecyclerView. inflate builds the tree and calls bind, which
 * looks up eight children by ID and returns a binding only when all of them exist. The root is
 * exposed both through getRoot and as rlRoot.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

public final class ActivityLayoutCertificateListBinding implements ViewBinding {
  /**
   * Same object as rlRoot; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout clLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Assigned by casting the root in bind, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Typed as a plain View, so a view of any class with this ID satisfies the binding.
   */
  @NonNull
  public final View titleBgCover;

  private ActivityLayoutCertificateListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout clLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivTitleBg,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull View titleBgCover) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clLayout = clLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivTitleBg = ivTitleBg;
    this.rlContent = rlContent;
    this.rlRoot = rlRoot;
    this.rv = rv;
    this.srl = srl;
    this.titleBgCover = titleBgCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutCertificateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutCertificateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_layout_certificate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutCertificateListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // findChildViewById is generic, so a view with the right ID but an unexpected class fails
      // with ClassCastException at the assignment rather than being reported as missing.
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

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The root is cast here because the child lookup does not match the root itself. A root of
      // another type fails only after appBar through rlContent have all been found.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title_bg_cover;
      View titleBgCover = ViewBindings.findChildViewById(rootView, id);
      if (titleBgCover == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root is cast once more for the private root field.
      return new ActivityLayoutCertificateListBinding((RelativeLayout) rootView, appBar, clLayout,
          collapsingToolbarLayout, ivTitleBg, rlContent, rlRoot, rv, srl, titleBgCover);
    }
    // The ID of the failed step becomes its resource name. For example, a missing srl with every
    // earlier view present names the srl resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
