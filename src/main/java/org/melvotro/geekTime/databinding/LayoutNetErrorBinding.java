/*
 * Binds an inflated RelativeLayout to the two TextViews found inside it by ID, so callers get
 * typed references without repeating the lookups. Both inflate overloads inflate the same layout
 * resource and hand the result to bind. bind can also be used on its own for a view inflated
 * elsewhere. The lookups run in a fixed order, and the first one that returns null ends the method
 * with an exception.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutNetErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNetErrorMessage;

  @NonNull
  public final TextView tvNetErrorTitle;

  /**
   * Only bind calls this, and only after both TextViews have been found.
   */
  private LayoutNetErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNetErrorMessage, @NonNull TextView tvNetErrorTitle) {
    this.rootView = rootView;
    this.tvNetErrorMessage = tvNetErrorMessage;
    this.tvNetErrorTitle = tvNetErrorTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Adding the root to it happens
    // in the next step and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetErrorBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the thrown message names the first ID that was not found.
    int id;
    missingId: {
      id = R.id.tv_net_error_message;
      TextView tvNetErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNetErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_net_error_title;
      TextView tvNetErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetErrorTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new LayoutNetErrorBinding((RelativeLayout) rootView, tvNetErrorMessage,
          tvNetErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
