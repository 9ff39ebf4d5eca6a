/*
 * Binds the header_lecture_column_candy layout to its views. inflate creates the tree under a
 * FrameLayout root, and bind finds the icon, the inner RelativeLayout and two text views by id,
 * storing them in final fields. A binding exists only if all four are found.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class HeaderLectureColumnCandyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A separate view from the FrameLayout root that getRoot returns; bind finds it by id inside the
   * tree.
   */
  @NonNull
  public final RelativeLayout rlCandyRootView;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTitle;

  private HeaderLectureColumnCandyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlCandyRootView,
      @NonNull TextView tvGo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlCandyRootView = rlCandyRootView;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLectureColumnCandyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLectureColumnCandyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.header_lecture_column_candy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLectureColumnCandyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; e.g. if tvGo is missing, tvTitle is never looked up and the
    // exception names tvGo.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rlCandyRootView;
      RelativeLayout rlCandyRootView = ViewBindings.findChildViewById(rootView, id);
      if (rlCandyRootView == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new HeaderLectureColumnCandyBinding((FrameLayout) rootView, ivIcon, rlCandyRootView,
          tvGo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
