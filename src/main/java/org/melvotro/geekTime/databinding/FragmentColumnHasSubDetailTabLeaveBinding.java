/*
 * Gives typed access to the dwv DWebView and the pbLoading progress bar of the
 * fragment_column_has_sub_detail_tab_leave layout, rooted in a RelativeLayout. Both inflate
 * overloads end in bind. bind looks up dwv first and then pbLoading, and throws naming the first
 * one it cannot find.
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

public final class FragmentColumnHasSubDetailTabLeaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DWebView dwv;

  @NonNull
  public final ProgressBar pbLoading;

  private FragmentColumnHasSubDetailTabLeaveBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentColumnHasSubDetailTabLeaveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnHasSubDetailTabLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching, when asked, happens by hand just below.
    View root = inflater.inflate(R.layout.fragment_column_has_sub_detail_tab_leave, parent, false);
    // Needs a non-null parent when true, as addView is called on it before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnHasSubDetailTabLeaveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order matters for the error: if both views are absent, only dwv is reported, because the
    // block is left before pbLoading is looked up.
    missingId: {
      id = R.id.dwv;
      DWebView dwv = ViewBindings.findChildViewById(rootView, id);
      if (dwv == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentColumnHasSubDetailTabLeaveBinding((RelativeLayout) rootView, dwv,
          pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
