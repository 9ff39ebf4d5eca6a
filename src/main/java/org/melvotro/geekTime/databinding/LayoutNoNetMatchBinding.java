/*
 * Gives typed access to a RelativeLayout root and the two TextViews inside it, which are found by
 * ID. The inflate overloads inflate the layout resource and pass the root to bind, and bind also
 * accepts a view inflated elsewhere. The noNetLayout field is never looked up: it is the same
 * object as the root, so any change made through it also changes getRoot(). If either TextView is
 * absent, bind throws an exception naming that ID.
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

public final class LayoutNoNetMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noNetLayout;

  @NonNull
  public final TextView tvErrorDes;

  @NonNull
  public final TextView tvTry;

  /**
   * bind passes the same reference as both rootView and noNetLayout.
   */
  private LayoutNoNetMatchBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutNoNetMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so a null parent is allowed as long as attachToParent is
    // false.
    View root = inflater.inflate(R.layout.layout_no_net_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNetMatchBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so that a missing tv_try, for example, is the name that
    // appears in the exception message.
    int id;
    // The first statement in this block casts rootView. A root that is not a RelativeLayout
    // therefore throws ClassCastException before any child is searched for.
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

      return new LayoutNoNetMatchBinding((RelativeLayout) rootView, noNetLayout, tvErrorDes, tvTry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
