/*
 * Wraps the login shell layout, a LinearLayout root around a FrameLayout with ID fl_content;
 * inflate builds the tree, and bind returns a binding exposing that FrameLayout and the root as
 * flRoot.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ActivityLoginShellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by ID under the root; a missing fl_content makes bind throw a NullPointerException
   * naming it.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout flRoot;

  private ActivityLoginShellBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LinearLayout flRoot) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginShellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls parent.addView when attachToParent is true, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static ActivityLoginShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_shell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginShellBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so a failed lookup reports its resource name.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The root is aliased as flRoot only after fl_content is found, so a missing child is
      // reported before any ClassCastException from this cast.
      LinearLayout flRoot = (LinearLayout) rootView;

      return new ActivityLoginShellBinding((LinearLayout) rootView, flContent, flRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
