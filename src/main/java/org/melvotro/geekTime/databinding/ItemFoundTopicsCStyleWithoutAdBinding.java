/*
 * Wraps the item_found_topics_c_style_without_ad layout in a holder of five typed child views plus
 * its LinearLayout root. Both inflate overloads end in bind. bind looks up each child in turn and
 * throws a NullPointerException naming the first ID it cannot find. A returned binding therefore
 * never carries a null field.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import org.melvotro.geekTime.R;

public final class ItemFoundTopicsCStyleWithoutAdBinding implements ViewBinding {
  /**
   * The outermost view that getRoot returns. The public rootView field is a separate
   * ConstraintLayout child.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout llIndicator;

  /**
   * An inner ConstraintLayout that carries the ID rootView. It is not the layout's root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager viewPager;

  private ItemFoundTopicsCStyleWithoutAdBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout llIndicator, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle, @NonNull View viewDivider, @NonNull ViewPager viewPager) {
    this.rootView_ = rootView_;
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
  public static ItemFoundTopicsCStyleWithoutAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoundTopicsCStyleWithoutAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false still derives layout params from parent.
    // Attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_found_topics_c_style_without_ad, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoundTopicsCStyleWithoutAdBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each break leaves id set to the lookup that failed. For example, if viewDivider is absent,
    // the loop stops at R.id.viewDivider, and viewPager is never searched.
    missingId: {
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

      // The bound view must itself be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemFoundTopicsCStyleWithoutAdBinding((LinearLayout) rootView, llIndicator, rootView_,
          tvTitle, viewDivider, viewPager);
    }
    // The resource name of the failed ID, in package:type/entry form, makes up the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
