/*
 * Gives typed, non-null access to the views of the item_found_topics_c_style_with_ad layout.
 * inflate builds that layout and passes the result to bind, and callers holding an already
 * inflated view can call bind directly. bind resolves seven children in a fixed order and throws
 * on the first absent one. As a result, an instance exists only when every field refers to a real
 * view. All fields are final and set once by the private constructor.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import org.melvotro.geekTime.R;

public final class ItemFoundTopicsCStyleWithAdBinding implements ViewBinding {
  /**
   * The outer LinearLayout that getRoot returns. It is a different object from the public rootView
   * field, which is an inner ConstraintLayout found by ID.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final LinearLayout llIndicator;

  /**
   * The child ConstraintLayout whose ID is rootView. It is not the view that getRoot returns, so
   * code that needs the item's outermost view must use getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager viewPager;

  private ItemFoundTopicsCStyleWithAdBinding(@NonNull LinearLayout rootView_,
      @NonNull Guideline guideLine, @NonNull ImageView ivAd, @NonNull LinearLayout llIndicator,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull View viewDivider,
      @NonNull ViewPager viewPager) {
    this.rootView_ = rootView_;
    this.guideLine = guideLine;
    this.ivAd = ivAd;
    this.llIndicator = llIndicator;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemFoundTopicsCStyleWithAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The resulting root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoundTopicsCStyleWithAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_found_topics_c_style_with_ad, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoundTopicsCStyleWithAdBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block while id still holds the ID just tried. For
    // example, if the image is absent, id is R.id.ivAd and the message below names it. Lookups
    // after the first miss never run.
    missingId: {
      id = R.id.guideLine;
      Guideline guideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.ivAd;
      ImageView ivAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      LinearLayout llIndicator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.rootView;
      ConstraintLayout rootView_ = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout. Any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new ItemFoundTopicsCStyleWithAdBinding((LinearLayout) rootView, guideLine, ivAd,
          llIndicator, rootView_, tvTitle, viewDivider, viewPager);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
