/*
 * Wraps a RelativeLayout root and keeps references to a title TextView and a subtitle TextView,
 * each found inside it by ID. Both inflate overloads inflate the layout resource and pass its root
 * to bind, which can also be called directly on a view inflated elsewhere. bind returns only when
 * both views are found. Otherwise it throws an exception naming the first missing ID.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutRankingTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTabSubTitle;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * Private, so every instance comes from bind with both TextViews present.
   */
  private LayoutRankingTabBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTabSubTitle, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.tvTabSubTitle = tvTabSubTitle;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankingTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a null parent through when attachToParent is false. When it
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_ranking_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankingTabBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID. If the subtitle is missing, for example, the message names
    // tv_tab_sub_title.
    int id;
    missingId: {
      id = R.id.tv_tab_sub_title;
      TextView tvTabSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new LayoutRankingTabBinding((RelativeLayout) rootView, tvTabSubTitle, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
