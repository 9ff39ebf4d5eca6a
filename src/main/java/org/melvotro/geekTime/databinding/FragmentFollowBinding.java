/*
 * Holds the views of fragment_follow: a LinearLayout root and one required NestedScrollDebView
 * under it. The inflate overloads only create and optionally attach the root. bind resolves the
 * child and returns the holder, or throws naming the id it could not find, so callers never see a
 * null field.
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

public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollDebView followDwebView;

  private FragmentFollowBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollDebView followDwebView) {
    this.rootView = rootView;
    this.followDwebView = followDwebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout params until something
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The explicit addView below is the only attach
    // path, and it requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.followDwebView;
      NestedScrollDebView followDwebView = ViewBindings.findChildViewById(rootView, id);
      if (followDwebView == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a LinearLayout. Another root type makes this
      // throw ClassCastException after the child lookup has already succeeded.
      return new FragmentFollowBinding((LinearLayout) rootView, followDwebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view through NullPointerException, and this is the only exception path
    // bind takes on its own.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
