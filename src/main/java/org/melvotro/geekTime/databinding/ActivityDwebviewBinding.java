/*
 * Binds the activity_dwebview layout: the LinearLayout root, also exposed as llDwParent, and a
 * DWebView found under the webView id. Either inflate overload inflates the layout and passes the
 * root to bind. bind throws a NullPointerException naming webView when that view is absent.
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

import wendu.dsbridge.DWebView;

public final class ActivityDwebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDwParent;

  @NonNull
  public final DWebView webView;

  private ActivityDwebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDwParent, @NonNull DWebView webView) {
    this.rootView = rootView;
    this.llDwParent = llDwParent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dwebview, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDwebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast rather than looked up, so llDwParent and rootView are the same object; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout llDwParent = (LinearLayout) rootView;

      id = R.id.webView;
      // A view under this id that is not a DWebView causes a ClassCastException on assignment, not
      // the missing-id exception.
      DWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityDwebviewBinding((LinearLayout) rootView, llDwParent, webView);
    }
    // webView is the only lookup, so this message can only name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
