/*
 * Binds the layout_tab_with_icon_bg layout to typed view references. The two inflate overloads
 * expand the layout resource and pass its root to bind. bind looks up each required child by id
 * and builds a holder whose public final fields stand in for repeated findViewById calls. getRoot
 * returns the inflated root so a caller can attach it or set it as content. A missing child makes
 * bind throw before any holder is created.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutTabWithIconBgBinding implements ViewBinding {
  /**
   * This is the same object as llTap, because both come from the single root view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTabIcon;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final ImageView ivTabIconSub;

  @NonNull
  public final LinearLayout llTap;

  @NonNull
  public final TextView tvTabTitle;

  private LayoutTabWithIconBgBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTabIcon, @NonNull ImageView ivTabIcon,
      @NonNull ImageView ivTabIconSub, @NonNull LinearLayout llTap, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.flTabIcon = flTabIcon;
    this.ivTabIcon = ivTabIcon;
    this.ivTabIconSub = ivTabIconSub;
    this.llTap = llTap;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabWithIconBgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabWithIconBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand, so the returned view is
    // always the layout's own root while the parent still supplies layout params; attachToParent
    // true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_tab_with_icon_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabWithIconBgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_tab_icon;
      FrameLayout flTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (flTabIcon == null) {
        break missingId;
      }

      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.iv_tab_icon_sub;
      ImageView ivTabIconSub = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIconSub == null) {
        break missingId;
      }

      // The root itself carries this id and the child lookups search only its descendants, so it
      // is taken by cast; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llTap = (LinearLayout) rootView;

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new LayoutTabWithIconBgBinding((LinearLayout) rootView, flTabIcon, ivTabIcon,
          ivTabIconSub, llTap, tvTabTitle);
    }
    // id still holds the last id tried, so with both iv_tab_icon and tv_tab_title absent the
    // message names iv_tab_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
