/*
 * Gives typed access to the view tree of the layout_vp_small_tip layout: its root and the tip text
 * view inside it. The inflate overloads build the tree and delegate to bind. bind resolves tv_tip
 * and creates the only instance through the private constructor, or throws a NullPointerException
 * with the absent view's resource name.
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

public final class LayoutVpSmallTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, not a looked-up child, so this field and getRoot refer to one object.
   */
  @NonNull
  public final RelativeLayout rlSmallTip;

  @NonNull
  public final TextView tvTip;

  private LayoutVpSmallTipBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSmallTip, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.rlSmallTip = rlSmallTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVpSmallTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVpSmallTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not into it lets the root take the parent's layout
    // parameters. The explicit addView afterwards is the only attaching step, and with a true flag
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_vp_small_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVpSmallTipBinding bind(@NonNull View rootView) {
    // Taken before the lookup, so a root of the wrong type fails with ClassCastException rather
    // than a missing-view error.
    RelativeLayout rlSmallTip = (RelativeLayout) rootView;

    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.tv_tip);
      if (tvTip == null) {
        id = R.id.tv_tip;
        break missingId;
      }

      return new LayoutVpSmallTipBinding((RelativeLayout) rootView, rlSmallTip, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
