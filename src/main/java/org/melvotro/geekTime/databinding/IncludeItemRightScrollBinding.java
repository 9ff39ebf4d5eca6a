/*
 * Wraps the include_item_right_scroll layout: a RelativeLayout root with two arrow image views and
 * a text view. The inflate overloads build the tree and hand it to bind. bind verifies each
 * required child in order, then returns a binding of them or throws naming the first id it could
 * not find. rlRightScroll and getRoot refer to the same view, since the layout's root carries that
 * id.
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

public final class IncludeItemRightScrollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrowDoubleRight1;

  @NonNull
  public final ImageView ivArrowDoubleRight2;

  /**
   * Same object as rootView; the root is the view with this id.
   */
  @NonNull
  public final RelativeLayout rlRightScroll;

  @NonNull
  public final TextView tvCurrentPlayRight;

  private IncludeItemRightScrollBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrowDoubleRight1, @NonNull ImageView ivArrowDoubleRight2,
      @NonNull RelativeLayout rlRightScroll, @NonNull TextView tvCurrentPlayRight) {
    this.rootView = rootView;
    this.ivArrowDoubleRight1 = ivArrowDoubleRight1;
    this.ivArrowDoubleRight2 = ivArrowDoubleRight2;
    this.rlRightScroll = rlRightScroll;
    this.tvCurrentPlayRight = tvCurrentPlayRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemRightScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is left detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemRightScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params, because attaching is done manually
    // afterwards. attachToParent set to true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.include_item_right_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemRightScrollBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so when a view is missing the break leaves id
      // naming it. For example, if the first arrow is present but the second is not, the message
      // names iv_arrow_double_right2.
      id = R.id.iv_arrow_double_right1;
      ImageView ivArrowDoubleRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDoubleRight1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_double_right2;
      ImageView ivArrowDoubleRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDoubleRight2 == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById skips the root view
      // itself.
      RelativeLayout rlRightScroll = (RelativeLayout) rootView;

      id = R.id.tv_current_play_right;
      TextView tvCurrentPlayRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlayRight == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type makes this cast throw
      // ClassCastException.
      return new IncludeItemRightScrollBinding((RelativeLayout) rootView, ivArrowDoubleRight1,
          ivArrowDoubleRight2, rlRightScroll, tvCurrentPlayRight);
    }
    // Resolves the failing id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
