/*
 * Binds the column loading layout to typed final fields; its LinearLayout root holds an error
 * image, a progress bar, a message text and a retry text. inflate creates the view and defers to
 * bind. bind resolves iv_error, pb_loading, tv_loading_content and tv_try in that order, and stops
 * at the first missing one with a NullPointerException naming its id. The binding holds only
 * references; which of these views is visible at a time is not set here.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutColumnLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLoadingContent;

  @NonNull
  public final TextView tvTry;

  /**
   * Both TextView parameters share a type, so tvLoadingContent and tvTry must keep this order in
   * the call from bind; swapping them would compile and bind each field to the wrong view.
   */
  private LayoutColumnLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivError,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvLoadingContent, @NonNull TextView tvTry) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.pbLoading = pbLoading;
    this.tvLoadingContent = tvLoadingContent;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColumnLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and gets no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColumnLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_column_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColumnLoadingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // With several views absent, the first in this sequence is the one reported; a layout
      // lacking both pb_loading and tv_try reports pb_loading.
      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading_content;
      TextView tvLoadingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingContent == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type passes the lookups and then fails on
      // this cast with ClassCastException.
      return new LayoutColumnLoadingBinding((LinearLayout) rootView, ivError, pbLoading,
          tvLoadingContent, tvTry);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
