/*
 * Binds the fragment_column_intro_tab_leave layout to typed fields: a RelativeLayout root, a
 * DWebView and a ProgressBar. The inflate overloads inflate the layout detached, optionally add it
 * to a parent, then hand the root to bind. bind looks up both children and only then calls the
 * private constructor.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

import wendu.dsbridge.DWebView;

public final class FragmentColumnIntroTabLeaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DWebView dwv;

  @NonNull
  public final ProgressBar pbLoading;

  private FragmentColumnIntroTabLeaveBinding(@NonNull RelativeLayout rootView,
      @NonNull DWebView dwv, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.dwv = dwv;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnIntroTabLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnIntroTabLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_column_intro_tab_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnIntroTabLeaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dwv;
      // findChildViewById searches beneath rootView and returns null when no view carries the id;
      // each null check relies on that.
      DWebView dwv = ViewBindings.findChildViewById(rootView, id);
      if (dwv == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, because bind
      // accepts any View.
      return new FragmentColumnIntroTabLeaveBinding((RelativeLayout) rootView, dwv, pbLoading);
    }
    // Example: if dwv is found but pbLoading is not, id still holds R.id.pbLoading here, so the
    // message names pbLoading rather than dwv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
