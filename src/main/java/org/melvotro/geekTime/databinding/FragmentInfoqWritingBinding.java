/*
 * Binds the web view and loading image of the fragment_infoq_writing layout to typed fields.
 * inflate builds the hierarchy and passes it to bind. bind looks up both children and returns a
 * binding only if both are found; otherwise it throws a NullPointerException naming the first one
 * it cannot find.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

import wendu.dsbridge.DWebView;

public final class FragmentInfoqWritingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final ImageView ivLoading;

  private FragmentInfoqWritingBinding(@NonNull RelativeLayout rootView,
      @NonNull DWebView dWebView, @NonNull ImageView ivLoading) {
    this.rootView = rootView;
    this.dWebView = dWebView;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoqWritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoqWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The view is attached below only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_infoq_writing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoqWritingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the missing view. dWebView is
    // checked before ivLoading, so when both are absent the message names dWebView.
    missingId: {
      id = R.id.dWebView;
      DWebView dWebView = ViewBindings.findChildViewById(rootView, R.id.dWebView);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, R.id.ivLoading);
      if (ivLoading == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new FragmentInfoqWritingBinding((RelativeLayout) rootView, dWebView, ivLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
