/*
 * Binds the unsubscribed column title layout to typed final fields; its ConstraintLayout root
 * holds a left title plus share award image, container, amount and description views. Its view ids
 * are camelCase, so each R.id name equals its field name. bind resolves the five ids in
 * declaration order and throws a NullPointerException for the first absent one. The inflate
 * overloads create the view and then call bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutColumnUnsubTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShareAward;

  @NonNull
  public final LinearLayout llShareAward;

  @NonNull
  public final TextView tvShareAwardAmount;

  @NonNull
  public final TextView tvShareAwardDesc;

  @NonNull
  public final TextView tvTitleLeft;

  /**
   * Three TextView parameters share a type, so the argument order in bind must match this order
   * exactly, or fields silently point at the wrong views.
   */
  private LayoutColumnUnsubTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShareAward, @NonNull LinearLayout llShareAward,
      @NonNull TextView tvShareAwardAmount, @NonNull TextView tvShareAwardDesc,
      @NonNull TextView tvTitleLeft) {
    this.rootView = rootView;
    this.ivShareAward = ivShareAward;
    this.llShareAward = llShareAward;
    this.tvShareAwardAmount = tvShareAwardAmount;
    this.tvShareAwardDesc = tvShareAwardDesc;
    this.tvTitleLeft = tvTitleLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColumnUnsubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColumnUnsubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that inflate returns its own root; when attachToParent is
    // true it is then added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_column_unsub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColumnUnsubTitleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups search only below the root, so the root ConstraintLayout itself cannot satisfy any
      // of these ids.
      id = R.id.ivShareAward;
      ImageView ivShareAward = ViewBindings.findChildViewById(rootView, id);
      if (ivShareAward == null) {
        break missingId;
      }

      id = R.id.llShareAward;
      LinearLayout llShareAward = ViewBindings.findChildViewById(rootView, id);
      if (llShareAward == null) {
        break missingId;
      }

      id = R.id.tvShareAwardAmount;
      TextView tvShareAwardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAwardAmount == null) {
        break missingId;
      }

      id = R.id.tvShareAwardDesc;
      TextView tvShareAwardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAwardDesc == null) {
        break missingId;
      }

      id = R.id.tvTitleLeft;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type passes all lookups and then fails
      // on this cast with ClassCastException.
      return new LayoutColumnUnsubTitleBinding((ConstraintLayout) rootView, ivShareAward,
          llShareAward, tvShareAwardAmount, tvShareAwardDesc, tvTitleLeft);
    }
    // For example, a layout without tvShareAwardDesc gets its package:id/tvShareAwardDesc name
    // here, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
