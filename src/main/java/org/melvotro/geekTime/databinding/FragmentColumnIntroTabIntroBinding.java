/*
 * Binds the fragment_column_intro_tab_intro layout to typed final fields: a RelativeLayout root, a
 * DWebView and a NestedScrollView. Both inflate overloads lead into bind. bind resolves each child
 * by id and only then calls the private constructor, so every public field is set once and is
 * non-null. A missing child, or a root of another type, makes bind throw instead of returning a
 * partial binding.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

import wendu.dsbridge.DWebView;

public final class FragmentColumnIntroTabIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DWebView dwv;

  @NonNull
  public final NestedScrollView nsvDwParent;

  private FragmentColumnIntroTabIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull DWebView dwv, @NonNull NestedScrollView nsvDwParent) {
    this.rootView = rootView;
    this.dwv = dwv;
    this.nsvDwParent = nsvDwParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnIntroTabIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnIntroTabIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent.
    // That way bind receives the view whose children it must find, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_column_intro_tab_intro, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnIntroTabIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dwv;
      DWebView dwv = ViewBindings.findChildViewById(rootView, id);
      if (dwv == null) {
        break missingId;
      }

      id = R.id.nsv_dw_parent;
      NestedScrollView nsvDwParent = ViewBindings.findChildViewById(rootView, id);
      if (nsvDwParent == null) {
        break missingId;
      }

      return new FragmentColumnIntroTabIntroBinding((RelativeLayout) rootView, dwv, nsvDwParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
