/*
 * Binds the layout_vp_auto_complete layout: an iv_replay ImageView, an ll_retry LinearLayout, and
 * the RelativeLayout root, which is also exposed as replayLayout. inflate creates the tree and
 * calls bind. bind looks up the two children and throws a NullPointerException naming the first
 * missing id; otherwise it returns a holder with all fields set.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutVpAutoCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final LinearLayout llRetry;

  /**
   * Refers to the root view itself, the same object getRoot returns, not to a separate child.
   */
  @NonNull
  public final RelativeLayout replayLayout;

  private LayoutVpAutoCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReplay, @NonNull LinearLayout llRetry,
      @NonNull RelativeLayout replayLayout) {
    this.rootView = rootView;
    this.ivReplay = ivReplay;
    this.llRetry = llRetry;
    this.replayLayout = replayLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVpAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVpAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView; when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.layout_vp_auto_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVpAutoCompleteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Only two ids can be reported: the break after the iv_replay check leaves id as
    // R.id.iv_replay, and the break after the ll_retry check leaves it as R.id.ll_retry.
    missingId: {
      id = R.id.iv_replay;
      ImageView ivReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivReplay == null) {
        break missingId;
      }

      id = R.id.ll_retry;
      LinearLayout llRetry = ViewBindings.findChildViewById(rootView, id);
      if (llRetry == null) {
        break missingId;
      }

      // Takes the root directly, so this step never breaks; a non-RelativeLayout root throws
      // ClassCastException here instead.
      RelativeLayout replayLayout = (RelativeLayout) rootView;

      return new LayoutVpAutoCompleteBinding((RelativeLayout) rootView, ivReplay, llRetry,
          replayLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
