/*
 * Wraps R.layout.activity_learning_path_empty, whose binding holds only its LinearLayout root, so
 * bind has no child lookups and no missing-ID error.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.melvotro.geekTime.R;

public final class ActivityLearningPathEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityLearningPathEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningPathEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached, so parent only gives layout parameters. With attachToParent true the view
   * is added to parent directly, and parent then must not be null.
   */
  @NonNull
  public static ActivityLearningPathEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_learning_path_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningPathEmptyBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView before the cast; a root that is not a
    // LinearLayout fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityLearningPathEmptyBinding((LinearLayout) rootView);
  }
}
