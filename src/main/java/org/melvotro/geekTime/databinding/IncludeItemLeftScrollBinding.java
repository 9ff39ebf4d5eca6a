/*
 * Wraps the include_item_left_scroll layout, whose RelativeLayout root holds two arrow image views
 * and a text view. The inflate overloads create the tree and pass it to bind. bind checks the
 * required children in order and either returns a binding of the views it found or throws with the
 * name of the first absent id. The root is exposed twice, through getRoot and through
 * rlLeftScroll, because the layout's root is itself the view with that id.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class IncludeItemLeftScrollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrowDoubleLeft1;

  @NonNull
  public final ImageView ivArrowDoubleLeft2;

  /**
   * Holds the same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlLeftScroll;

  @NonNull
  public final TextView tvCurrentPlayLeft;

  private IncludeItemLeftScrollBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrowDoubleLeft1, @NonNull ImageView ivArrowDoubleLeft2,
      @NonNull RelativeLayout rlLeftScroll, @NonNull TextView tvCurrentPlayLeft) {
    this.rootView = rootView;
    this.ivArrowDoubleLeft1 = ivArrowDoubleLeft1;
    this.ivArrowDoubleLeft2 = ivArrowDoubleLeft2;
    this.rlLeftScroll = rlLeftScroll;
    this.tvCurrentPlayLeft = tvCurrentPlayLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemLeftScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemLeftScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching happens below. A true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.include_item_left_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemLeftScrollBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the view that failed. For
      // example, if both arrows are found but the text view is missing, the message names
      // tv_current_play_left.
      id = R.id.iv_arrow_double_left1;
      ImageView ivArrowDoubleLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDoubleLeft1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_double_left2;
      ImageView ivArrowDoubleLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDoubleLeft2 == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself, and findChildViewById searches
      // only below the root.
      RelativeLayout rlLeftScroll = (RelativeLayout) rootView;

      id = R.id.tv_current_play_left;
      TextView tvCurrentPlayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlayLeft == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new IncludeItemLeftScrollBinding((RelativeLayout) rootView, ivArrowDoubleLeft1,
          ivArrowDoubleLeft2, rlLeftScroll, tvCurrentPlayLeft);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
