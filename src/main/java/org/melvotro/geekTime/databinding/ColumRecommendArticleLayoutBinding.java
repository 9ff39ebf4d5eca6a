/*
 * Holds typed references for the colum_recommend_article_layout layout: a LinearLayout root, two
 * LinearLayout children and a ViewPager2. inflate reaches bind, which checks llIndicator,
 * llRecommendContent and vp2 in that order before constructing the holder. A missing view stops
 * the chain with a NullPointerException.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import org.melvotro.geekTime.R;

public final class ColumRecommendArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llRecommendContent;

  /**
   * Only the ViewPager2 instance is bound here. Its adapter and pages are not set in this class,
   * so callers configure it after binding.
   */
  @NonNull
  public final ViewPager2 vp2;

  private ColumRecommendArticleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIndicator, @NonNull LinearLayout llRecommendContent,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.llIndicator = llIndicator;
    this.llRecommendContent = llRecommendContent;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumRecommendArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumRecommendArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false gives the root the parent's layout params
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.colum_recommend_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumRecommendArticleLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // These ids use camelCase resource names, so a missing pager is reported by a full name ending
    // in id/vp2.
    missingId: {
      id = R.id.llIndicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.llRecommendContent;
      LinearLayout llRecommendContent = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendContent == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ColumRecommendArticleLayoutBinding((LinearLayout) rootView, llIndicator,
          llRecommendContent, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
