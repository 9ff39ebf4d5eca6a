/*
 * Binds the activity_open_course_detail layout, whose root is a FrameLayout with one required
 * child, fl_content. The inflate methods build the tree and pass its root to bind. bind looks up
 * fl_content and throws a NullPointerException with that ID's resource name if it is absent.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ActivityOpenCourseDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flRoot;

  private ActivityOpenCourseDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, which bind expects; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_open_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout; both it and flRoot are that same root object.
   */
  @NonNull
  public static ActivityOpenCourseDetailBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, control breaks out to the error below.
    int id;
    // The break skips the return, so falling out of the block always means fl_content was not
    // found.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // flRoot is the root itself, so it needs no lookup and cannot fail.
      FrameLayout flRoot = (FrameLayout) rootView;

      return new ActivityOpenCourseDetailBinding((FrameLayout) rootView, flContent, flRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
