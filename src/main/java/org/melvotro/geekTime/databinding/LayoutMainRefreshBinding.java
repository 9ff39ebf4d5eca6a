/*
 * Binds layout_main_refresh, a RelativeLayout holding an ImageView and a TextView, to typed
 * fields. bind finds iv_refresh and then tv_refresh, and throws naming the first id it cannot
 * find. rlRefresh is not looked up but set to the root, so it and getRoot() return the same
 * object.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutMainRefreshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RelativeLayout rlRefresh;

  @NonNull
  public final TextView tvRefresh;

  private LayoutMainRefreshBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRefresh,
      @NonNull RelativeLayout rlRefresh, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.rlRefresh = rlRefresh;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainRefreshBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error below.
    int id;
    // id is assigned before each search, so at a break it names the view that came back null. For
    // example, a missing tv_refresh leaves id as R.id.tv_refresh.
    missingId: {
      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      // The root serves as rlRefresh; this cast fails with ClassCastException if the root is
      // another view type.
      RelativeLayout rlRefresh = (RelativeLayout) rootView;

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new LayoutMainRefreshBinding((RelativeLayout) rootView, ivRefresh, rlRefresh,
          tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
