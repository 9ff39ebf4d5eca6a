/*
 * Wraps the root of the layout_view_live_pre_status layout, which has no child views to bind. The
 * same two inflate overloads feed bind, which rejects null and casts the view to RelativeLayout.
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

public final class LayoutViewLivePreStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutViewLivePreStatusBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewLivePreStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewLivePreStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true, the addView below does
    // it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_view_live_pre_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewLivePreStatusBinding bind(@NonNull View rootView) {
    // An explicit null check gives the NullPointerException the message rootView rather than
    // failing with no message later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view type other than RelativeLayout throws ClassCastException here.
    return new LayoutViewLivePreStatusBinding((RelativeLayout) rootView);
  }
}
