/*
 * Wraps layout_live_more_gv, whose root is itself a RecyclerView and which has no other bound
 * views, so bind only checks and casts the root. getRoot returns that view already typed as
 * RecyclerView, so callers need no cast.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.melvotro.geekTime.R;

public final class LayoutLiveMoreGvBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private LayoutLiveMoreGvBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveMoreGvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveMoreGvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_more_gv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveMoreGvBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected directly, with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    return new LayoutLiveMoreGvBinding((RecyclerView) rootView);
  }
}
