/*
 * Wraps the root of the layout_view_live_end_status layout, which has no child views to bind. The
 * inflate overloads create the tree, optionally add it to a parent, and pass it to bind, which
 * only checks for null and casts.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.melvotro.geekTime.R;

public final class LayoutViewLiveEndStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutViewLiveEndStatusBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewLiveEndStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_ attributes are dropped because there is no parent to make
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewLiveEndStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_live_end_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewLiveEndStatusBinding bind(@NonNull View rootView) {
    // The parameter is annotated NonNull, but a null value can still arrive at runtime; it fails
    // here with the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed, so the only requirement is that the view is a RelativeLayout;
    // otherwise ClassCastException.
    return new LayoutViewLiveEndStatusBinding((RelativeLayout) rootView);
  }
}
