/*
 * Wraps the layout_vp_no_net layout, a RelativeLayout root holding errorRetryBtn and tvErrorTip,
 * in a holder with typed fields. Both inflate overloads end in bind, which is also the entry point
 * for a view inflated elsewhere. bind resolves each child once and throws when one is absent.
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

public final class LayoutVpNoNetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorRetryBtn;

  @NonNull
  public final TextView tvErrorTip;

  private LayoutVpNoNetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout errorLayout, @NonNull TextView errorRetryBtn,
      @NonNull TextView tvErrorTip) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorRetryBtn = errorRetryBtn;
    this.tvErrorTip = tvErrorTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVpNoNetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout params for the root, so the root's
    // layout_ attributes from the layout file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVpNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vp_no_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVpNoNetBinding bind(@NonNull View rootView) {
    RelativeLayout errorLayout = (RelativeLayout) rootView;

    // Checks run in order, retry button first. A missing child throws NullPointerException naming
    // its resource, and getResourceName itself throws Resources.NotFoundException if the id is
    // unknown to those resources.
    TextView errorRetryBtn = ViewBindings.findChildViewById(rootView, R.id.error_retry_btn);
    if (errorRetryBtn == null) {
      String missingId = rootView.getResources().getResourceName(R.id.error_retry_btn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvErrorTip = ViewBindings.findChildViewById(rootView, R.id.tv_error_tip);
    if (tvErrorTip == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_error_tip);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutVpNoNetBinding((RelativeLayout) rootView, errorLayout, errorRetryBtn,
        tvErrorTip);
  }
}
