/*
 * Binds a layout whose LinearLayout root holds a RelativeLayout, a TextView and a plain View, each
 * found by id under the root. Both inflate overloads hand the inflated root to bind. bind either
 * returns a binding holding all four views or throws, naming the first id it could not find. The
 * root is exposed twice, as getRoot and as llLookDetail.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutItemMessageLookDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llLookDetail;

  @NonNull
  public final RelativeLayout rlLookDetail;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final View vLine;

  private LayoutItemMessageLookDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLookDetail, @NonNull RelativeLayout rlLookDetail,
      @NonNull TextView tvLookDetail, @NonNull View vLine) {
    this.rootView = rootView;
    this.llLookDetail = llLookDetail;
    this.rlLookDetail = rlLookDetail;
    this.tvLookDetail = tvLookDetail;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMessageLookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMessageLookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent on the
    // next line, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_item_message_look_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMessageLookDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // The root is cast directly because it is this LinearLayout itself; a root of any other type
      // throws ClassCastException here rather than the missing-view exception.
      LinearLayout llLookDetail = (LinearLayout) rootView;

      // Each lookup sets id before it checks, so after a failed lookup id still holds the failing
      // view's id for the message below; for example, a missing tv_look_detail stops the search
      // before v_line is tried.
      id = R.id.rl_look_detail;
      RelativeLayout rlLookDetail = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLookDetail == null) {
        break missingId;
      }

      id = R.id.tv_look_detail;
      TextView tvLookDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new LayoutItemMessageLookDetailBinding((LinearLayout) rootView, llLookDetail,
          rlLookDetail, tvLookDetail, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
