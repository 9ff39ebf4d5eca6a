/*
 * Wraps the learning path activity layout, rooted in a RelativeLayout. inflate builds the tree
 * from R.layout.activity_learning_path, and bind finds six required children by ID, casting each
 * to its expected widget type. The resulting binding exposes a top area, a RecyclerView, a
 * NestedScrollView, two TextViews and a title bar view as final fields, plus the root as rlRoot
 * and via getRoot. Lookup stops at the first missing child and throws a NullPointerException
 * naming that ID.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ActivityLearningPathBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; the root is not searched for by ID.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderName;

  /**
   * Typed as plain View, so any widget with the v_title_bar ID satisfies the binding.
   */
  @NonNull
  public final View vTitleBar;

  private ActivityLearningPathBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rv,
      @NonNull NestedScrollView sv, @NonNull TextView tvName, @NonNull TextView tvOrderName,
      @NonNull View vTitleBar) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.rlTop = rlTop;
    this.rv = rv;
    this.sv = sv;
    this.tvName = tvName;
    this.tvOrderName = tvOrderName;
    this.vTitleBar = vTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; when attachToParent is true the view is added to parent here, so
   * parent must then be non-null.
   */
  @NonNull
  public static ActivityLearningPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_learning_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningPathBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so a failed lookup reports its resource name.
    int id;
    // Lookups go rl_top, rv, sv, tvName, tv_order_name, v_title_bar. A child of the wrong type
    // fails with a ClassCastException at its cast rather than with the missing-ID message.
    missingId: {
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.v_title_bar;
      // No cast here, matching the View-typed field.
      View vTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBar == null) {
        break missingId;
      }

      return new ActivityLearningPathBinding((RelativeLayout) rootView, rlRoot, rlTop, rv, sv,
          tvName, tvOrderName, vTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
