/*
 * Wraps a FrameLayout root and keeps references to an ImageView and a LinearLayout found inside it
 * by ID. Either inflate overload inflates the layout resource and passes the root to bind, and
 * bind can also take a view inflated elsewhere. bind returns a binding only if both views exist.
 * Otherwise it throws, naming the first ID it could not find.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutNpsGradeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCancelNpsGrade;

  @NonNull
  public final LinearLayout llNpsGradeContent;

  /**
   * Private, so bind is the only place that builds an instance, after both lookups succeed.
   */
  private LayoutNpsGradeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCancelNpsGrade, @NonNull LinearLayout llNpsGradeContent) {
    this.rootView = rootView;
    this.ivCancelNpsGrade = ivCancelNpsGrade;
    this.llNpsGradeContent = llNpsGradeContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNpsGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNpsGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params at this point. It must be non-null when
    // attachToParent is true, because addView is called on it next.
    View root = inflater.inflate(R.layout.layout_nps_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNpsGradeBinding bind(@NonNull View rootView) {
    // Changed before each lookup, so the value after a break is the ID of the missing view.
    int id;
    missingId: {
      id = R.id.iv_cancel_nps_grade;
      ImageView ivCancelNpsGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelNpsGrade == null) {
        break missingId;
      }

      id = R.id.ll_nps_grade_content;
      LinearLayout llNpsGradeContent = ViewBindings.findChildViewById(rootView, id);
      if (llNpsGradeContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a FrameLayout.
      return new LayoutNpsGradeBinding((FrameLayout) rootView, ivCancelNpsGrade, llNpsGradeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
