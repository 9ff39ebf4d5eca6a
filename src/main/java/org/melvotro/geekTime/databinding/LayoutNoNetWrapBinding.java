/*
 * Holds a RelativeLayout root together with two TextViews looked up inside it, so callers can set
 * text or listeners without searching the tree again. The inflate overloads inflate the layout
 * resource and hand the root to bind, which can also be called directly on a view built elsewhere.
 * noNetLayout is not looked up: it is the root itself, so the two fields always refer to one view.
 * A TextView that cannot be found makes bind throw.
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

public final class LayoutNoNetWrapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noNetLayout;

  @NonNull
  public final TextView tvErrorDes;

  @NonNull
  public final TextView tvTry;

  /**
   * The first two arguments are the same object whenever bind is the caller.
   */
  private LayoutNoNetWrapBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noNetLayout, @NonNull TextView tvErrorDes, @NonNull TextView tvTry) {
    this.rootView = rootView;
    this.noNetLayout = noNetLayout;
    this.tvErrorDes = tvErrorDes;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNetWrapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller decides where and when to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only provides layout params and may be null. With it true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_no_net_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNetWrapBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being searched for, so the exception can report which view was
    // missing.
    int id;
    // The root is cast first. A non-RelativeLayout root throws ClassCastException before
    // tv_error_des is looked up.
    missingId: {
      // The root view itself is the no-net layout
      RelativeLayout noNetLayout = (RelativeLayout) rootView;

      id = R.id.tv_error_des;
      TextView tvErrorDes = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDes == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      return new LayoutNoNetWrapBinding((RelativeLayout) rootView, noNetLayout, tvErrorDes, tvTry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
