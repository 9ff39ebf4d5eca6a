/*
 * Wraps the layout_vp_oc_nobuy layout, a RelativeLayout root with two required TextViews
 * (tv_action and tv_des), in a holder with typed fields. inflate creates the tree and calls bind,
 * which checks tv_action, then tv_des, inside a labeled block and sends the first missing id to
 * one shared throw.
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

public final class LayoutVpOcNobuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view again; bind fills this field and rootView with the same object.
   */
  @NonNull
  public final RelativeLayout nobuyNologinLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDes;

  private LayoutVpOcNobuyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout nobuyNologinLayout, @NonNull TextView tvAction,
      @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.nobuyNologinLayout = nobuyNologinLayout;
    this.tvAction = tvAction;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVpOcNobuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVpOcNobuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vp_oc_nobuy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVpOcNobuyBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before either child is checked.
      RelativeLayout nobuyNologinLayout = (RelativeLayout) rootView;

      TextView tvAction = ViewBindings.findChildViewById(rootView, R.id.tv_action);
      if (tvAction == null) {
        id = R.id.tv_action;
        break missingId;
      }

      TextView tvDes = ViewBindings.findChildViewById(rootView, R.id.tv_des);
      if (tvDes == null) {
        id = R.id.tv_des;
        break missingId;
      }

      return new LayoutVpOcNobuyBinding((RelativeLayout) rootView, nobuyNologinLayout, tvAction,
          tvDes);
    }
    // Reached only through a break. For example, with tv_action missing, id is R.id.tv_action and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
