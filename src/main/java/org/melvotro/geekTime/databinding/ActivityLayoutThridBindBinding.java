/*
 * Wraps the layout R.layout.activity_layout_thrid_bind, whose root is a ConstraintLayout and which
 * exposes no child views; inflate builds the tree and bind only checks and casts the root.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.melvotro.geekTime.R;

public final class ActivityLayoutThridBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same ConstraintLayout object as rootView, exposed publicly.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityLayoutThridBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutThridBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout parameters, then adds the view
   * itself when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityLayoutThridBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_layout_thrid_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutThridBindBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-ID path; a null root fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    return new ActivityLayoutThridBindBinding((ConstraintLayout) rootView, rootLayout);
  }
}
