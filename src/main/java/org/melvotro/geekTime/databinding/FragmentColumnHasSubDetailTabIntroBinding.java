/*
 * Gives typed access to the dwv DWebView inside the fragment_column_has_sub_detail_tab_intro
 * layout, rooted in a RelativeLayout. Both inflate overloads end in bind, which finds dwv or
 * throws naming it.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

import wendu.dsbridge.DWebView;

public final class FragmentColumnHasSubDetailTabIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DWebView dwv;

  private FragmentColumnHasSubDetailTabIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull DWebView dwv) {
    this.rootView = rootView;
    this.dwv = dwv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnHasSubDetailTabIntroBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnHasSubDetailTabIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, not the parent, is returned; parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.fragment_column_has_sub_detail_tab_intro, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnHasSubDetailTabIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dwv;
      DWebView dwv = ViewBindings.findChildViewById(rootView, id);
      if (dwv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentColumnHasSubDetailTabIntroBinding((RelativeLayout) rootView, dwv);
    }
    // Reached only when dwv is missing, so id is R.id.dwv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
