/*
 * Binds the fragment_learning_statistics layout, a LinearLayout root with one required
 * NestedScrollDebView child. inflate builds the hierarchy and passes it to bind. bind either
 * returns a binding holding that child or throws a NullPointerException whose message carries the
 * full resource name of nesDwebView.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.wv.NestedScrollDebView;

public final class FragmentLearningStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollDebView nesDwebView;

  private FragmentLearningStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollDebView nesDwebView) {
    this.rootView = rootView;
    this.nesDwebView = nesDwebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearningStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_learning_statistics, parent, false);
    // parent must be non-null when attachToParent is true. The inflate call above never attaches,
    // so this addView is the only place the root joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningStatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nesDwebView;
      NestedScrollDebView nesDwebView = ViewBindings.findChildViewById(rootView, R.id.nesDwebView);
      if (nesDwebView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentLearningStatisticsBinding((LinearLayout) rootView, nesDwebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
