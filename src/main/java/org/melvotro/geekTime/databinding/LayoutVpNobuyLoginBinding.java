/*
 * Wraps the layout_vp_nobuy_login layout, a RelativeLayout root with a LinearLayout ll_go_study
 * and three TextViews, in a holder with typed fields. inflate produces the tree and calls bind,
 * which resolves the four children in a fixed order inside a labeled block. The first miss breaks
 * out with its id to one shared throw, and the binding is constructed only when all four are
 * found.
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

public final class LayoutVpNobuyLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llGoStudy;

  /**
   * Not a child: bind stores the root view here as well as in rootView.
   */
  @NonNull
  public final RelativeLayout nobuyLoginLayout;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFirstPro;

  @NonNull
  public final TextView tvNobuyJoinstudy;

  private LayoutVpNobuyLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llGoStudy, @NonNull RelativeLayout nobuyLoginLayout,
      @NonNull TextView tvDes, @NonNull TextView tvFirstPro, @NonNull TextView tvNobuyJoinstudy) {
    this.rootView = rootView;
    this.llGoStudy = llGoStudy;
    this.nobuyLoginLayout = nobuyLoginLayout;
    this.tvDes = tvDes;
    this.tvFirstPro = tvFirstPro;
    this.tvNobuyJoinstudy = tvNobuyJoinstudy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVpNobuyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVpNobuyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater's parent argument only provides
    // layout params for the root.
    View root = inflater.inflate(R.layout.layout_vp_nobuy_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVpNobuyLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing.
    int id;
    missingId: {
      // ll_go_study is typed as LinearLayout. findChildViewById casts generically, so a view with
      // that id of another type fails with ClassCastException at this assignment.
      LinearLayout llGoStudy = ViewBindings.findChildViewById(rootView, R.id.ll_go_study);
      if (llGoStudy == null) {
        id = R.id.ll_go_study;
        break missingId;
      }

      RelativeLayout nobuyLoginLayout = (RelativeLayout) rootView;

      TextView tvDes = ViewBindings.findChildViewById(rootView, R.id.tv_des);
      if (tvDes == null) {
        id = R.id.tv_des;
        break missingId;
      }

      TextView tvFirstPro = ViewBindings.findChildViewById(rootView, R.id.tv_first_pro);
      if (tvFirstPro == null) {
        id = R.id.tv_first_pro;
        break missingId;
      }

      // Order decides what is reported: with tv_first_pro and tv_nobuy_joinstudy both absent, id
      // becomes tv_first_pro and this check is never reached.
      TextView tvNobuyJoinstudy = ViewBindings.findChildViewById(rootView, R.id.tv_nobuy_joinstudy);
      if (tvNobuyJoinstudy == null) {
        id = R.id.tv_nobuy_joinstudy;
        break missingId;
      }

      return new LayoutVpNobuyLoginBinding((RelativeLayout) rootView, llGoStudy, nobuyLoginLayout,
          tvDes, tvFirstPro, tvNobuyJoinstudy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
